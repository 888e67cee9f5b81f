/*
 * Turns a screen's alignment into Compose's box measure policy and wraps the result so the screens
 * can hold it.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;

/** A box's measure policy (Compose's Box). */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static BoxMeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(BoxKt.maybeCachedBoxMeasurePolicy(Alignments.box(alignment), propagateMinConstraints));
    }
}
