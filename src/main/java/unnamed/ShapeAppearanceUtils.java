/*
 * Builds CornerShape values from four corner sizes and offers a shared default with every corner
 * at a relative 50.
 */
package unnamed;

public abstract class ShapeAppearanceUtils {
    public static final CornerShape DEFAULT_SHAPE;
    /** A circle: the default shape (all corners at half the size). */
    public static final CornerShape CIRCLE;

    /**
     * One AbsoluteCornerSize object is used for all four corners.
     */
    public static final CornerShape uniformCorners(float size) {
        AbsoluteCornerSize s = new AbsoluteCornerSize(size);

        return new CornerShape(s, s, s, s);
    }

    public static CornerShape roundedBottomCorners(float firstSize,
                                                   float secondSize) {
        // Only the third and fourth corners get sizes; for example, (8, 4) yields corner sizes 0,
        // 0, 8, 4.
        return new CornerShape(
                new AbsoluteCornerSize(0.0F),
                new AbsoluteCornerSize(0.0F),
                new AbsoluteCornerSize(firstSize),
                new AbsoluteCornerSize(secondSize)
        );
    }

    static {
        RelativeCornerSize half = new RelativeCornerSize(50.0F);
        DEFAULT_SHAPE = new CornerShape(half, half, half, half);
        // CIRCLE is the same instance as DEFAULT_SHAPE, so an identity check cannot tell them
        // apart.
        CIRCLE = DEFAULT_SHAPE;
    }
}
