package unnamed;

/** The signature fragment's base. */
public abstract class SignatureFragmentBase extends ComposeFragmentBase {
}
