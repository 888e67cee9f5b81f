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

    public static ImageResource loadPainter(int id, ComposerImpl composer, int changed) {
        return new ImageResource(Widgets.painterResource(id, composer));
    }

    /** An animation's timing: its duration in ms (Compose's tween). */
    public static ScaleCallback createSpec(int durationMillis, int defaults, Object easing) {
        return new ScaleCallback(androidx.compose.animation.core.AnimationSpecKt.tween(durationMillis, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()));
    }

    public static ModifierCompat clip(ModifierChain modifier, ShapeSpec shape) {
        return new ModifierCompat(androidx.compose.ui.draw.ClipKt.clip(modifier.modifier(), (androidx.compose.ui.graphics.Shape) shape.value));
    }
}
