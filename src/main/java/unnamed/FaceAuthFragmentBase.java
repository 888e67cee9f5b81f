package unnamed;

/** The face authentication fragment's base. */
public abstract class FaceAuthFragmentBase extends ComposeFragmentBase {
}
