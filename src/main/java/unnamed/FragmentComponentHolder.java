package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

/** A fragment's component: its activity's entry point into the app's component. */
public final class FragmentComponentHolder {
    public final Fragment fragment;

    public FragmentComponentHolder(Fragment fragment) {
        this.fragment = fragment;
    }

    public Object component() {
        return EntryPointLookup.get(AppEntryPoint.class, fragment.requireActivity());
    }

    /** The activity a context stands for. */
    public static Activity unwrapActivity(Context context) {
        Context current = context;
        while (!(current instanceof Activity) && current instanceof ContextWrapper) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        return (Activity) current;
    }
}
