package unnamed;

/** The component that injects the documents tab (it has no fields to inject). */
public interface FragmentComponent {
}
