package unnamed;

import androidx.lifecycle.SavedStateHandle;

/** What a view model's component is built from: its saved-state handle. */
public final class StateModule {
    public final SavedStateHandle stateHandle;

    public StateModule(SavedStateHandle stateHandle) {
        this.stateHandle = stateHandle;
    }
}
