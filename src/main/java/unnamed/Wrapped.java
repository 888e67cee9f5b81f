package unnamed;

/**
 * A library value under the name a decompiled screen gives it (a modifier, an alignment, a measure
 * policy ...): the real value behind it, handed to the library by the adapters.
 */
public abstract class Wrapped {
    public final Object value;

    protected Wrapped(Object value) {
        this.value = value;
    }

    /** The library's value behind a screen's value. */
    public static Object real(Object o) {
        return o instanceof Wrapped ? ((Wrapped) o).value : o;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Wrapped && java.util.Objects.equals(value, ((Wrapped) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
