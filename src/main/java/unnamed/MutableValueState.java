package unnamed;

import androidx.compose.runtime.MutableState;

/** A remembered mutable state of the document screen (Compose's MutableState). */
public final class MutableValueState extends MutableStateHolder implements ObservedState {
    public MutableValueState(MutableState<Object> state) {
        super(state);
    }
}
