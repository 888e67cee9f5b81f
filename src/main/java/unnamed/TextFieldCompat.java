package unnamed;

/** A text field (Compose's OutlinedTextField) as the screens call it. */
public final class TextFieldCompat {
    private TextFieldCompat() {
    }

    public static void TextField(String value, Callback onChange, ModifierChain modifier, boolean flag, boolean readOnly, Object style, Object label,
            Object placeholder, Object trailing, Object prefix, Object supporting, boolean isError, Object transformation, Wrapped keyboard, Object actions,
            boolean singleLine, int maxLines, int minLines, ShapeSpec shape, Object colors, ComposerImpl composer, int changed, int changed1, int defaults) {
        Widgets.textField(value, onChange, modifier, readOnly, label, trailing, keyboard, shape, colors, composer, supporting, isError);
    }
}
