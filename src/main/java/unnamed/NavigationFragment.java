package unnamed;

import androidx.fragment.app.Fragment;

/** A fragment inside the shell: the fragment whose navigation leads off the shell. */
public interface NavigationFragment {
    Fragment getNavHost();
}
