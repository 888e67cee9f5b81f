package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** A lifecycle owner (a fragment's view) as the screens hand it on. */
public final class LifecycleOwnerRef extends Wrapped {
    public LifecycleOwnerRef(LifecycleOwner owner) {
        super(owner);
    }
}
