/*
 * Base fragment that joins a fragment to Hilt injection. It wraps both the context and the layout
 * inflater in a HiltContextWrapper, creates one component manager on demand, and injects on the
 * first attach. getContext and both onAttach overloads go through injectContext, which builds the
 * wrapper on its first call only. generatedComponent uses double-checked locking on lock, with
 * componentManager volatile, so threads that race still share one manager. The injected flag keeps
 * the two attach paths from injecting twice.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.melvomex.tiger.view.fragment.parentFragment.documentFragments.ReceivedDocumentFragment;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public HiltContextWrapper hiltContext;
    public boolean contextReady;
    public final Object lock;
    public boolean injected;

    public HiltFragment() {
        this.contextReady = false;
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is cloned onto a wrapper around itself and this fragment, so views
        // inflated through it get the wrapping context.
        return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
    }

    public final void injectContext() {
        if (this.hiltContext == null) {
            this.hiltContext = new HiltContextWrapper(super.getContext(), this);
            this.contextReady = ContextUtils.isAvailable(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if(this.componentManager == null) {
            synchronized(this.lock) {
                if(this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return FontFamilyFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context, and unless readiness was recorded earlier, null
        // is returned and no wrapper is built.
        if(super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.injectContext();
        return this.hiltContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Sets mCalled itself instead of calling the superclass, which marks the lifecycle
        // callback as handled.
        this.mCalled = true;
        HiltContextWrapper wrapper = this.hiltContext;
        // A second attach is allowed only when no wrapper exists yet or the existing wrapper's
        // activity is the same one.
        ColorSpec.require(wrapper == null || ActivityComponentManager.getActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectContext();
        // Once set, the flag stops any later attach, through either overload, from asking the
        // component again.
        if(!this.injected) {
            this.injected = true;
            // Injection only needs the component and the fragment casts to succeed.
            FragmentComponent fragmentComponent = (FragmentComponent) this.generatedComponent();
            ReceivedDocumentFragment fragment = (ReceivedDocumentFragment) this;
            fragmentComponent.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // This overload calls the superclass first, then follows the same once-only injection as
        // the Activity overload.
        super.onAttach(context);
        this.injectContext();
        if(!this.injected) {
            this.injected = true;
            FragmentComponent fragmentComponent = (FragmentComponent) this.generatedComponent();
            ReceivedDocumentFragment fragment = (ReceivedDocumentFragment) this;
            fragmentComponent.getClass();
        }
    }
}
