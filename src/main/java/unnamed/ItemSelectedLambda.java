package unnamed;

import android.view.MenuItem;

import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;

/** A bottom-navigation tap, chosen by index: 5 goes to the item's destination (Navigation UI's own rule). */
public final class ItemSelectedLambda implements NavigationBarView.OnItemSelectedListener {
    public final int index;
    public final NavControllerRef navController;

    public ItemSelectedLambda(int index, NavControllerRef navController) {
        this.index = index;
        this.navController = navController;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return NavigationUI.onNavDestinationSelected(item, navController.controller);
    }
}
