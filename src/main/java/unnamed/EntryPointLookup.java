package unnamed;

/**
 * Finds an entry point: the component of a ComponentOwner (the application, an activity or a
 * fragment), cast to the type the caller asks for.
 */
public final class EntryPointLookup {
    private EntryPointLookup() {
    }

    public static <T> T get(Class<T> entryPoint, Object owner) {
        return entryPoint.cast(((ComponentOwner) owner).generatedComponent());
    }
}
