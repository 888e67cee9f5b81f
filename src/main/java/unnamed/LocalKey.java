package unnamed;

import androidx.compose.runtime.CompositionLocal;

/** A composition local as the screens name it: the real local behind it (ComposerImpl.consume). */
public final class LocalKey {
    public final CompositionLocal<?> local;

    public LocalKey(CompositionLocal<?> local) {
        this.local = local;
    }
}
