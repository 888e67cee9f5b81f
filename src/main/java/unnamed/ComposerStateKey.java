package unnamed;

import androidx.compose.ui.platform.ViewCompositionStrategy;

/** The composition strategy the compose hosts use: Compose's default. */
public final class ComposerStateKey {
    public static final ViewCompositionStrategy defaultStrategy = ViewCompositionStrategy.Companion.getDefault();

    private ComposerStateKey() {
    }
}
