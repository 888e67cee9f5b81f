package providers;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

/** Makes a lazily created value chosen by index: 11 is the shared document status. */
public final class LazyProvider implements Function0<Object> {
    public final int index;

    public LazyProvider(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        if (index == 11) {
            return new MutableLiveData<>();
        }
        throw new AssertionError(index);
    }
}
