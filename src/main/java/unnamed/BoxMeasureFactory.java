package unnamed;

/** A box's measure policy, under the signature screen's name. */
public final class BoxMeasureFactory {
    private BoxMeasureFactory() {
    }

    public static LayoutMeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new LayoutMeasurePolicy(BoxLayouts.boxMeasurePolicy(alignment, propagateMinConstraints).value);
    }
}
