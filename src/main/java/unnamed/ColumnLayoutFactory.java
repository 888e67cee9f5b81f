/*
 * Builds a column measure policy from a vertical arrangement and a horizontal alignment. It then
 * wraps the policy in whichever of the screens' policy types the caller asks for. The three public
 * methods differ only in that wrapper, and each passes the real composer and the changed flags
 * through the shared private builder.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;

/** A column's measure policy (Compose's Column) from its vertical arrangement and horizontal alignment. */
public final class ColumnLayoutFactory {
    private ColumnLayoutFactory() {
    }

    /**
     * The arrangement must unwrap to an Arrangement.Vertical, or the cast throws
     * ClassCastException.
     */
    private static Object column(Object arrangement, Object alignment, ComposerImpl composer, int changed) {
        return ColumnKt.columnMeasurePolicy((Arrangement.Vertical) Wrapped.real(arrangement), Alignments.horizontal(alignment), composer.real, changed);
    }

    public static MeasurePolicyHolder rememberMeasurePolicy(Object arrangement, Object alignment, ComposerImpl composer, int changed) {
        return new MeasurePolicyHolder(column(arrangement, alignment, composer, changed));
    }

    public static ColoredColumnMeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, ComposerImpl composer, int changed) {
        return new ColoredColumnMeasurePolicy(column(arrangement, alignment, composer, changed));
    }

    public static ComposeBlock5 measurePolicy(Object arrangement, Object alignment, ComposerImpl composer, int changed) {
        return new ComposeBlock5(column(arrangement, alignment, composer, changed));
    }
}
