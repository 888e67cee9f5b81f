package unnamed;

import android.content.Context;

/** Hands the application context to the view models that need it. */
public final class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}
