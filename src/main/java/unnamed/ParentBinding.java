package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** The views of fragment_parent: the root, the bottom navigation and the nested nav host's container. */
public final class ParentBinding {
    public final ConstraintLayout root;
    public final NavBarView bottomNav;
    public final FragmentContainerView container;

    public ParentBinding(ConstraintLayout root, BottomNavigationView bottomNav, FragmentContainerView container) {
        this.root = root;
        this.bottomNav = new NavBarView(bottomNav);
        this.container = container;
    }
}
