package unnamed;

/** Empty space of the modifier's size (Compose's Spacer). */
public final class DividerCompat {
    private DividerCompat() {
    }

    public static void spacer(ComposerImpl composer, ModifierChain modifier) {
        Widgets.spacer(modifier, composer);
    }

    public static void appendElement(ComposerImpl composer, ModifierChain modifier) {
        spacer(composer, modifier);
    }
}
