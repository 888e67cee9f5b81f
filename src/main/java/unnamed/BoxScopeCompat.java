package unnamed;

/** The padding a scaffold hands its content (Compose's PaddingValues), as the screens name it. */
public final class BoxScopeCompat extends Wrapped {
    public BoxScopeCompat(Object padding) {
        super(padding);
    }
}
