package unnamed;

/**
 * A register field's change: the digits typed (up to 10 for the national id, kind 1, and 11 for
 * the phone, kind 0) become its text, and its error clears until the next submit.
 */
public final class FocusCallback implements ComposeBlock1 {
    public final MutableStateHolder valid;
    public final DensityProvider density;
    public final MutableStateHolder text;
    public final int kind;

    public FocusCallback(MutableStateHolder valid, DensityProvider density, MutableStateHolder text, int kind) {
        this.valid = valid;
        this.density = density;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String digits = ((String) value).replaceAll("[^0-9]", "");
        int max = kind == 1 ? 10 : 11;
        text.setValue(digits.length() > max ? digits.substring(0, max) : digits);
        valid.setValue(Boolean.TRUE);
        return KotlinUnit.INSTANCE;
    }
}
