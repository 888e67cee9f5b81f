package unnamed;

import androidx.lifecycle.SavedStateHandle;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The application's dependency component as the view model factories see it: the names of the
 * view model classes it builds, and a provider for each, bound to one saved-state handle.
 */
public interface ComponentBase {
    Set<String> viewModelKeys();

    Map<String, Provider<Object>> viewModelProviders(SavedStateHandle savedStateHandle);
}
