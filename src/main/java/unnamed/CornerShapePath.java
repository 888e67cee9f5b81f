package unnamed;

import java.util.ArrayList;

public final class CornerShapePath extends CornerTreatment {
    @Override
    public final void getCornerPath(ShapePath shapePath, float angle, float interpolation) {
        shapePath.addArc(interpolation * angle, 180.0f, 90.0f);
        // side is the edge length of the arc's square bounds. For example, angle 10 and interpolation 0.5
        // give bounds 0..10.
        float side = interpolation * 2.0f * angle;
        ArcOperation arc = new ArcOperation(0.0f, 0.0f, side, side);
        arc.startAngle = 180.0f;
        arc.sweepAngle = 90.0f;
        ((ArrayList) shapePath.arcs).add(arc);
        PathOperation operation = new PathOperation(arc);
        shapePath.setEdgeAngle(180.0f);
        ((ArrayList) shapePath.operations).add(operation);
        shapePath.currentAngle = 270.0f;
        // End point lies on the arc at 270 degrees.
        float center = (0.0f + side) * 0.5f;
        float radius = (side - 0.0f) / 2.0f;
        // With side = 10, center and radius are both 5. Since cos 270° is about 0 and sin 270° is
        // -1, the end point is about (5, 0).
        shapePath.endX = (float) Math.cos(Math.toRadians(270.0)) * radius + center;
        shapePath.endY = radius * (float) Math.sin(Math.toRadians(270.0)) + center;
    }
}
