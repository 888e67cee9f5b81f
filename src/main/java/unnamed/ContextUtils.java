package unnamed;

import android.content.Context;

/** Whether a fragment's base context is there. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static boolean isAvailable(Context context) {
        return context != null;
    }
}
