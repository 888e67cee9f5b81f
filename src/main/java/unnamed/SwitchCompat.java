package unnamed;

/** A switch (Compose's Switch): checked, its change callback, a modifier, a flag and its colours. */
public final class SwitchCompat {
    private SwitchCompat() {
    }

    public static void toggle(boolean checked, Callback onChange, ModifierChain modifier, boolean flag, Object colors, ComposerImpl composer, int changed) {
        Widgets.toggle(checked, onChange, colors, composer);
    }
}
