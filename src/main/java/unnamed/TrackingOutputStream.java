/*
 * Output stream wrapper that passes writes straight to the wrapped stream. On close it reports the
 * owner's byte counter under Metrics.BYTES_WRITTEN and clears the owner's active flag. Every kind
 * value takes the same path.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class TrackingOutputStream
        extends FilterOutputStream {
    public final int kind;
    public final StreamOwner owner;

    public TrackingOutputStream(StreamOwner owner, OutputStream outputStream, int kind) {
        this.kind = kind;
        this.owner = owner;
        super(outputStream);
    }

    @Override
    public final void close() throws IOException {
        switch (this.kind) {
            case 0: {
                super.close();
                // The counter is read after the underlying close and cast to int, so counts above
                // Integer.MAX_VALUE wrap.
                this.owner.record(Metrics.BYTES_WRITTEN, (int) this.owner.counter.value);
                this.owner.active = false;
                return;
            }
            default: {
            }
        }
        super.close();
        this.owner.record(Metrics.BYTES_WRITTEN, (int) this.owner.counter.value);
        this.owner.active = false;
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        switch (this.kind) {
            case 0: {
                // Writing the range in one call avoids FilterOutputStream's default of writing one
                // byte at a time.
                this.out.write(buffer, offset, length);
                return;
            }
            default: {
            }
        }
        this.out.write(buffer, offset, length);
    }

}
