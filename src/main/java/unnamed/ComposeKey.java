package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Kotlin standard-library helpers for Java callers: hex encoding (lower case); a screen's composable lambdas. */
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

    /** A channel with the default buffer, as Channel(capacity) builds it. */
    public static kotlinx.coroutines.channels.Channel<Object> createChannel(int capacity, int mask, Object unused) {
        return kotlinx.coroutines.channels.ChannelKt.Channel(capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }

    /** A flow's latest value as a state (Compose's collectAsState). */
    public static ObservedState collectAsState(Object flow, ComposerImpl composer) {
        return DocumentScreenKt.collectState(flow, composer);
    }

    /** A screen's block as composable content, kept in the composition under its key. */
    public static ItemContent composableLambda(int key, Object block, ComposerImpl composer) {
        return new ItemContent(ComposableLambdaKt.rememberComposableLambda(key, true, ItemContent.bridge(block), composer.real, 0));
    }
}
