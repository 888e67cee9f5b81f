/*
 * Callback that places one placeable at offset 0,0 in the layout scope it receives as its
 * argument. Mode 0 uses placeAt and any other mode uses placeRelativeAt; both return Unit.
 */
package unnamed;

public final class ScopedModeInvoker implements Callback {

    public final int mode;
    public final PlaceableItem placeable;

    public ScopedModeInvoker(PlaceableItem placeable, int mode) {
        this.mode = mode;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object receiver) {
        KotlinUnit unit = KotlinUnit.INSTANCE;
        LayoutPlacer scope = (LayoutPlacer)receiver;
        switch (mode) {
            case 0:
                LayoutPlacer.placeAt(scope, placeable, 0, 0);
                return unit;
            default:
                LayoutPlacer.placeRelativeAt(scope, placeable, 0, 0);
                return unit;
        }
    }
}
