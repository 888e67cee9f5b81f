/*
 * Because this extends Error rather than Exception, it is unchecked and is not caught by catch
 * (Exception) blocks. The constructors only forward the message and cause.
 */
package com.melvomex.tiger.model.document;

public final class DocumentRepositoryError extends Error {
    public static final int $stable = 8;

    public DocumentRepositoryError() {
        super();
    }

    public DocumentRepositoryError(String message) {
        super(message);
    }

    public DocumentRepositoryError(String message, Throwable cause) {
        super(message, cause);
    }

}
