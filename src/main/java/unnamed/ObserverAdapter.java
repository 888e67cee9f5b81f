/*
 * Bridges LiveData to a Kotlin function: every value delivered to onChanged goes to the callback,
 * and the callback's result is discarded.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** An observer that hands each value to the callback. */
public final class ObserverAdapter implements Observer<Object> {
    public final Function1<Object, Object> callback;
    public final int index;

    public ObserverAdapter(Function1<Object, Object> callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onChanged(Object value) {
        callback.invoke(value);
    }
}
