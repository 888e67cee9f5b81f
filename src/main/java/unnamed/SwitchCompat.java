package unnamed;

/** A switch (Compose's Switch): checked, its change callback, a modifier, a flag and its colours. */
public final class SwitchCompat {
    /** The invite code field's label and icon. */
    public static final ComposeBlock2 LEADING_ICON = RegisterWidgetsKt.labelOf(com.melvomex.tiger.R.string.invite_code);
    public static final ComposeBlock2 TRAILING_ICON = RegisterWidgetsKt.iconOf(com.melvomex.tiger.R.drawable.ic_invite_logo);

    private SwitchCompat() {
    }

    public static void toggle(boolean checked, Callback onChange, ModifierChain modifier, boolean flag, Object colors, ComposerImpl composer, int changed) {
        Widgets.toggle(checked, onChange, colors, composer);
    }
}
