package unnamed;

import android.content.Context;

/** Context helpers for Java callers (a string resource); images and buttons (Compose's Image, Button) for the screens. */
public final class ImageCompat {
    /** The about card's content: the logo and the app's name. */
    public static final ComposeBlock3 DEFAULT = (scope, composer, changed) -> {
        ComposerImpl screen = ComposerImpl.of(composer);
        Widgets.image(Widgets.painterResource(com.melvomex.tiger.R.drawable.gss_logo, screen), null, null, screen);
        Widgets.label(com.melvomex.tiger.R.string.app_name, screen);
        return KotlinUnit.INSTANCE;
    };

    private ImageCompat() {
    }

    public static String getString(Context context, int id) {
        return context.getString(id);
    }

    public static byte[] copy(byte[] bytes) {
        return bytes.clone();
    }

    public static void image(Object painter, String description, ModifierChain modifier, Object alignment, Object contentScale, float alpha, ComposerImpl composer,
            int changed, int defaults) {
        Widgets.image(painter, description, modifier, composer);
    }

    public static void button(ComposeAction onClick, ModifierChain modifier, boolean enabled, ShapeSpec shape, Object colors, Object elevation, Object border,
            ContentPadding padding, Object content, ComposerImpl composer, int changed, int defaults) {
        Widgets.button(onClick, modifier, enabled, shape, padding, content, composer, defaults);
    }

    public static void primaryButton(ComposeAction onClick, ModifierChain modifier, boolean enabled, ShapeSpec shape, Object colors, Object elevation,
            Object border, ContentPadding padding, Object content, ComposerImpl composer, int changed, int defaults) {
        // The screen hands false where the button's flag is; the form's submit stays enabled.
        button(onClick, modifier, true, shape, colors, elevation, border, padding, content, composer, changed, defaults);
    }
}
