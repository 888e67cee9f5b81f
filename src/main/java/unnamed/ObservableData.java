/*
 * Wraps a LiveData cast from the constructor argument. observe unwraps the owner ref and registers
 * the observer for that owner's lifecycle.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/** Observable data (AndroidX's LiveData) as the shell names it. */
public class ObservableData {
    public final LiveData<Object> data;

    @SuppressWarnings("unchecked")
    public ObservableData(Object data) {
        // A constructor argument that is not a LiveData throws ClassCastException here.
        this.data = (LiveData<Object>) data;
    }

    public void observe(LifecycleOwnerRef owner, Observer<Object> observer) {
        data.observe((LifecycleOwner) owner.value, observer);
    }
}
