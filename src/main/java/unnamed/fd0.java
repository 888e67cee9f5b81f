package unnamed;

import androidx.compose.runtime.Composer;

/** The composer under the picker's obfuscated name; the one ComposerImpl.of makes. */
public final class fd0 extends ComposerContext {
    fd0(Composer real) {
        super(real);
    }
}
