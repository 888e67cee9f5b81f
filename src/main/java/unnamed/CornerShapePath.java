package unnamed;

import java.util.ArrayList;

public final class CornerShapePath extends CornerTreatment {
    @Override
    public final void getCornerPath(ShapePath shapePath, float angle, float interpolation) {
        shapePath.addArc(interpolation * angle, 180.0f, 90.0f);
        // v1 is the side of the arc's square bounds. For example, angle 10 and interpolation 0.5
        // give bounds 0..10.
        float v1 = interpolation * 2.0f * angle;
        ArcOperation arcOperation0 = new ArcOperation(0.0f, 0.0f, v1, v1);
        arcOperation0.startAngle = 180.0f;
        arcOperation0.sweepAngle = 90.0f;
        ((ArrayList) shapePath.arcs).add(arcOperation0);
        PathOperation operation = new PathOperation(arcOperation0);
        shapePath.setEdgeAngle(180.0f);
        ((ArrayList) shapePath.operations).add(operation);
        shapePath.currentAngle = 270.0f;
        // End point lies on the arc at 270 degrees.
        float center = (0.0f + v1) * 0.5f;
        float radius = (v1 - 0.0f) / 2.0f;
        // With v1 = 10, center and radius are both 5. Since cos 270° is about 0 and sin 270° is
        // -1, the end point is about (5, 0).
        shapePath.endX = (float) Math.cos(Math.toRadians(270.0)) * radius + center;
        shapePath.endY = radius * (float) Math.sin(Math.toRadians(270.0)) + center;
    }
}
