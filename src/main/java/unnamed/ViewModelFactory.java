package unnamed;

import androidx.lifecycle.ViewModelProvider;

/** A fragment's view-model factory (InjectingViewModelFactory). */
public interface ViewModelFactory extends ViewModelProvider.Factory {
}
