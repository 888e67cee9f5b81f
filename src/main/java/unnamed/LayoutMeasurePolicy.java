package unnamed;

/** A layout's measure policy (Compose's MeasurePolicy) as the signature screen names it. */
public final class LayoutMeasurePolicy extends Wrapped {
    public LayoutMeasurePolicy(Object policy) {
        super(policy);
    }
}
