package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * A fragment's view model factory: the view models the app's component builds come from it (in
 * the fragment's own store, with its saved state); any other class goes to the fragment's default.
 */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static ViewModelFactory forFragment(Fragment fragment, ViewModelProvider.Factory delegate) {
        AppEntryPoint entryPoint = EntryPointLookup.get(AppEntryPoint.class, fragment.requireActivity());
        ComponentBuilder componentBuilder = new ComponentBuilder(entryPoint.appComponent, 14, entryPoint.retainedComponent);
        return new InjectingViewModelFactory(entryPoint.keySet(), delegate, componentBuilder);
    }
}
