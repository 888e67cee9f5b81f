/*
 * Drawable callback that routes invalidate and schedule events according to mode. Mode 0 forwards
 * them to a WrappedDrawable. Mode 1 passes scheduling to an optional Drawable.Callback and ignores
 * invalidation. Any other mode treats delegate as painter state: invalidation bumps its counter
 * and republishes the intrinsic size, and scheduling goes through the shared main handler.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class DelegatingDrawableCallback implements Drawable.Callback {

    public final int mode;
    /**
     * Holds a WrappedDrawable in mode 0, a Drawable.Callback that may be null in mode 1, and a
     * DrawablePainterState in any other mode.
     */
    public Object delegate;

    public DelegatingDrawableCallback(int mode, Object delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    private final void ignoreDrawable(Drawable who) {}

    @Override
    public final void invalidateDrawable(Drawable who) {
        switch (mode) {
            case 0:
                ((WrappedDrawable)delegate).invalidateSelf();
                return;
            case 1:
                // Mode 1 does not forward invalidation to its delegate.
                break;
            default:
                {
                    DrawablePainterState painter = (DrawablePainterState)delegate;
                    MutableValueHolder tick = painter.invalidateTick;
                    // Bumping the counter gives the holder a new value on every invalidation; for
                    // example, 4 becomes 5.
                    tick.setValue(((Number)tick.getValue()).intValue() + 1);
                    Drawable drawable = painter.drawable;
                    // Unknown intrinsic dimensions fall back to the unspecified packed size.
                    long size = drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0
                            ? SizePacking.pack(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())
                            : 9205357640488583168L;
                    // The size is read again on each invalidation, so a changed intrinsic size is
                    // published together with the tick.
                    painter.intrinsicSize.setValue(new PackedSize(size));
                    break;
                }
        }
    }

    @Override
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        switch (mode) {
            case 0:
                ((WrappedDrawable)delegate).scheduleSelf(what, when);
                return;
            case 1:
                {
                    Drawable.Callback target = (Drawable.Callback)delegate;
                    if (target != null) {
                        target.scheduleDrawable(who, what, when);
                    }
                    return;
                }
            default:
                ((Handler)PainterHandlers.mainHandler.getValue()).postAtTime(what, when);
                return;
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        switch (mode) {
            case 0:
                ((WrappedDrawable)delegate).unscheduleSelf(what);
                return;
            case 1:
                {
                    Drawable.Callback target = (Drawable.Callback)delegate;
                    if (target != null) {
                        target.unscheduleDrawable(who, what);
                    }
                    return;
                }
            default:
                ((Handler)PainterHandlers.mainHandler.getValue()).removeCallbacks(what);
                return;
        }
    }

    /**
     * Starts in mode 1 with a null delegate, so scheduling calls are dropped until delegate is
     * assigned.
     */
    public DelegatingDrawableCallback() {
        mode = 1;
    }
}
