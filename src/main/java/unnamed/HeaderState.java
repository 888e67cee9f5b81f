/*
 * Holds a versioned header of sequence, timestamp and flags, which can be copied from another
 * instance or packed by toBytes into a fixed 32-byte array.
 */
package unnamed;

public abstract class HeaderState {
    public int sequence;
    public long timestamp;
    public int flags;
    public final int version;

    public HeaderState(HeaderState other) {
        version = other.version;
        timestamp = other.timestamp;
        sequence = other.sequence;
        flags = other.flags;
    }

    public byte[] toBytes() {
        // Fields go at offsets 0 (version), 4 (timestamp), 12 (sequence) and 28 (flags); bytes the
        // helpers do not write keep the zero they got when the array was created.
        byte[] bytes = new byte[32];
        LayoutNodeHelper.putInt(bytes, version, 0);
        LayoutNodeHelper.putLong(4, timestamp, bytes);
        LayoutNodeHelper.putInt(bytes, sequence, 12);
        LayoutNodeHelper.putInt(bytes, flags, 28);
        return bytes;
    }

    public HeaderState(int version) {
        sequence = 0;
        timestamp = 0L;
        flags = 0;
        this.version = version;
    }
}
