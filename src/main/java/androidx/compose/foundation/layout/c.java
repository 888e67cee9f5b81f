package androidx.compose.foundation.layout;

import unnamed.FillElement;
import unnamed.ModifierChain;
import unnamed.ModifierCompat;
import unnamed.Widgets;

/** Sizes as the decompiled screens call them: a is fillMaxWidth(), b fillMaxSize() or a height, f a square size. */
public final class c {
    public static final FillElement a = FillElement.WIDTH;
    public static final FillElement b = FillElement.SIZE;

    private c() {
    }

    public static ModifierCompat b(ModifierChain modifier, float height) {
        return Widgets.height(modifier, height);
    }

    public static ModifierCompat f(ModifierChain modifier, float size) {
        return Widgets.size(modifier, size);
    }
}
