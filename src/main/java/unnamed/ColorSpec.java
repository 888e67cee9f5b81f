package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Checks of the dependency plumbing: a state precondition, and the Application behind a context.
 */
public final class ColorSpec {
    private ColorSpec() {
    }

    public static void require(boolean state, String message) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    public static Application getApplication(Context context) {
        Context current = context;
        while (!(current instanceof Application) && current instanceof ContextWrapper) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        return (Application) current;
    }
}
