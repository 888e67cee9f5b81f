package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Kotlin's Charsets.UTF_8 for Java callers. */
public final class TextEncodings {
    public static final Charset a = StandardCharsets.UTF_8;

    private TextEncodings() {
    }
}
