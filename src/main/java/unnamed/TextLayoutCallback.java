package unnamed;

/** A text's layout callback: nothing to do with the layout. */
public final class TextLayoutCallback implements Callback {
    public final int index;

    public TextLayoutCallback(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object layout) {
        return KotlinUnit.INSTANCE;
    }
}
