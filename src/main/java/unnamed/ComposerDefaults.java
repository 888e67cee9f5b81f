package unnamed;

import androidx.compose.runtime.Composer;

/** What a composer's slot holds before anything is remembered there (Compose's Composer.Empty). */
public final class ComposerDefaults {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerDefaults() {
    }
}
