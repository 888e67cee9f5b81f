package unnamed;

/** A layout's measure policy (Compose's MeasurePolicy) as the screens name it. */
public final class ComposeBlock5 extends Wrapped {
    public ComposeBlock5(Object policy) {
        super(policy);
    }
}
