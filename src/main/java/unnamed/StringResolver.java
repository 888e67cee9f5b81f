package unnamed;

/** A string resource read in composition (Compose's stringResource). */
public final class StringResolver {
    private StringResolver() {
    }

    public static String stringResource(int id, ComposerImpl composer) {
        return Widgets.stringResource(id, composer);
    }
}
