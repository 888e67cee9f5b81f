/*
 * Relays pinch-zoom gestures from a ScaleGestureDetector to the host's zoom controller as a scale
 * factor around the gesture's focus point.
 */
package unnamed;

import android.view.ScaleGestureDetector;

public final class ZoomGestureListener implements ScaleGestureDetector.OnScaleGestureListener {

    public final ZoomHost owner;

    public ZoomGestureListener(ZoomHost hostView) {
        owner = hostView;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        float factor = detector.getScaleFactor();
        // Returning false for a NaN or infinite factor leaves the event unhandled, so the detector
        // keeps accumulating until it reports a usable factor.
        if (Float.isNaN(factor) || Float.isInfinite(factor)) return false;
        owner.zoomController.zoomAt(factor, detector.getFocusX(), detector.getFocusY());
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
    }
}
