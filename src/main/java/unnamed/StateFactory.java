/*
 * Creates Compose snapshot state with a caller-chosen mutation policy and wraps it for the
 * screens. create is the same as mutableStateOf; createMutableState wraps the state as a
 * MutableValueState instead of a MutableStateHolder.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** A screen's state with its first value (Compose's mutableStateOf). */
public final class StateFactory {
    private StateFactory() {
    }

    @SuppressWarnings("unchecked")
    public static MutableStateHolder mutableStateOf(Object value, Object policy) {
        // Whatever Wrapped.real returns must be a SnapshotMutationPolicy, or this cast throws
        // ClassCastException.
        return new MutableStateHolder(SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy<Object>) Wrapped.real(policy)));
    }

    public static MutableStateHolder create(Object value, Object policy) {
        return mutableStateOf(value, policy);
    }

    @SuppressWarnings("unchecked")
    public static MutableValueState createMutableState(Object value, Object policy) {
        return new MutableValueState(SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy<Object>) Wrapped.real(policy)));
    }
}
