package unnamed;

/**
 * Something that holds a dependency component: the application (the app's component), the
 * activity and the fragments (their entry points into it).
 */
public interface ComponentOwner {
    Object generatedComponent();
}
