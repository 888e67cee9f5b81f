/*
 * A single shared wrapper around Modifier.Companion, for callers that need a ModifierCompat value.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** The empty Modifier. */
public final class EmptyModifier extends ModifierCompat {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
        super(Modifier.Companion);
    }
}
