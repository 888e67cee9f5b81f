package unnamed;

/** An alignment (Compose's Alignment, Alignment.Horizontal or Alignment.Vertical) as the screens name it. */
public final class HorizontalAlignSpec extends Wrapped {
    public HorizontalAlignSpec(Object alignment) {
        super(alignment);
    }
}
