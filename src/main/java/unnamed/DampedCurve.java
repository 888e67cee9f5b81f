/*
 * Supplies a scroll spec whose damp method pulls a position back by a bounded step and whose curve
 * is a fixed Bezier-eased tween.
 */
package unnamed;

public final class DampedCurve implements ScrollDistanceSpec {
    public final ScaleCallback curve = NullSafeEquals.createTween(125, 2, new BezierEasing(0.25F, 0.1F, 0.25F));

    @Override
    public final float damp(float position, float velocity, float maxStep) {
        float speed = Math.abs(velocity + position - position);
        float step = 0.3F * maxStep - 0.0F * speed;
        // Speed is just |velocity|, and step is 0.3 × maxStep; with maxStep 10, a speed of 8
        // subtracts 2 (10 − 8), while speeds of 5 or 12 subtract 3.
        return position - ((speed <= maxStep ? 1 : 0) != 0 && maxStep - step < speed ? maxStep - speed : step);
    }

    @Override
    public final ScaleBlock getCurve() {
        return curve;
    }
}
