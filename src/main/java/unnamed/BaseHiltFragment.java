/*
 * Gives a fragment a lazily built dependency component and a wrapped context. getContext, onAttach
 * and onGetLayoutInflater all go through HiltContextWrapper, which initContextWrapper creates once
 * from the fragment's own context. generatedComponent creates the FragmentComponentManager once
 * under a lock and hands back its component. Both onAttach overloads run the one-time cast step
 * guarded by injected, so a second attach never repeats it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.melvomex.tiger.view.fragment.profile.ProfileParentFragment;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile, so the double-checked locking in generatedComponent hands other threads a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public HiltContextWrapper contextWrapper;
    public boolean hasContextWrapper = false;

    @Override
    public final Context getContext() {
        // Returns null when the fragment has no context and no wrapper has yet flagged one as
        // available; once hasContextWrapper is true, the wrapper is returned even if the
        // fragment's own context is gone.
        if (super.getContext() == null && !hasContextWrapper) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a fresh HiltContextWrapper, so views inflated for this
        // fragment see the wrapper instead of the plain context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Built once; later calls keep the first wrapper and flag even if the fragment's context
        // has changed since.
        if (contextWrapper == null) {
            contextWrapper = new HiltContextWrapper(super.getContext(), this);
            hasContextWrapper = ContextUtils.isAvailable(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.create(/* owner= */ this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        mCalled = true;
        HiltContextWrapper wrapper = contextWrapper;
        // A repeated attach passes only if the wrapper already made finds the same activity;
        // otherwise checkState fails with the retained-fragment message.
        Checks.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // injected limits the casts to the first attach; they throw ClassCastException if the
        // component is not a ProfileParentFragmentInjector or this object is not a
        // ProfileParentFragment.
        if (!injected) {
            injected = true;
            // nothing to inject; only the casts remain
            ProfileParentFragmentInjector injector = (ProfileParentFragmentInjector) generatedComponent();
            ProfileParentFragment fragment = (ProfileParentFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // nothing to inject; only the casts remain
            ProfileParentFragmentInjector injector = (ProfileParentFragmentInjector) generatedComponent();
            ProfileParentFragment fragment = (ProfileParentFragment) this;
        }
    }
}
