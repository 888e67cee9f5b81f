package unnamed;

import androidx.compose.ui.Modifier;

/** A modifier the adapters build; Companion and INSTANCE are the empty Modifier. */
public class ModifierCompat extends ModifierChain {
    public static final ModifierCompat Companion = new ModifierCompat(Modifier.Companion);
    public static final ModifierCompat INSTANCE = Companion;
    public static final ModifierCompat DEFAULT = Companion;

    public ModifierCompat(Modifier modifier) {
        super(modifier);
    }
}
