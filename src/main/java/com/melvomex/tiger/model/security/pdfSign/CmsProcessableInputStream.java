/*
 * Adapts an InputStream to Bouncy Castle's CMSTypedData so a CMS generator can read the bytes to
 * sign straight from the stream. The content type defaults to the CMS data identifier, and write
 * copies the whole stream to the output and then closes it, so the content can be written once.
 */
package com.melvomex.tiger.model.security.pdfSign;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.tom_roush.pdfbox.io.IOUtils;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.cms.CMSObjectIdentifiers;
import org.bouncycastle.cms.CMSTypedData;

import kotlin.io.CloseableKt;

public final class CmsProcessableInputStream implements CMSTypedData {
    private final InputStream inputStream;
    private final ASN1ObjectIdentifier contentType;

    public CmsProcessableInputStream(ASN1ObjectIdentifier contentType, InputStream inputStream){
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
        // Builds the plain id-data content type from its dotted identifier string.
        this(new ASN1ObjectIdentifier(CMSObjectIdentifiers.data.getId()), inputStream);
    }

    @Override
    public Object getContent() {
        return this.inputStream;
    }

    @Override
    public ASN1ObjectIdentifier getContentType() {
        return this.contentType;
    }

    @Override
    public void write(OutputStream out) throws IOException {
        InputStream source = this.inputStream;

        try {
            IOUtils.copy(source, out);
        } catch (Throwable e) {
            // close the stream and rethrow the original failure
            try {
                throw e;
            } finally {
                // If closing also fails, closeFinally attaches that failure to e as suppressed, so
                // the copy error stays the one thrown.
                CloseableKt.closeFinally(source, e);
            }
        }
        // Only the successful copy reaches this close.
        source.close();
    }
}
