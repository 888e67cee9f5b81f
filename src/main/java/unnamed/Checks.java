package unnamed;

import android.app.Application;
import android.content.Context;

/** Checks of the dependency plumbing: the Application behind a context, and a state precondition. */
public final class Checks {
    private Checks() {
    }

    public static Application toApplication(Context context) {
        return ColorSpec.getApplication(context);
    }

    public static void checkState(boolean state, String message) {
        ColorSpec.require(state, message);
    }
}
