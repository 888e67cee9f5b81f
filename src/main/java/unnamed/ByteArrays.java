/*
 * Joins two byte arrays into a new one holding the first array's bytes and then the second's;
 * lengths 3 and 2 give 5.
 */
package unnamed;

import java.util.Arrays;

/** Kotlin's byte-array concatenation for Java callers. */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] concat(byte[] first, byte[] second) {
        byte[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
}
