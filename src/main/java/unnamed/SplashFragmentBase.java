package unnamed;

/** The splash fragment's base. */
public abstract class SplashFragmentBase extends ComposeFragmentBase {
}
