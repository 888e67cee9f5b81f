package unnamed;

/** The invite code field's change, chosen by index: 3 stores the text and clears the field's error. */
public final class ValueChangeHandler implements Callback {
    public final int index;
    public final MutableStateHolder text;
    public final MutableStateHolder valid;

    public ValueChangeHandler(int index, MutableStateHolder text, MutableStateHolder valid, boolean unused) {
        this.index = index;
        this.text = text;
        this.valid = valid;
    }

    @Override
    public Object invoke(Object value) {
        if (index != 3) {
            throw new AssertionError(index);
        }
        text.setValue(value);
        valid.setValue(Boolean.TRUE);
        return KotlinUnit.INSTANCE;
    }
}
