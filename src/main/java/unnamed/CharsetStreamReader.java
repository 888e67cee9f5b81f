/*
 * Adapts a ByteSource into a character Reader. The decoding InputStreamReader is opened lazily on
 * the first read, with its charset chosen by HttpUtils.readCharset from the source and the
 * constructor's charset. Closing marks the reader closed, then closes either the opened decoder
 * or, if no read ever happened, the source itself.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

public final class CharsetStreamReader extends Reader {
    public final Charset charset;
    public boolean closed;
    public InputStreamReader reader;
    public final ByteSource source;

    public CharsetStreamReader(ByteSource source, Charset charset) {
        source.getClass();
        charset.getClass();
        this.source = source;
        this.charset = charset;
    }

    @Override // java.io.Reader, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        KotlinUnit kotlinUnit;
        // Set first, so any later read reports "Stream closed" even if closing below throws.
        this.closed = true;
        InputStreamReader inputStreamReader = this.reader;
        if (inputStreamReader != null) {
            inputStreamReader.close();
            kotlinUnit = KotlinUnit.INSTANCE;
        } else {
            kotlinUnit = null;
        }
        // A null marker means no decoder was ever opened, so the source is closed directly
        // instead.
        if (kotlinUnit == null) {
            this.source.close();
        }
    }

    @Override // java.io.Reader
    public final int read(char[] buffer, int offset, int length) throws IOException {
        buffer.getClass();
        if (this.closed) {
            ErrorUtils.raise("Stream closed");
            return 0;
        }
        InputStreamReader inputStreamReader = this.reader;
        if (inputStreamReader == null) {
            ByteSource source = this.source;
            inputStreamReader = new InputStreamReader(source.inputStream(), HttpUtils.readCharset(source, this.charset));
            this.reader = inputStreamReader;
        }
        return inputStreamReader.read(buffer, offset, length);
    }
}
