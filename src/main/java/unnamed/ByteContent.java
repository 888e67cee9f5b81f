/*
 * Immutable holder for a byte array obtained through ImageCompat.copyOf.
 */
package unnamed;

public final class ByteContent extends ComposeKey {
    public final byte[] data;

    public ByteContent(byte[] data) {
        this.data = ImageCompat.copyOf(data);
    }
}
