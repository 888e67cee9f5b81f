package unnamed;

/** An alignment (Compose's Alignment, Alignment.Horizontal or Alignment.Vertical) as the screens name it. */
public final class Alignment extends Wrapped {
    public Alignment(Object alignment) {
        super(alignment);
    }
}
