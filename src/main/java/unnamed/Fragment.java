package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * AndroidX's Fragment as the Hilt-generated fragment bases see it: mCalled records that a
 * subclass's onAttach(Activity) ran, which is Fragment's own check of its super call.
 */
public abstract class Fragment extends androidx.fragment.app.Fragment {
    public boolean mCalled;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (mCalled) {
            super.onAttach((Activity) null);
        }
    }
}
