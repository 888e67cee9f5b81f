package unnamed;

import androidx.compose.ui.ComposedModifierKt;

/** A layout node's modifier resolved against the composition (Compose's materializeModifier). */
public final class LayoutNodeHelper {
    private LayoutNodeHelper() {
    }

    public static ModifierCompat materialize(ComposerImpl composer, ModifierChain modifier) {
        return new ModifierCompat(ComposedModifierKt.materializeModifier(composer.real, ModifierChain.of(modifier)));
    }
}
