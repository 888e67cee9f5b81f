package unnamed;

/** A border, under the signature screen's name. */
public final class BorderModifiers {
    private BorderModifiers() {
    }

    public static ModifierCompat border(ModifierChain modifier, float width, long color, ShapeSpec shape) {
        return BorderSupport.border(modifier, width, color, shape);
    }
}
