package unnamed;

/** An alignment (Compose's Alignment) as the signature screen names it. */
public final class AlignmentSpec extends Wrapped {
    public AlignmentSpec(Object alignment) {
        super(alignment);
    }
}
