package unnamed;

/** Kotlin's Unit under the picker's obfuscated name. */
public final class sk4 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private sk4() {
    }
}
