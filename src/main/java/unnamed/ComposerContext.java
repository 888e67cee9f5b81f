package unnamed;

import androidx.compose.runtime.Composer;

/** The composer under another of the screens' names (ComposerImpl). */
public class ComposerContext extends UiComposer {
    ComposerContext(Composer real) {
        super(real);
    }
}
