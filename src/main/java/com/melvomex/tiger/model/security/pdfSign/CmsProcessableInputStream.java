package com.melvomex.tiger.model.security.pdfSign;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.CloseableUtils;
import unnamed.CmsIdentifiers;
import unnamed.SphincsParams;
import unnamed.StreamUtils;
import unnamed.TypedContent;

/**
 * Wraps a stream as typed content for the signed data. The stream is read only by write, which
 * also closes it, so the content can be written only once.
 */
public final class CmsProcessableInputStream implements TypedContent {
    private final InputStream inputStream;
    private final SphincsParams contentType;

    public CmsProcessableInputStream(SphincsParams contentType, InputStream inputStream){
        if (contentType == null) {
            throw new NullPointerException("null contentType");
        } else if (inputStream == null) {
            throw new NullPointerException("null inputStream");
        } else {
            this.contentType = contentType;
            this.inputStream = inputStream;
        }
    }

    public CmsProcessableInputStream(InputStream inputStream) {
        // Uses the plain data content type when none is given.
        this(new SphincsParams(CmsIdentifiers.DATA.id), inputStream);
    }

    @Override
    public Object getContent() {
        return this.inputStream;
    }

    @Override
    public SphincsParams getContentType() {
        return this.contentType;
    }

    @Override
    public void write(OutputStream out) throws IOException {
        InputStream source = this.inputStream;

        // Copies everything to out and then closes the source. On failure the source is still
        // closed and the original throwable is what propagates.
        try {
            StreamUtils.copy(source, out);
        } catch (Throwable e) {
            // close the stream and rethrow the original failure
            try {
                throw e;
            } finally {
                CloseableUtils.closeFinally(source, e);
            }
        }
        source.close();
    }
}
