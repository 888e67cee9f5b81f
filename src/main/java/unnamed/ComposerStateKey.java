package unnamed;

import androidx.compose.ui.platform.ViewCompositionStrategy;

/** The composition strategy the compose hosts use (Compose's default); the base of the empty-slot mark. */
public class ComposerStateKey {
    public static final ViewCompositionStrategy defaultStrategy = ViewCompositionStrategy.Companion.getDefault();

    ComposerStateKey() {
    }
}
