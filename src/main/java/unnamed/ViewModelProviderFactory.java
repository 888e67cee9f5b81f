package unnamed;

import androidx.lifecycle.ViewModelProvider;

/** A fragment's view-model factory, under the Hilt base's name. */
public interface ViewModelProviderFactory extends ViewModelProvider.Factory {
}
