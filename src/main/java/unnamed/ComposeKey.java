package unnamed;

/** Kotlin standard-library helpers for Java callers: hex encoding (lower case). */
public final class ComposeKey {
    private ComposeKey() {
    }

    public static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return hex.toString();
    }

    public static String toHexString(byte[] bytes) {
        return toHex(bytes);
    }

    public static String encodeHex(byte[] bytes) {
        return toHex(bytes);
    }

    /** A channel with the default buffer, as Channel(capacity) builds it. */
    public static kotlinx.coroutines.channels.Channel<Object> createChannel(int capacity, int mask, Object unused) {
        return kotlinx.coroutines.channels.ChannelKt.Channel(capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }
}
