package com.melvomex.tiger.model.certificate;

/**
 * A field of a certificate could not be read. The message is the certificate as PEM text (or its
 * toString() when it cannot be written as PEM); the cause is the read failure.
 */
public class CertificateReadException extends Exception {
    public CertificateReadException(String certificate, Throwable cause) {
        super(certificate, cause);
    }
}
