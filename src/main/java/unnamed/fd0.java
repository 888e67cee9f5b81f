package unnamed;

import androidx.compose.runtime.Composer;

/** The composer under the picker's obfuscated name. */
public class fd0 extends ComposerContext {
    fd0(Composer real) {
        super(real);
    }
}
