package unnamed;

/** A view binding's failure: a required view is missing. */
public final class Failures {
    private Failures() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
