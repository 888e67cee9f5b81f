package unnamed;

/** A box's measure policy, under the register screen's name. */
public final class BoxHelper {
    private BoxHelper() {
    }

    public static MeasurePolicy boxMeasure(Object alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy(BoxLayouts.boxMeasurePolicy(alignment, propagateMinConstraints).value);
    }
}
