/*
 * Immutable holder for four longs whose equals and hashCode both cover exactly those four fields,
 * comparing through PackedValues.equal and hashing through LongHashing.hash and
 * StringConcat.mixHash.
 */
package unnamed;

public final class QuadLong {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public QuadLong(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference returns true at once; a null or non-QuadLong argument falls through
        // to false.
        if (this != o) {
            if (o != null && o instanceof QuadLong) {
                QuadLong quadLong = (QuadLong) o;
                long first = quadLong.first;
                int k = ThemeState.defaultIndex;
                // All four fields must match pairwise before the result is true.
                if (PackedValues.equal(this.first, first) && PackedValues.equal(second, quadLong.second) && PackedValues.equal(third, quadLong.third) && PackedValues.equal(fourth, quadLong.fourth)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int k = ThemeState.defaultIndex;
        // Folds first, second and third in order with multiplier 31, then adds the hash of fourth.
        int hash = StringConcat.mixHash(StringConcat.mixHash(LongHashing.hash(first) * 31, 31, second), 31, third);
        return LongHashing.hash(fourth) + hash;
    }
}
