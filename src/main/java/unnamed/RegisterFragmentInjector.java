package unnamed;

/** The component that injects the register fragment (it has no fields to inject). */
public interface RegisterFragmentInjector {
}
