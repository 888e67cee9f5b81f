/*
 * Singleton supplier that wraps one SuppliedValue in a ValueHolder when constructed and returns
 * that held value from every get call.
 */
package unnamed;

public final class LazyValueProvider implements ValueSupplier {

    public static final LazyValueProvider INSTANCE = new LazyValueProvider();
    public final ValueHolder lazyValue;

    public LazyValueProvider() {
        SuppliedValue value = new SuppliedValue();
        lazyValue = new ValueHolder(value);
    }

    public final Object get() {
        return (SuppliedValue)lazyValue.value;
    }
}
