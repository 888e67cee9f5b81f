/*
 * Base for a wrapped NavController. navigate and popBackStack pass straight through to it, and
 * state tracks its back stack.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

/** A fragment's navigation (Navigation's NavController) as the screens name it. */
public abstract class NavigationController {
    public final NavController controller;
    public final NavControllerState state;

    protected NavigationController(NavController controller) {
        this.controller = controller;
        // controller must be assigned first, since the state reads it. The cast requires every
        // subclass to be a NavControllerRef.
        this.state = new NavControllerState((NavControllerRef) this);
    }

    public void navigate(int id, Bundle args, Object options) {
        controller.navigate(id, args, (NavOptions) options);
    }

    public boolean popBackStack() {
        return controller.popBackStack();
    }
}
