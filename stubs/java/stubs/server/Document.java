// Stand-in for the app's backend: one contract document (a PDF from the documents folder) with the
// status, signed PDF / CMS and reject reason the stand-in server records for it.
package stubs.server;

import java.time.Instant;

public final class Document {
    /** The statuses the app knows: value "1"/"2"/"3" with the app's Persian labels as names. */
    public enum Status {
        WAITING("1", "در انتظار امضا"), SIGNED("2", "امضا شده"), REJECTED("3", "رد شده");

        public final String value, label;

        Status(String value, String label) {
            this.value = value;
            this.label = label;
        }

        static Status parse(String s) {
            for (Status st : values()) {
                if (st.value.equals(s) || st.label.equals(s) || st.name().equalsIgnoreCase(s)) return st;
            }
            return null;
        }
    }

    final String traceId, title;
    final byte[] pdf;
    final boolean legal;
    final Instant created;
    // Written by the server under its lock; volatile so tests read them from their own thread.
    volatile Status status;
    volatile byte[] signedPdf, signedCms;
    volatile String rejectReason, actedBy;
    volatile boolean signatureVerified;

    Document(String traceId, String title, byte[] pdf, boolean legal, Status status, Instant created) {
        this.traceId = traceId;
        this.title = title;
        this.pdf = pdf;
        this.legal = legal;
        this.status = status;
        this.created = created;
    }

    public String traceId() { return traceId; }
    public String title() { return title; }
    public boolean isLegal() { return legal; }
    public byte[] pdf() { return pdf.clone(); }
    public Status status() { return status; }
    public byte[] signedPdf() { return signedPdf == null ? null : signedPdf.clone(); }
    public byte[] signedCms() { return signedCms == null ? null : signedCms.clone(); }
    public String rejectReason() { return rejectReason; }
    /** Whether the CMS signature in the stored signed PDF verified over its /ByteRange. */
    public boolean signatureVerified() { return signatureVerified; }
    /** Id of the user who signed or rejected it. */
    public String actedBy() { return actedBy; }
}
