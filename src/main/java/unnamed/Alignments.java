/*
 * Unwraps a screen's alignment with Wrapped.real and converts it to the type a layout takes. A
 * two-axis BiasAlignment gives just its horizontal or vertical bias. A one-axis bias becomes a
 * two-axis one centred on the other axis: for example, Horizontal(-1) becomes BiasAlignment(-1,
 * 0). Any other value is cast directly, so the wrong kind throws ClassCastException.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

/** A screen's alignment as the one- or two-dimensional alignment a layout takes. */
public final class Alignments {
    private Alignments() {
    }

    public static Alignment.Horizontal horizontal(Object alignment) {
        Object real = Wrapped.real(alignment);
        return real instanceof BiasAlignment ? new BiasAlignment.Horizontal(((BiasAlignment) real).getHorizontalBias()) : (Alignment.Horizontal) real;
    }

    public static Alignment.Vertical vertical(Object alignment) {
        Object real = Wrapped.real(alignment);
        return real instanceof BiasAlignment ? new BiasAlignment.Vertical(((BiasAlignment) real).getVerticalBias()) : (Alignment.Vertical) real;
    }

    public static Alignment box(Object alignment) {
        Object real = Wrapped.real(alignment);
        if (real instanceof BiasAlignment.Horizontal) {
            return new BiasAlignment(((BiasAlignment.Horizontal) real).getBias(), 0f);
        }
        if (real instanceof BiasAlignment.Vertical) {
            return new BiasAlignment(0f, ((BiasAlignment.Vertical) real).getBias());
        }
        return (Alignment) real;
    }
}
