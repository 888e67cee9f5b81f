package unnamed;

/**
 * What a composer's slot holds before anything is remembered there, as the screens see it
 * (ComposerImpl hands it out for Compose's Composer.Empty).
 */
public final class ComposerDefaults {
    public static final EmptyMarker EMPTY = new EmptyMarker();

    private ComposerDefaults() {
    }
}
