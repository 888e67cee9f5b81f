package unnamed;

/** Empty space of the modifier's size, under the register screen's name. */
public final class SpacerCompat {
    private SpacerCompat() {
    }

    public static void spacer(ComposerImpl composer, ModifierChain modifier) {
        DividerCompat.spacer(composer, modifier);
    }
}
