package unnamed;

/** An alignment (Compose's Alignment, Alignment.Horizontal or Alignment.Vertical) as the screens name it. */
public final class BoxAlignSpec extends Wrapped {
    public BoxAlignSpec(Object alignment) {
        super(alignment);
    }
}
