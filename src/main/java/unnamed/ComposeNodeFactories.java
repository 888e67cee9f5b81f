/*
 * Reads the layout node's factory and four setters from ComposeUiNode.Companion once, when the
 * class loads, and wraps each in the screens' holder types. The composite key hash setter is read
 * twice: once as a parameter key and once as an updater.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The layout node's constructor and setters (Compose's ComposeUiNode.Companion), under the screens' names. */
public final class ComposeNodeFactories {
    public static final NodeFactory CONSTRUCTOR = new NodeFactory(ComposeUiNode.Companion.getConstructor());
    public static final NodeParamKey SET_MEASURE_POLICY = new NodeParamKey(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeParamKey SET_LOCAL_MAP = new NodeParamKey(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeParamKey SET_KEY_HASH = new NodeParamKey(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeParamKey SET_MODIFIER = new NodeParamKey(ComposeUiNode.Companion.getSetModifier());
    public static final NodeUpdater setCompositeKeyHash = new NodeUpdater(ComposeUiNode.Companion.getSetCompositeKeyHash());

    private ComposeNodeFactories() {
    }
}
