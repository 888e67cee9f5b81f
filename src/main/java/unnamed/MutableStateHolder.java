/*
 * Forwards every MutableState member to the wrapped state, so reads and writes through the holder
 * are the snapshot state's own and drive recomposition the same way.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/** A screen's remembered state (Compose's MutableState). */
public class MutableStateHolder implements MutableState<Object>, ObservableState {
    public final MutableState<Object> state;

    public MutableStateHolder(MutableState<Object> state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    /**
     * component1 and component2 let callers destructure the holder into its value and its setter.
     */
    @Override
    public Object component1() {
        return state.component1();
    }

    @Override
    public Function1<Object, kotlin.Unit> component2() {
        return state.component2();
    }
}
