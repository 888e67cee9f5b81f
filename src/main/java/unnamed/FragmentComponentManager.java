package unnamed;

import android.app.Activity;
import android.content.Context;

/** A Hilt fragment's component: its activity's entry point into the app's component. */
public final class FragmentComponentManager {
    public final androidx.fragment.app.Fragment fragment;

    public FragmentComponentManager(androidx.fragment.app.Fragment fragment) {
        this.fragment = fragment;
    }

    public Object generatedComponent() {
        return new FragmentComponentHolder(fragment).component();
    }

    public static Activity findActivity(Context context) {
        return FragmentComponentHolder.unwrapActivity(context);
    }
}
