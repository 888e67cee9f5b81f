package unnamed;

/** The component that injects the profile fragment (it has no fields to inject). */
public interface ProfileParentFragmentInjector {
}
