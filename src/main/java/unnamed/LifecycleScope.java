package unnamed;

import androidx.lifecycle.ViewModel;

/** A fragment's view model as DispatchingLambda takes it (the owner of the scope its jobs run in). */
public final class LifecycleScope extends Wrapped {
    public LifecycleScope(ViewModel viewModel) {
        super(viewModel);
    }
}
