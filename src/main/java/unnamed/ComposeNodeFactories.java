package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The layout node's constructor and setters (Compose's ComposeUiNode.Companion), under the screens' names. */
public final class ComposeNodeFactories {
    public static final NodeFactory CONSTRUCTOR = new NodeFactory(ComposeUiNode.Companion.getConstructor());
    public static final NodeFactory constructor = CONSTRUCTOR;
    public static final NodeParamKey SET_MEASURE_POLICY = new NodeParamKey(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeParamKey SET_DENSITY = new NodeParamKey(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeParamKey SET_COMPOSITE_KEY = new NodeParamKey(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeParamKey SET_MODIFIER = new NodeParamKey(ComposeUiNode.Companion.getSetModifier());
    public static final NodeParamKey setMeasurePolicy = SET_MEASURE_POLICY;
    public static final NodeParamKey setCompositionLocalMap = SET_DENSITY;
    public static final NodeUpdater setCompositeKeyHash = new NodeUpdater(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeParamKey setModifier = SET_MODIFIER;
    public static final NodeFactory constructorFactory = CONSTRUCTOR;
    public static final NodeParamKey measurePolicyKey = SET_MEASURE_POLICY;
    public static final NodeParamKey localMapKey = SET_DENSITY;
    public static final NodeParamKey compositeKeyHashKey = SET_COMPOSITE_KEY;
    public static final NodeParamKey SET_LOCAL_MAP = SET_DENSITY;
    public static final NodeParamKey SET_KEY_HASH = SET_COMPOSITE_KEY;
    public static final NodeParamKey modifierKey = SET_MODIFIER;

    private ComposeNodeFactories() {
    }
}
