package unnamed;

import androidx.compose.ui.Modifier;

/** The empty Modifier, under the signature screen's name. */
public final class ModifierCompanion extends ModifierCompat {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
        super(Modifier.Companion);
    }
}
