/*
 * Picks bitmap configuration defaults by API level and measures drawables, preferring a bitmap's
 * pixel size over the drawable's intrinsic size.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

public abstract class BitmapUtils {

  /**
   * RGBA_F16 is listed only from API 26 (O) on.
   */
  public static final Bitmap.Config[] SUPPORTED_CONFIGS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
      ? new Bitmap.Config[] { Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16 }
      : new Bitmap.Config[] { Bitmap.Config.ARGB_8888 };

  public static final Bitmap.Config DEFAULT_CONFIG = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
      ? Bitmap.Config.HARDWARE
      : Bitmap.Config.ARGB_8888;

  public static int getDrawableWidth(Drawable from) {
    Bitmap bitmap;
    if (from instanceof BitmapDrawable) {
      bitmap = ((BitmapDrawable) from).getBitmap();
    } else {
      bitmap = null;
    }

    // A BitmapDrawable with no bitmap, or any other drawable, falls back to getIntrinsicWidth,
    // which is -1 when the drawable has no intrinsic width; a null drawable throws
    // NullPointerException here.
    return bitmap != null
        ? bitmap.getWidth()
        : from.getIntrinsicWidth();
  }

  public static int getDrawableHeight(Drawable from) {
    Bitmap bitmap;
    if (from instanceof BitmapDrawable) {
      bitmap = ((BitmapDrawable) from).getBitmap();
    } else {
      bitmap = null;
    }

    // Same rule as getDrawableWidth, applied to height.
    return bitmap != null
        ? bitmap.getHeight()
        : from.getIntrinsicHeight();
  }
}
