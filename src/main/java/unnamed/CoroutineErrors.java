package unnamed;

/** The errors Kotlin's generated code throws, for Java callers. */
public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    public static void unmatchedBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
