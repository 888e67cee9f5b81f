package unnamed;

/** Makes a dependency once, on first use, under a lock, and hands the same one out after that. */
public final class DoubleCheck<T> implements Lazy<T> {
    private final javax.inject.Provider<T> provider;
    private volatile T instance;

    public DoubleCheck(javax.inject.Provider<T> provider) {
        this.provider = provider;
    }

    public static <T> javax.inject.Provider<T> provider(javax.inject.Provider<T> provider) {
        return provider instanceof DoubleCheck ? (DoubleCheck<T>) provider : new DoubleCheck<>(provider);
    }

    @Override
    public T get() {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = provider.get();
                }
            }
        }
        return instance;
    }
}
