/*
 * Wraps a FragmentComponentManager built for the given fragment. It forwards both component lookup
 * and activity lookup to that manager and adds no state or logic of its own.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/** A Hilt fragment's component, under the documents tab's name (FragmentComponentManager). */
public final class ActivityComponentManager {
    public final FragmentComponentManager manager;

    public ActivityComponentManager(androidx.fragment.app.Fragment fragment) {
        this.manager = new FragmentComponentManager(fragment);
    }

    public Object generatedComponent() {
        return manager.generatedComponent();
    }

    public static Activity getActivity(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
