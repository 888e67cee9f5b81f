/*
 * Keeps a navigation bar's checked item in step with the current destination. The bar is held
 * weakly. The typed overload unwraps the controller and destination and feeds the NavController
 * callback, which walks each menu item against the destination's parent chain.
 */
package unnamed;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.lang.ref.WeakReference;

/**
 * Checks the bottom-navigation item of the destination shown (Navigation UI's own rule), and stops
 * listening once the view is gone.
 */
public final class DestinationChangeListener implements NavController.OnDestinationChangedListener {
    /**
     * Weak, so a registered listener does not keep the bar reachable after its view is gone.
     */
    public final WeakReference<NavBarView> viewRef;
    public final NavControllerRef navController;

    public DestinationChangeListener(WeakReference viewRef, NavControllerRef navController) {
        this.viewRef = viewRef;
        this.navController = navController;
    }

    public void onDestinationChanged(NavControllerRef controller, NavTarget destination) {
        onDestinationChanged(controller.controller, destination.destination(), null);
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        NavBarView view = viewRef.get();
        // The listener removes itself the first time it finds the bar gone.
        if (view == null) {
            controller.removeOnDestinationChangedListener(this);
            return;
        }
        Menu menu = view.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // An item is checked when its id matches the destination or any enclosing graph.
            // Nothing here unchecks items.
            for (NavDestination d = destination; d != null; d = d.getParent()) {
                if (d.getId() == item.getItemId()) {
                    item.setChecked(true);
                }
            }
        }
    }
}
