/*
 * Built by NavigationController with its own ref, so the controller is already set when the
 * constructor reads it.
 */
package unnamed;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A navigation's back stack as the screens read it: its current entry (as backStack's last too),
 * and its destination listeners (adding one registers it with the navigation).
 */
public final class NavControllerState {
    public final NavControllerRef controller;
    /**
     * Seeded once, at construction, with the entry current at that moment; later navigation does
     * not change it, whereas currentEntry reads the live entry.
     */
    public final EntryDeque backStack = new EntryDeque();
    public final List<NavController.OnDestinationChangedListener> destinationListeners;

    public NavControllerState(NavControllerRef controller) {
        this.controller = controller;
        NavBackStackEntry current = controller.controller.getCurrentBackStackEntry();
        // A controller with no destination yet leaves backStack empty.
        if (current != null) {
            backStack.addLast(new StackEntry(current));
        }
        List<NavController.OnDestinationChangedListener> added = new ArrayList<>();
        // Only add(int, ...) is overridden, so add(listener) also registers the listener with the
        // controller. remove and set throw UnsupportedOperationException from AbstractList.
        destinationListeners = new AbstractList<NavController.OnDestinationChangedListener>() {
            @Override
            public NavController.OnDestinationChangedListener get(int index) {
                return added.get(index);
            }

            @Override
            public int size() {
                return added.size();
            }

            @Override
            public void add(int index, NavController.OnDestinationChangedListener listener) {
                added.add(index, listener);
                controller.controller.addOnDestinationChangedListener(listener);
            }
        };
    }

    public BackStackEntry currentEntry() {
        NavBackStackEntry entry = controller.controller.getCurrentBackStackEntry();
        // A new wrapper on each call, or null when nothing is on the stack.
        return entry == null ? null : new BackStackEntry(entry);
    }
}
