/*
 * Takes Compose Text's full parameter list but forwards only the text, modifier, colour, size,
 * font family and defaults mask to Widgets.text. Letter spacing, decoration, line height,
 * overflow, wrapping, line counts, style and both changed masks are not used.
 */
package unnamed;

/** Texts (Compose's Text) as the screens call them: text, modifier, colour, size, alignment or weight, font family ... */
public final class TextCompat {
    private TextCompat() {
    }

    public static void text(String text, ModifierChain modifier, long color, long fontSize, Object fontWeight, FontFamilyWrapper fontFamily, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, ComposerImpl composer,
            int changed, int changed1, int defaults) {
        // null fills Widgets.text's alignment slot, so fontWeight is never passed on.
        Widgets.text(text, modifier, color, fontSize, null, fontFamily, composer, defaults);
    }

    public static void basicText(String text, ModifierChain modifier, long color, long fontSize, Object textAlign, FontFamilyWrapper fontFamily, long letterSpacing,
            Object onTextLayout, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, ComposerImpl composer,
            int changed, int changed1, int defaults) {
        // Here the fifth argument is the caller's textAlign, which is what sets this apart from
        // text.
        Widgets.text(text, modifier, color, fontSize, textAlign, fontFamily, composer, defaults);
    }
}
