/*
 * Holds nine shared ColorPair constants, primary through hint, each joining the FIRST and SECOND
 * ColorRole of one role group. The static initializer builds them all once, when the class first
 * loads, and the final fields are never reassigned. The class is abstract and has no other
 * members, so callers read the static fields directly.
 */
package unnamed;

public abstract class ColorPairs {
    public static final ColorPair primaryPair;
    public static final ColorPair secondaryPair;
    public static final ColorPair tertiaryPair;
    public static final ColorPair accentPair;
    public static final ColorPair surfacePair;
    public static final ColorPair backgroundPair;
    public static final ColorPair errorPair;
    public static final ColorPair disabledPair;
    public static final ColorPair hintPair;

    static {
        // Every pair passes the FIRST role as the first constructor argument and the SECOND role
        // as the second.
        primaryPair = new ColorPair(ColorRole.PRIMARY_FIRST, ColorRole.PRIMARY_SECOND);
        secondaryPair = new ColorPair(ColorRole.SECONDARY_FIRST, ColorRole.SECONDARY_SECOND);
        tertiaryPair = new ColorPair(ColorRole.TERTIARY_FIRST, ColorRole.TERTIARY_SECOND);
        accentPair = new ColorPair(ColorRole.ACCENT_FIRST, ColorRole.ACCENT_SECOND);
        surfacePair = new ColorPair(ColorRole.SURFACE_FIRST, ColorRole.SURFACE_SECOND);
        backgroundPair = new ColorPair(ColorRole.BACKGROUND_FIRST, ColorRole.BACKGROUND_SECOND);
        errorPair = new ColorPair(ColorRole.ERROR_FIRST, ColorRole.ERROR_SECOND);
        disabledPair = new ColorPair(ColorRole.DISABLED_FIRST, ColorRole.DISABLED_SECOND);
        hintPair = new ColorPair(ColorRole.HINT_FIRST, ColorRole.HINT_SECOND);
    }
}
