package unnamed;

/** A dependency made on first use and kept after that. */
public interface Lazy<T> extends javax.inject.Provider<T> {
}
