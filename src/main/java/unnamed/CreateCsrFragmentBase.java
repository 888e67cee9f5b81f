package unnamed;

/** The certificate request fragment's base. */
public abstract class CreateCsrFragmentBase extends ComposeFragmentBase {
}
