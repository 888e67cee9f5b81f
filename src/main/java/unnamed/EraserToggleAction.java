/*
 * Clears the signature pad by storing an empty list in the shared stroke holder when the action
 * runs.
 */
package unnamed;

import java.util.Collections;

/** The signature pad's eraser, chosen by index: 8 clears the drawn strokes. */
public final class EraserToggleAction implements ComposeAction {
    public final MutableStateHolder strokes;
    public final int index;

    public EraserToggleAction(MutableStateHolder strokes, int index) {
        this.strokes = strokes;
        this.index = index;
    }

    @Override
    public Object invoke() {
        // Only index 8 is handled; any other index fails with an AssertionError carrying that
        // index.
        if (index != 8) {
            throw new AssertionError(index);
        }
        strokes.setValue(Collections.emptyList());
        return KotlinUnit.INSTANCE;
    }
}
