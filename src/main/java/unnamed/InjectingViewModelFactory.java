package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Set;

/**
 * Creates the view models the app's component knows (keySet) through it, and hands every other
 * class to the default factory.
 */
public final class InjectingViewModelFactory implements ViewModelFactory {
    public final Set<String> keySet;
    public final ViewModelProvider.Factory delegate;
    public final ViewModelProvider.Factory injecting;

    public InjectingViewModelFactory(Set<String> keySet, ViewModelProvider.Factory delegate, ComponentBuilder builder) {
        this.keySet = keySet;
        this.delegate = delegate;
        this.injecting = new SwitchingViewModelFactory(1, builder);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return keySet.contains(modelClass.getName()) ? injecting.create(modelClass, extras) : delegate.create(modelClass, extras);
    }
}
