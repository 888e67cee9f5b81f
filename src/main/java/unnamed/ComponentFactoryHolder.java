package unnamed;

/** Marks a component that builds the activity components (ActivityComponentHolder). */
public interface ComponentFactoryHolder {
}
