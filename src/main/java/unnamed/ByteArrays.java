package unnamed;

import java.util.Arrays;

/** Kotlin's byte-array helpers for Java callers: a range copy and concatenation. */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] copyOfRange(byte[] bytes, int from, int to) {
        return Arrays.copyOfRange(bytes, from, to);
    }

    public static byte[] concat(byte[] first, byte[] second) {
        byte[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
}
