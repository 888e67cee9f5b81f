package unnamed;

/** A progress indicator, under the signature screen's name. */
public final class SurfaceCompat {
    private SurfaceCompat() {
    }

    public static void showProgress(ModifierChain modifier, long color, float width, long track, int cap, ComposerImpl composer, int changed, int defaults) {
        Widgets.progress(modifier, color, composer);
    }
}
