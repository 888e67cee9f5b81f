/*
 * Source that yields the payload of a header block split across HTTP/2 CONTINUATION frames. read
 * returns bytes from the current frame. When bytesLeft reaches zero it skips padding, ends at
 * END_HEADERS, or reads the next 9-byte frame header and checks that the frame is a CONTINUATION
 * on the same stream. The frame header fields persist between calls.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class Http2ContinuationSource implements Source {
    public final BufferedSource source;
    public int bytesLeft;
    public int flags;
    public int streamId;
    public int frameLength;
    public int padding;

    public Http2ContinuationSource(BufferedSource source) {
        this.source = source;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            int previousStreamId;
            // A null sink fails with NullPointerException before any bytes are consumed.
            sink.getClass();
            // A frame of length 0 leaves bytesLeft at 0, so the loop reads the next header at
            // once.
            while(this.bytesLeft == 0) {
                this.source.skip(((long)this.padding));
                this.padding = 0;
                // Stop once the END_HEADERS flag has been seen.
                if((this.flags & 4) != 0) {
                    return -1L;
                }
                previousStreamId = this.streamId;
                this.frameLength = this.bytesLeft = Util.readMedium(this.source);
                int type = this.source.readByte() & 0xFF;
                this.flags = this.source.readByte() & 0xFF;
                Logger logger = Http2.logger;
                if(logger.isLoggable(Level.FINE)) {
                    logger.fine(Http2Frames.formatHeader(true, this.streamId, this.frameLength, type, this.flags));
                }
                // The mask clears the reserved high bit of the 32-bit stream id.
                this.streamId = this.source.readInt() & 0x7FFFFFFF;
                if(type != 9) {
                    throw new IOException(type + " != TYPE_CONTINUATION");
                }
                if(this.streamId == previousStreamId) {
                    continue;
                }
                throw new IOException("TYPE_CONTINUATION streamId changed");
            }
            // Reads never cross a frame boundary: with 100 bytes left and byteCount 8192, at most
            // 100 bytes are read.
            long read = this.source.read(sink, Math.min(byteCount, ((long)this.bytesLeft)));
            if(read != -1L) {
                this.bytesLeft -= ((int)read);
                return read;
            }
            return -1L;
        } catch (Throwable undeclared) {
            // An IOException from the frame checks reaches the caller unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void close() {}

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
