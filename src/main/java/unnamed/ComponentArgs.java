package unnamed;

import android.content.Context;

/** What the app's component is built from: the application context. */
public final class ComponentArgs {
    public final Context context;

    public ComponentArgs(Context context) {
        this.context = context;
    }
}
