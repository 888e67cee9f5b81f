package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The base of the injected fragments: the view comes from the two-argument onCreateView, and
 * called records that a subclass's onAttach(Activity) ran (Fragment's own check of its super call).
 */
public abstract class BaseFragment extends Fragment {
    public boolean called;

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (called) {
            super.onAttach((Activity) null);
        }
    }

    /** The fragment's view model, for the fragments whose jobs DispatchingLambda runs (none here). */
    public LifecycleScope getViewModel() {
        return null;
    }

    public final Context requireHostContext() {
        return requireContext();
    }
}
