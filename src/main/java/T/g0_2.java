package T;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Compose's MutableState under the name the view models use; reads and writes go to the real state. */
public final class g0_2<V> implements MutableState<V> {
    private final MutableState<V> state;

    public g0_2(MutableState<V> state) {
        this.state = state;
    }

    @Override
    public V getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(V value) {
        state.setValue(value);
    }

    @Override
    public V component1() {
        return state.component1();
    }

    @Override
    public Function1<V, Unit> component2() {
        return state.component2();
    }
}
