package unnamed;

/** A layout's measure policy (Compose's MeasurePolicy) as the signature screen names it. */
public final class RowLayoutPolicy extends Wrapped {
    public RowLayoutPolicy(Object policy) {
        super(policy);
    }
}
