package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;

import unnamed.ModifierChain;
import unnamed.ModifierCompat;
import unnamed.Wrapped;

/** A child's alignment in a box, as the decompiled screens call it (a.a.a: BoxScope.align). */
public final class a {
    public static final a a = new a();

    private a() {
    }

    public ModifierCompat a(ModifierChain modifier, Object alignment) {
        return new ModifierCompat(BoxScopeInstance.INSTANCE.align(ModifierChain.of(modifier), (Alignment) Wrapped.real(alignment)));
    }
}
