package unnamed;

/** A layout's measure policy (Compose's MeasurePolicy) as the screens name it. */
public final class RowPolicy extends Wrapped {
    public RowPolicy(Object policy) {
        super(policy);
    }
}
