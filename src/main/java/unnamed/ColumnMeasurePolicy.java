package unnamed;

/** A layout's measure policy (Compose's MeasurePolicy) as the screens name it. */
public final class ColumnMeasurePolicy extends Wrapped {
    public ColumnMeasurePolicy(Object policy) {
        super(policy);
    }
}
