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

    /** The screen's view model from the store owner in scope, made by the owner's own factory. */
    public static BaseViewModel obtain(Class<? extends BaseViewModel> cls, StoreOwner owner, OwnerStore store, ExtrasBundle extras, ComposerImpl composer) {
        return new ViewModelProvider((androidx.lifecycle.ViewModelStoreOwner) store.value).get(cls);
    }

    public static ViewModelFactory forFragment(Fragment fragment, ViewModelProvider.Factory delegate) {
        AppEntryPoint entryPoint = EntryPointLookup.get(AppEntryPoint.class, fragment.requireActivity());
        ComponentBuilder componentBuilder = new ComponentBuilder(entryPoint.appComponent, 14, entryPoint.retainedComponent);
        return new InjectingViewModelFactory(entryPoint.keySet(), delegate, componentBuilder);
    }
}
