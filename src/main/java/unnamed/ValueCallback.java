package unnamed;

/**
 * A field's or transition's value callback, chosen by index: 22 to 24 are the profile's read-only
 * fields (a change is dropped), 28 and 29 hand the value on unchanged (the header's icons).
 */
public final class ValueCallback implements Callback {
    public final int index;

    public ValueCallback(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object value) {
        return index >= 28 ? value : KotlinUnit.INSTANCE;
    }
}
