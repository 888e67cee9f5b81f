package unnamed;

/** The layout node's constructor and setters, under the register screen's names. */
public final class ComposeNode {
    public static final NodeFactory CONSTRUCTOR = ComposeNodeFactories.CONSTRUCTOR;
    public static final NodeParamKey MEASURE = ComposeNodeFactories.SET_MEASURE_POLICY;
    public static final NodeParamKey DENSITY = ComposeNodeFactories.SET_DENSITY;
    public static final NodeParamKey RESET = ComposeNodeFactories.SET_COMPOSITE_KEY;
    public static final NodeParamKey MODIFIER = ComposeNodeFactories.SET_MODIFIER;

    private ComposeNode() {
    }
}
