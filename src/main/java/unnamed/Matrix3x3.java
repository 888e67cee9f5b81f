/*
 * 3x3 float matrix holding a 2D affine transform. Slots 0, 1, 3 and 4 hold scale and skew, slots 6
 * and 7 hold translation, and slot 8 holds 1. Equality, hashing and cloning all work on the whole
 * array.
 */
package unnamed;

import java.util.Arrays;

public final class Matrix3x3 implements Cloneable {

    public float[] values;

    public Matrix3x3(float sx, float kx, float ky, float sy, float tx, float ty) {
        values = new float[9];
        values[0] = sx;
        values[1] = kx;
        values[3] = ky;
        values[4] = sy;
        values[6] = tx;
        values[7] = ty;
        values[8] = 1.0f;
    }

    public final Object clone() {
        Matrix3x3 matrix = new Matrix3x3();
        // The clone gets its own array, so changes to its entries do not affect this matrix.
        matrix.values = this.values.clone();
        return matrix;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            if (this.getClass() != other.getClass()) {
                return false;
            } else {
                // All nine entries are compared, including the fixed ones.
                return Arrays.equals(this.values, ((Matrix3x3)other).values);
            }
        }
    }

    public final int hashCode() {
        return Arrays.hashCode(this.values);
    }

    public final String toString() {
        float[] v = this.values;
        // Prints only the six affine entries and skips slots 2, 5 and 8.
        return "[" + v[0] + ',' + v[1] + ',' + v[3] + ',' + v[4] + ',' + v[6] + ',' + v[7] + ']';
    }

    /**
     * Leaves values null, so toString would fail until values is assigned, as clone does.
     */
    public Matrix3x3() {
    }
}
