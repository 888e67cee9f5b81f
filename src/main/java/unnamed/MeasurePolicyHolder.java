package unnamed;

/** A layout's measure policy (Compose's MeasurePolicy) as the screens name it. */
public final class MeasurePolicyHolder extends Wrapped {
    public MeasurePolicyHolder(Object policy) {
        super(policy);
    }
}
