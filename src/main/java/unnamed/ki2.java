package unnamed;

import androidx.compose.ui.Modifier;

/** A modifier under the picker's obfuscated name. */
public final class ki2 extends ModifierChain {
    public ki2(Modifier modifier) {
        super(modifier);
    }
}
