// Stand-in for the app's backend: one user as the stand-in server keeps it (identity from the
// OTP step, profile names, signature image, national-card photos, issued certificates).
package stubs.server;

import java.security.cert.X509Certificate;
import java.time.Instant;

public final class User {
    final String id;
    final Instant created = Instant.now();
    // Written by the server under its lock; volatile so tests read them from their own thread.
    volatile String phone, nationalId, birthDate, serialNumber;
    volatile String firstName = "", lastName = "";
    volatile String genderName = "Unknown", genderValue = "0";
    volatile boolean legal, authenticated;
    volatile Instant authenticatedDate;
    volatile String signatureBase64;
    volatile byte[] signatureImage, nationalCardFront, nationalCardBack;
    volatile X509Certificate certificate, legalCertificate;

    User(String id) {
        this.id = id;
    }

    public String id() { return id; }
    public String phone() { return phone; }
    public String nationalId() { return nationalId; }
    public String birthDate() { return birthDate; }
    public String firstName() { return firstName; }
    public String lastName() { return lastName; }
    public String fullName() { return (firstName + " " + lastName).trim(); }
    public boolean isLegal() { return legal; }
    public boolean isAuthenticated() { return authenticated; }
    public byte[] signatureImage() { return signatureImage == null ? null : signatureImage.clone(); }
    public byte[] nationalCardFront() { return nationalCardFront == null ? null : nationalCardFront.clone(); }
    public byte[] nationalCardBack() { return nationalCardBack == null ? null : nationalCardBack.clone(); }
    public X509Certificate certificate() { return certificate; }
    public X509Certificate legalCertificate() { return legalCertificate; }
}
