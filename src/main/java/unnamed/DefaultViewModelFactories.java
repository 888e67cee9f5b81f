/*
 * Adapts the factory that ViewModelFactories builds for a fragment and a delegate into a
 * ViewModelProviderFactory, forwarding each class and its creation extras unchanged.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/** A fragment's view models from the app's component (Hilt's DefaultViewModelFactories). */
public final class DefaultViewModelFactories {
    private DefaultViewModelFactories() {
    }

    public static ViewModelProviderFactory create(androidx.fragment.app.Fragment owner, ViewModelProvider.Factory delegate) {
        // Built once and captured, so every view model this adapter creates comes from the same
        // factory.
        ViewModelFactory factory = ViewModelFactories.forFragment(owner, delegate);
        return new ViewModelProviderFactory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
