package unnamed;

import java.util.Arrays;

/** Kotlin's array helpers for Java callers. */
public final class ByteArrayOps {
    private ByteArrayOps() {
    }

    public static byte[] copyOfRange(byte[] bytes, int from, int to) {
        return Arrays.copyOfRange(bytes, from, to);
    }
}
