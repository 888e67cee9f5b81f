package unnamed;

/** A layout's measure policy (Compose's MeasurePolicy) as the screens name it. */
public final class MeasurePolicy extends Wrapped {
    public MeasurePolicy(Object policy) {
        super(policy);
    }
}
