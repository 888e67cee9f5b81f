package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's Modifier as the screens name it. */
public class ModifierChain extends Wrapped {
    public ModifierChain(Modifier modifier) {
        super(modifier);
    }

    public final Modifier modifier() {
        return (Modifier) value;
    }

    /** The modifier for a screen's modifier; none is Modifier itself. */
    public static Modifier of(ModifierChain chain) {
        return chain == null ? Modifier.Companion : chain.modifier();
    }

    public final ModifierCompat then(ModifierChain other) {
        return new ModifierCompat(modifier().then(other.modifier()));
    }
}
