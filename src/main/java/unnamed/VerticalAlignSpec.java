package unnamed;

/** An alignment (Compose's Alignment, Alignment.Horizontal or Alignment.Vertical) as the screens name it. */
public final class VerticalAlignSpec extends Wrapped {
    public VerticalAlignSpec(Object alignment) {
        super(alignment);
    }
}
