/*
 * Stores up to ten int slots; bit i of presentMask records whether slot i has been written.
 */
package unnamed;

public final class SmallSparseArray {
    public int presentMask;
    public final int[] values = new int[10];

    public final int getSeventhOrDefault() {
        // 0x80 is bit 7, so slot 7 is returned only after a put to index 7; otherwise the result
        // is 65535.
        if ((presentMask & 0x80) != 0) {
            return values[7];
        }
        return 65535;
    }

    public final void put(int index, int value) {
        // Indexes outside 0 to 9 are ignored, leaving the mask and the values unchanged.
        if (index >= 0) {
            int[] values = this.values;
            if (index < values.length) {
                presentMask = 1 << index | presentMask;
                values[index] = value;
            }
        }
    }
}
