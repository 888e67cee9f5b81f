package T;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Compose's mutableStateOf (K), under the name the view models use. */
public final class d_2 {
    private d_2() {
    }

    public static <V> g0_2<V> K(V value, SnapshotMutationPolicy<V> policy) {
        return new g0_2<>(SnapshotStateKt.mutableStateOf(value, policy));
    }
}
