package unnamed;

/** A navigation argument: its key and value. */
public final class NavArgument {
    public final String key;
    public final Object value;

    public NavArgument(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
