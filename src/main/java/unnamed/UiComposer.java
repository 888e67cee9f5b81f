package unnamed;

import androidx.compose.runtime.Composer;

/** The composer under another of the screens' names (ComposerImpl). */
public class UiComposer extends ComposerImpl {
    UiComposer(Composer real) {
        super(real);
    }
}
