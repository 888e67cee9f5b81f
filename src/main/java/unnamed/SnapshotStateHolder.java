package unnamed;

import androidx.compose.runtime.MutableState;

/** A screen's remembered state under the signature screen's name (the drawn strokes). */
public class SnapshotStateHolder extends MutableStateHolder {
    public SnapshotStateHolder(MutableState<Object> state) {
        super(state);
    }
}
