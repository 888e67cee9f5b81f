package unnamed;

import android.content.Context;

/** Context helpers for Java callers: a string resource. */
public final class ImageCompat {
    private ImageCompat() {
    }

    public static String getString(Context context, int id) {
        return context.getString(id);
    }

    public static String I(Context context, int id) {
        return context.getString(id);
    }
    public static byte[] copy(byte[] bytes) {
        return bytes.clone();
    }
}
