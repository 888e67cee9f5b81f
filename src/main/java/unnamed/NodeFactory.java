/*
 * Adapts a node constructor to Function0: each invoke calls the wrapped constructor once and
 * returns what it builds.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Builds a layout node (Compose's ComposeUiNode.Constructor). */
public final class NodeFactory implements Function0<Object> {
    public final Function0<?> constructor;

    public NodeFactory(Function0<?> constructor) {
        this.constructor = constructor;
    }

    @Override
    public Object invoke() {
        return constructor.invoke();
    }
}
