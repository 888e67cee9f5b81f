/*
 * A ViewModel factory whose behavior and target type depend on variant. Only the two-argument
 * create builds anything. Variant 0 fetches ComponentBase through EntryPointLookup from the
 * MainActivity target's application. It wraps that with the extras in a
 * RetainedComponentViewModel. Every other variant builds a SavedStateHandle from the extras and
 * asks the ComponentBuilder target's app component for a provider keyed by class name.
 */
package unnamed;

import com.melvomex.tiger.view.activity.MainActivity;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import javax.inject.Provider;

/**
 * variant 0 builds the view model that keeps an activity's retained component; variant 1 builds
 * the app's view models through the app's component.
 */
public final class SwitchingViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Any value other than 0 takes the default branch; target must be a MainActivity for 0 and a
     * ComponentBuilder otherwise, or the cast throws ClassCastException.
     */
    public final int variant;
    public final Object target;

    public SwitchingViewModelFactory(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        switch (variant) {
            // Every variant throws here, so callers must go through the overload that receives
            // CreationExtras.
            case 0 -> throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
            case 1 -> throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
            default ->
                    throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
        }
    }


    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        switch (variant) {
            case 0 -> {
                ExtrasHolder options = new ExtrasHolder();
                // The ExtrasHolder carries the creation extras into the view model, with its state
                // flag set to true.
                options.state = true;
                options.extras = extras;
                ComponentBase component = EntryPointLookup.get(ComponentBase.class, ColorSpec.getApplication(((MainActivity) target).getApplicationContext()));
                return modelClass.cast(new RetainedComponentViewModel(component, options));
            }
            default -> {
                ViewModel viewModel = null;
                ComponentBuilder pair = (ComponentBuilder) target;
                // createSavedStateHandle throws IllegalArgumentException when the extras lack the
                // saved-state registry owner or view-model store owner keys.
                SavedStateHandle savedState = SavedStateHandleSupport.createSavedStateHandle(extras);
                // The key is the binary class name, so a nested class is looked up as Outer$Inner.
                Provider<Object> provider = pair.appComponent.viewModelProviders(savedState).get(modelClass.getName());
                if (provider == null) {
                    throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                }
                // modelClass.cast throws ClassCastException if the provider yields a different
                // type.
                viewModel = (ViewModel) provider.get();
                return modelClass.cast(viewModel);
            }
        }
    }
}
