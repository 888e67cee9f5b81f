/*
 * Base fragment that routes its context and layout inflater through a HiltContextWrapper and
 * injects itself at most once on attach. getContext and both onAttach overloads create the wrapper
 * lazily through initComponentContext. generatedComponent builds the FragmentComponentHolder once,
 * under double-checked locking. The injected flag keeps repeated attaches from injecting again.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.melvomex.tiger.view.fragment.RegisterFragment;

public abstract class InjectableFragment extends BaseFragment implements ComponentOwner {
    public boolean contextAvailable = false;
    public HiltContextWrapper componentContext;
    /**
     * Volatile, so the unlocked first null check in generatedComponent sees a fully published
     * holder.
     */
    public volatile FragmentComponentHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // unnamed.BaseFragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapper context, so views it inflates see the wrapper rather
        // than the base context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            // Captured only once, when the wrapper is made; getContext consults it when the base
            // context is null.
            this.contextAvailable = ContextUtils.isAvailable(super.getContext());
        }
    }

    @Override // unnamed.ComponentOwner
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return this.componentManager.component();
    }

    @Override // unnamed.BaseFragment
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // unnamed.BaseFragment
    public final Context getContext() {
        // Returns null only when the base context is null and ContextUtils did not report it
        // available at wrapper creation; otherwise the wrapper is returned, created on demand.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // unnamed.BaseFragment
    public final void onAttach(Activity activity) {
        boolean sameContext = true;
        // This overload does not call super, so it sets the base fragment's called flag itself.
        this.called = true;
        HiltContextWrapper hiltContextWrapper = this.componentContext;
        // A wrapper created during an earlier attach must unwrap to this same activity, otherwise
        // checkState fails.
        if (hiltContextWrapper != null && FragmentComponentHolder.unwrapActivity(hiltContextWrapper) != activity) {
            sameContext = false;
        }
        Checks.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            RegisterFragmentInjector injector = (RegisterFragmentInjector) generatedComponent();
            // The injector only serves RegisterFragment.
            RegisterFragment fragment = (RegisterFragment) this;
            // getClass only null-checks the injector; no member is assigned here.
            injector.getClass();
        }
    }

    @Override // unnamed.BaseFragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            RegisterFragmentInjector injector = (RegisterFragmentInjector) generatedComponent();
            // The injector only serves RegisterFragment.
            RegisterFragment fragment = (RegisterFragment) this;
            injector.getClass();
        }
    }
}
