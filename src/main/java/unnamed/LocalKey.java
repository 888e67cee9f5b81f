package unnamed;

import androidx.compose.runtime.CompositionLocal;

import kotlin.jvm.functions.Function1;

/** A composition local as the screens name it: the real local behind it (ComposerImpl.consume). */
public final class LocalKey {
    public final CompositionLocal<?> local;
    /** What the screen reads for the local's value. */
    public final Function1<Object, Object> wrap;

    public LocalKey(CompositionLocal<?> local) {
        this(local, value -> value);
    }

    public LocalKey(CompositionLocal<?> local, Function1<Object, Object> wrap) {
        this.local = local;
        this.wrap = wrap;
    }
}
