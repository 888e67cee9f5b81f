package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melvomex.tiger.view.activity.MainActivity;

/**
 * Runs when the activity gets its context, before onCreate: builds the activity's component
 * once (injection).
 */
public final class ContextAvailableLambda implements OnContextAvailableListener {
    public final MainActivity activity;
    public final int index;

    public ContextAvailableLambda(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            activity.generatedComponent();
        }
    }
}
