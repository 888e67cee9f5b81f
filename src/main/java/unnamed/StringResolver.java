package unnamed;

/** A string resource read in composition (Compose's stringResource). */
public final class StringResolver {
    private StringResolver() {
    }

    public static String stringResource(int id, ComposerImpl composer) {
        return Widgets.stringResource(id, composer);
    }

    public static String getString(int id, ComposerImpl composer) {
        return stringResource(id, composer);
    }

    public static String resolve(int id, ComposerImpl composer) {
        return stringResource(id, composer);
    }
}
