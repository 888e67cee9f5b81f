package androidx.compose.animation;

import unnamed.ComposerImpl;
import unnamed.ScreenPiecesKt;

/** Animated visibility as the decompiled screens call it (a.c: Compose's AnimatedVisibility). */
public final class a {
    private a() {
    }

    public static void c(boolean visible, Object modifier, Object enter, Object exit, String label, Object content, ComposerImpl composer, int changed, int defaults) {
        ScreenPiecesKt.animatedVisibility(visible, enter, content, composer);
    }
}
