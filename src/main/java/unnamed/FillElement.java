package unnamed;

import androidx.compose.foundation.layout.SizeKt;

/** fillMaxWidth() and fillMaxSize() as the layout adapters hand them out (layout.c.a, c.b). */
public final class FillElement extends ModifierCompat {
    public static final FillElement WIDTH = new FillElement(SizeKt.fillMaxWidth(ModifierCompat.Companion.modifier(), 1f));
    public static final FillElement SIZE = new FillElement(SizeKt.fillMaxSize(ModifierCompat.Companion.modifier(), 1f));

    private FillElement(androidx.compose.ui.Modifier modifier) {
        super(modifier);
    }
}
