/*
 * Immutable path command holding a dx, dy offset, tagged 3 for e53, with value equality over both
 * floats.
 */
package unnamed;

public final class RelativeLineTo extends e53 {
    public final float dx;
    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeLineTo)) {
            return false;
        }
        RelativeLineTo other = (RelativeLineTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as distinct from -0.0f, which matches
        // floatToIntBits in hashCode, so equal commands hash alike.
        if (Float.compare(dx, other.dx) != 0) {
            return false;
        }
        return Float.compare(dy, other.dy) == 0;
    }

    @Override
    public int hashCode() {
        int result;
        result = Float.floatToIntBits(dx);
        result = 31 * result + Float.floatToIntBits(dy);
        return result;
    }

    public String toString() {
        return hj0.m(new StringBuilder("RelativeLineTo(dx=").append(dx).append(""), dy, ')');
    }

}
