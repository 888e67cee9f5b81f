package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Sets a layout node's value when it is new or changed (Compose's Updater.set); text sizes in sp. */
public final class ComposerSetter {
    private ComposerSetter() {
    }

    @SuppressWarnings("unchecked")
    public static void set(ComposerImpl composer, Object setter, Object value) {
        Object real = value instanceof CompositionLocalMap ? ((CompositionLocalMap) value).map : Wrapped.real(value);
        if (composer.getInserting() || !NullSafeEquals.areEqual(composer.rememberedValue(), real)) {
            composer.updateRememberedValue(real);
            composer.apply(real, (Function2<Object, Object, Unit>) Wrapped.real(setter));
        }
    }

    public static long sp(int size) {
        return TextUnitKt.getSp(size);
    }
}
