/*
 * Builds a column child's modifier that places it horizontally by the given alignment.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;

/** A child's horizontal alignment in a column (ColumnScope.align). */
public final class HorizontalAlignElement extends ModifierCompat {
    public HorizontalAlignElement(Object alignment) {
        // Wrapped.real unwraps the argument, which must then be an Alignment.Horizontal or the
        // cast fails.
        super(ColumnScopeInstance.INSTANCE.align(ModifierCompat.Companion.modifier(), (Alignment.Horizontal) Wrapped.real(alignment)));
    }
}
