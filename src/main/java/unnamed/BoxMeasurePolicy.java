package unnamed;

/** A layout's measure policy (Compose's MeasurePolicy) as the screens name it. */
public final class BoxMeasurePolicy extends Wrapped {
    public BoxMeasurePolicy(Object policy) {
        super(policy);
    }
}
