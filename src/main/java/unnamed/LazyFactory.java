/*
 * Wraps Kotlin's lazy in a LazyValue. create builds a lazy around the producer, and the returned
 * object forwards getValue and isInitialized to it.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** A lazily made value (Kotlin's lazy). */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyValue create(LazyMode mode, Function0<?> producer) {
        // NONE means no synchronisation: the producer runs on the first getValue, and its result
        // is returned on every later read.
        Lazy<?> lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, producer);
        return new LazyValue() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
