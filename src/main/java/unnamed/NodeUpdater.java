package unnamed;

/** A layout node's setter, as one screen names it. */
public final class NodeUpdater extends Wrapped {
    public NodeUpdater(Object setter) {
        super(setter);
    }
}
