package unnamed;

/** A read-only field's change: its text stays what it is given. */
public final class TextChangeCallback implements ComposeBlock1 {
    public final String text;
    public final int index;
    public final DensityProvider density;

    public TextChangeCallback(String text, int index, DensityProvider density) {
        this.text = text;
        this.index = index;
        this.density = density;
    }

    @Override
    public Object invoke(Object value) {
        return KotlinUnit.INSTANCE;
    }
}
