package unnamed;

import androidx.compose.ui.Alignment;

/** A layout node's setter (measure policy, locals, key hash, modifier), as the screens name it. */
public final class NodeParamKey extends Wrapped {
    /** The centre, as a spaced arrangement's alignment takes it. */
    public static final NodeParamKey CENTER = new NodeParamKey(Alignment.Companion.getCenterHorizontally());
    public static final NodeParamKey SPACING_ALIGNMENT = new NodeParamKey(Alignment.Companion.getCenterVertically());

    public NodeParamKey(Object setter) {
        super(setter);
    }
}
