/*
 * Takes Compose's long parameter lists and forwards a subset to the shared builders. show passes
 * only the modifier, shape and body to card; the colours, elevation and border are not used.
 */
package unnamed;

/** A text field (Compose's OutlinedTextField) as the screens call it. */
public final class TextFieldCompat {
    private TextFieldCompat() {
    }

    /** A card holding a field's content (the reject sheet's reason). */
    public static void show(ModifierChain modifier, ShapeSpec shape, long container, long content, float elevation, Object border, ItemContent body,
            ComposerImpl composer, int changed, int defaults) {
        DocumentScreenBlocksKt.card(modifier, shape, body, composer);
    }

    public static void TextField(String value, Callback onChange, ModifierChain modifier, boolean flag, boolean readOnly, Object style, Object label,
            Object placeholder, Object trailing, Object prefix, Object supporting, boolean isError, Object transformation, Wrapped keyboard, Object actions,
            boolean singleLine, int maxLines, int minLines, ShapeSpec shape, Object colors, ComposerImpl composer, int changed, int changed1, int defaults) {
        // Only the value, callback, modifier, read-only flag, label, trailing slot, keyboard,
        // shape, colours, supporting slot and error flag are passed on. Note that supporting and
        // isError come after composer in Widgets.textField's order.
        Widgets.textField(value, onChange, modifier, readOnly, label, trailing, keyboard, shape, colors, composer, supporting, isError);
    }
}
