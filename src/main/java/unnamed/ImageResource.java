package unnamed;

/** A drawable read in composition (Compose's Painter). */
public final class ImageResource extends Wrapped {
    public ImageResource(Object painter) {
        super(painter);
    }
}
