package unnamed;

/** The errors Kotlin's generated code throws, for Java callers. */
public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    public static void s() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
