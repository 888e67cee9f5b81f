package unnamed;

/** The legal certificate fragment's base. */
public abstract class LegalCsrFragmentBase extends ComposeFragmentBase {
}
