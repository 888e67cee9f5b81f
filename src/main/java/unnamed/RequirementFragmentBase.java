package unnamed;

/** The requirement fragment's base. */
public abstract class RequirementFragmentBase extends ComposeFragmentBase {
}
