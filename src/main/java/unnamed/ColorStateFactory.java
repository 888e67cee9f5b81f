package unnamed;

/** A switch's colours with the given accent (Compose's SwitchDefaults.colors). */
public final class ColorStateFactory {
    private ColorStateFactory() {
    }

    public static Object colors(long accent, ComposerImpl composer) {
        return Widgets.switchColors(accent, composer);
    }
}
