package unnamed;

/** An alignment (Compose's Alignment, Alignment.Horizontal or Alignment.Vertical) as the screens name it. */
public final class HorizontalAlignment extends Wrapped {
    public HorizontalAlignment(Object alignment) {
        super(alignment);
    }
}
