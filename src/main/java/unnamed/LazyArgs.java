/*
 * Reads navigation arguments by calling the arguments class's static fromBundle on the producer's
 * Bundle, only on first getValue, then caches the result.
 */
package unnamed;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** A fragment's navigation arguments, read on first use through the class's fromBundle (Navigation's navArgs). */
public final class LazyArgs implements LazyValue {
    public final KClass<?> argsClass;
    public final Function0<?> argumentProducer;
    private Object cached;

    public LazyArgs(KClass<?> argsClass, int unused, Function0<?> argumentProducer) {
        this.argsClass = argsClass;
        this.argumentProducer = argumentProducer;
    }

    @Override
    public Object getValue() {
        // A null result from fromBundle is not cached, so the next call reads again.
        if (cached == null) {
            try {
                cached = kotlin.jvm.JvmClassMappingKt.getJavaClass(argsClass).getMethod("fromBundle", Bundle.class).invoke(null, argumentProducer.invoke());
            } catch (ReflectiveOperationException e) {
                // Reflective failures, such as a missing fromBundle, surface as
                // IllegalStateException.
                throw new IllegalStateException(e);
            }
        }
        return cached;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}
