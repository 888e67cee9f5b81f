package unnamed;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

/** A navigation's back stack as the screens read it: its current entry. */
public final class NavControllerState {
    public final NavController controller;

    public NavControllerState(NavController controller) {
        this.controller = controller;
    }

    public BackStackEntry currentEntry() {
        NavBackStackEntry entry = controller.getCurrentBackStackEntry();
        return entry == null ? null : new BackStackEntry(entry);
    }
}
