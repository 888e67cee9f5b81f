/*
 * Turns the strokes drawn on the signature pad into one bitmap sized to fit them. render makes two
 * passes over the same list: the first finds the largest x and y of any point, the second draws
 * each stroke as a path with a single anti-aliased, round-capped paint. The pen width is the only
 * setting the class holds, and it sets both the line width and the extra margin.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

/** The signature pad's pen, and the drawn strokes as an image (transparent, the strokes in black). */
public final class SignatureCanvasState {
    public final float strokeWidth;

    public SignatureCanvasState(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    @SuppressWarnings("unchecked")
    public Bitmap render(Object strokes) {
        // Starting at 1 rather than 0 keeps both sides positive, so an empty list still yields a
        // small bitmap instead of a zero size, which createBitmap rejects.
        float width = 1f;
        float height = 1f;
        // The unchecked cast means anything other than a list of PointF lists fails with a
        // ClassCastException here, before any bitmap is made.
        for (List<PointF> stroke : (List<List<PointF>>) strokes) {
            for (PointF point : stroke) {
                width = Math.max(width, point.x);
                height = Math.max(height, point.y);
            }
        }
        // The int cast truncates; with strokeWidth 6 and farthest point (300.7, 120.2) the bitmap
        // is 312 by 132.
        Bitmap bitmap = Bitmap.createBitmap((int) (width + strokeWidth * 2), (int) (height + strokeWidth * 2), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        Canvas canvas = new Canvas(bitmap);
        for (List<PointF> stroke : (List<List<PointF>>) strokes) {
            Path path = new Path();
            // The first point only moves the pen and each later point draws a segment from the one
            // before, so strokes stay separate and are never joined to each other.
            for (int i = 0; i < stroke.size(); i++) {
                if (i == 0) {
                    path.moveTo(stroke.get(i).x, stroke.get(i).y);
                } else {
                    path.lineTo(stroke.get(i).x, stroke.get(i).y);
                }
            }
            canvas.drawPath(path, paint);
        }
        return bitmap;
    }
}
