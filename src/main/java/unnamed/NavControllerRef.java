package unnamed;

import androidx.navigation.NavController;

/** A navigation (Navigation's NavController) under the shell's name. */
public final class NavControllerRef extends NavigationController {
    public NavControllerRef(NavController controller) {
        super(controller);
    }
}
