/*
 * Builds Compose row measure policies from wrapped arrangement and alignment values. It unwraps
 * each value and the composer before calling RowKt.rowMeasurePolicy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;

/** A row's measure policy (Compose's Row) from its horizontal arrangement and vertical alignment. */
public final class RowMeasurePolicy {
    private RowMeasurePolicy() {
    }

    private static Object row(Object arrangement, Object alignment, ComposerImpl composer, int changed) {
        // The arrangement must unwrap to an Arrangement.Horizontal, or the cast throws
        // ClassCastException.
        return RowKt.rowMeasurePolicy((Arrangement.Horizontal) Wrapped.real(arrangement), Alignments.vertical(alignment), composer.real, changed);
    }

    public static RowPolicy measurePolicy(Object arrangement, Object alignment, ComposerImpl composer, int changed) {
        return new RowPolicy(row(arrangement, alignment, composer, changed));
    }

    /**
     * This computes the same row policy as measurePolicy and differs only in wrapping it as
     * ColumnMeasurePolicy.
     */
    public static ColumnMeasurePolicy rememberMeasurePolicy(Object arrangement, Object alignment, ComposerImpl composer, int changed) {
        return new ColumnMeasurePolicy(row(arrangement, alignment, composer, changed));
    }
}
