/*
 * Supplies a lazily resolved owner's view model store or creation extras to a view model lookup.
 * Index 0 picks the store, and any other index picks the extras.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

/** What a lazy owner gives its view models, chosen by index: 0 its store, 1 its creation extras. */
public final class OwnerLambda implements Function0<Object> {
    public final LazyValue owner;
    public final int index;

    public OwnerLambda(LazyValue owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public Object invoke() {
        // The owner is read on every call, so the first call is the one that creates it.
        Object value = owner.getValue();
        if (index == 0) {
            return ((ViewModelStoreOwner) value).getViewModelStore();
        }
        // Owners without a default factory fall back to empty extras.
        return value instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
