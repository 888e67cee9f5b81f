package unnamed;

import java.util.Objects;

/** Kotlin's == for Java callers: equal when both are null or a.equals(b); a drawable read in composition. */
public final class NullSafeEquals {
    private NullSafeEquals() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static Object painterResource(int id, ComposerImpl composer, int changed) {
        return Widgets.painterResource(id, composer);
    }
}
