/*
 * Holds a NavigationBarView and forwards listener registration and menu access to it unchanged.
 * The view keeps a single item-selected listener, so setting one replaces any earlier listener.
 */
package unnamed;

import android.view.Menu;

import com.google.android.material.navigation.NavigationBarView;

/** The shell's bottom navigation (Material's NavigationBarView). */
public final class NavBarView {
    public final NavigationBarView view;

    public NavBarView(NavigationBarView view) {
        this.view = view;
    }

    public void setOnItemSelectedListener(NavigationBarView.OnItemSelectedListener listener) {
        view.setOnItemSelectedListener(listener);
    }

    public Menu getMenu() {
        return view.getMenu();
    }
}
