/*
 * Helpers that record a layout node's key hash and then apply a setter, add a width fraction to a
 * modifier chain, and weight a column child.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A layout node's key hash written (Compose's Updater.set of the hash); width fractions and column weights. */
public final class LayoutSupport {
    private LayoutSupport() {
    }

    @SuppressWarnings("unchecked")
    public static void updateCompoundKey(int hash, ComposerImpl composer, int value, Object setter) {
        // The hash is recorded first, then the setter is applied with the value.
        composer.updateRememberedValue(hash);
        composer.apply(value, (Function2<Object, Object, Unit>) Wrapped.real(setter));
    }

    public static ModifierCompat fillWidth(ModifierChain modifier, float fraction) {
        // The fraction is taken of the incoming maximum width, so 0.5f with 400 dp available gives
        // 200 dp.
        return new ModifierCompat(ModifierChain.of(modifier).then(SizeKt.fillMaxWidth(ModifierCompat.Companion.modifier(), fraction)));
    }

    public static ModifierCompat weight(ModifierChain modifier, float weight) {
        // Passing true makes the child fill the space its weight allots.
        return new ModifierCompat(ColumnScopeInstance.INSTANCE.weight(ModifierChain.of(modifier), weight, true));
    }
}
