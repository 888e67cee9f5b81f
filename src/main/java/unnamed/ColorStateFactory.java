package unnamed;

/** A switch's colours with the given accent (Compose's SwitchDefaults.colors); a Hilt fragment's context check. */
public final class ColorStateFactory {
    private ColorStateFactory() {
    }

    /** Whether a Hilt fragment's base context is there. */
    public static boolean isContextReady(android.content.Context context) {
        return context != null;
    }

    public static Object colors(long accent, ComposerImpl composer) {
        return Widgets.switchColors(accent, composer);
    }
}
