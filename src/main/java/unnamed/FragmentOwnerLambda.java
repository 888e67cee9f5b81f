/*
 * Supplies a view model factory lazily. When the owner's value provides its own default factory,
 * that one is returned; otherwise the fragment's default factory is used.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.jvm.functions.Function0;

/** A view model's factory, chosen by index: 14 is the owner's own, else the fragment's. */
public final class FragmentOwnerLambda implements Function0<Object> {
    public final Fragment fragment;
    public final int index;
    public final LazyValue owner;

    public FragmentOwnerLambda(Fragment fragment, int index, LazyValue owner) {
        this.fragment = fragment;
        this.index = index;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // The owner is resolved on each invoke, so the check sees whatever the lazy owner
        // currently yields.
        Object value = owner.getValue();
        return value instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelProviderFactory() : fragment.getDefaultViewModelProviderFactory();
    }
}
