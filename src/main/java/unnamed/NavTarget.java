/*
 * Wraps a NavDestination as Wrapped's value. destination casts it back, so the value must hold
 * one.
 */
package unnamed;

import androidx.navigation.NavDestination;

/** A navigation destination (Navigation's NavDestination). */
public final class NavTarget extends Wrapped {
    public NavTarget(NavDestination destination) {
        super(destination);
    }

    public NavDestination destination() {
        return (NavDestination) value;
    }
}
