package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;

/** A child's weight in a row (RowScope.weight). */
public final class LayoutWeightElement extends ModifierCompat {
    public LayoutWeightElement(float weight, boolean fill) {
        super(RowScopeInstance.INSTANCE.weight(ModifierCompat.Companion.modifier(), weight, fill));
    }
}
