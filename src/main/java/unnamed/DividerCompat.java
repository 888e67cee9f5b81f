package unnamed;

/** Empty space of the modifier's size (Compose's Spacer). */
public final class DividerCompat {
    private DividerCompat() {
    }

    public static void spacer(ComposerImpl composer, ModifierChain modifier) {
        Widgets.spacer(modifier, composer);
    }

    /** The space above a screen's content. */
    public static void spacer(int changed, ComposerImpl composer) {
        spacer(composer, Widgets.height(null, 24f));
    }

    /** The signature pad: strokes drawn with a finger are added to the state, which the pad draws. */
    public static void signatureCanvas(MutableStateHolder strokes, ComposerImpl composer, int changed) {
        SignaturePadKt.signaturePad(strokes, composer);
    }
}
