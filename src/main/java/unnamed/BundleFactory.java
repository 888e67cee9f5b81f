/*
 * Builds a navigation argument bundle by pairing each argument's key with its value and handing
 * the pairs to bundleOf in array order.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/** A navigation's arguments as a bundle (AndroidX's bundleOf). */
public final class BundleFactory {
    private BundleFactory() {
    }

    public static Bundle createArgs(NavArgument[] arguments) {
        Pair[] pairs = new Pair[arguments.length];
        for (int i = 0; i < arguments.length; i++) {
            pairs[i] = new Pair<>(arguments[i].key, arguments[i].value);
        }
        return BundleKt.bundleOf(pairs);
    }
}
