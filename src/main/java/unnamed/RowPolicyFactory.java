package unnamed;

/** A row's measure policy, under the signature screen's name. */
public final class RowPolicyFactory {
    private RowPolicyFactory() {
    }

    public static RowLayoutPolicy rowMeasurePolicy(Object arrangement, Object alignment, ComposerImpl composer, int changed) {
        return new RowLayoutPolicy(RowMeasurePolicy.measurePolicy(arrangement, alignment, composer, changed).value);
    }
}
