package unnamed;

/** A provider of a dependency: javax.inject's Provider under the name the component code uses. */
public interface Provider2<T> extends javax.inject.Provider<T> {
}
