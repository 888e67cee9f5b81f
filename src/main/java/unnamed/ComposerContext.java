package unnamed;

import androidx.compose.runtime.Composer;

/** The composer under another of the screens' names (ComposerImpl); the one ComposerImpl.of makes. */
public final class ComposerContext extends UiComposer {
    ComposerContext(Composer real) {
        super(real);
    }
}
