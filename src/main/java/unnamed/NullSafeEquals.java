package unnamed;

import java.util.Objects;

/** Kotlin's == for Java callers: equal when both are null or a.equals(b). */
public final class NullSafeEquals {
    private NullSafeEquals() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
