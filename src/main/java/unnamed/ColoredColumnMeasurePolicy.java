package unnamed;

/** A layout's measure policy (Compose's MeasurePolicy) as the signature screen names it. */
public final class ColoredColumnMeasurePolicy extends Wrapped {
    public ColoredColumnMeasurePolicy(Object policy) {
        super(policy);
    }
}
