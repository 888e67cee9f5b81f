/*
 * Finds the NavController that governs a fragment through NavHostFragment and wraps it; a fragment
 * outside any nav host makes the lookup throw.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/** A fragment's navigation. */
public final class NavControllers {
    private NavControllers() {
    }

    public static NavControllerRef find(Fragment fragment) {
        return new NavControllerRef(NavHostFragment.findNavController(fragment));
    }
}
