/*
 * Reads display fields from an X.509 certificate. Subject attributes and the issuer's CN and O
 * values are taken by re-parsing the encoded principal into a BouncyCastle X500Name and rendering
 * each value with IETFUtils. The algorithm and version come straight from the certificate, and the
 * validity dates go through DateUtils into Persian-calendar strings. Failures inside the field
 * getters are wrapped in CertificateReadException carrying the certificate's PEM text from
 * getCertificatePemForThrowError. All but getCertificateCreator rethrow through sneakyThrow, so
 * they need no throws clause. The class holds no state, so calls need no order.
 */
package com.melvomex.tiger.model.certificate;

import com.melvomex.tiger.model.date.DateUtils;

import java.io.StringWriter;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;
import org.bouncycastle.cert.jcajce.JcaX509CertificateHolder;
import org.bouncycastle.openssl.jcajce.JcaPEMWriter;

import kotlin.io.CloseableKt;

public final class X509CertificateUtils {
    public static final int $stable = 0;
    public static final X509CertificateUtils INSTANCE = new X509CertificateUtils();

    private X509CertificateUtils() {
    }

    /**
     * Takes the first SERIALNUMBER (national id) entry of the subject name. A missing attribute fails
     * at the [0] index and surfaces as CertificateReadException.
     */
    public static String getNationalId(X509Certificate x509Certificate) {
        try {
            // A null certificate fails here, outside the inner try, so it escapes as a plain
            // NullPointerException rather than a CertificateReadException; the same holds in every
            // getter below.
            x509Certificate.getClass();
            try {
                ASN1Encodable value = X500Name.getInstance(x509Certificate.getSubjectX500Principal().getEncoded()).getRDNs(BCStyle.SERIALNUMBER)[0].getFirst().getValue();
                value.getClass();
                return getValue(value);
            } catch (Exception e) {
                throw new CertificateReadException(getCertificatePemForThrowError(x509Certificate), e);
            }
        } catch (Throwable thrown) {
            // sneakyThrow passes the exception on unchanged, so callers see CertificateReadException
            // without a checked-exception declaration.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the first GIVENNAME value of the subject. Unlike getNationalId, it prints the stack
     * trace before wrapping the failure, and a subject without the attribute fails at the [0]
     * index.
     */
    public static String getGivenName(X509Certificate x509Certificate) {
        try {
            x509Certificate.getClass();
            try {
                // getFirst takes only the first type-and-value pair, so a multi-valued RDN
                // contributes just one value.
                ASN1Encodable value = X500Name.getInstance(x509Certificate.getSubjectX500Principal().getEncoded()).getRDNs(BCStyle.GIVENNAME)[0].getFirst().getValue();
                value.getClass();
                return getValue(value);
            } catch (Exception e) {
                e.printStackTrace();
                throw new CertificateReadException(getCertificatePemForThrowError(x509Certificate), e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same pattern for the subject's SURNAME attribute; if the attribute is absent, the lookup
     * fails at [0] and surfaces as CertificateReadException.
     */
    public static String getSurname(X509Certificate x509Certificate) {
        try {
            x509Certificate.getClass();
            try {
                ASN1Encodable value = X500Name.getInstance(x509Certificate.getSubjectX500Principal().getEncoded()).getRDNs(BCStyle.SURNAME)[0].getFirst().getValue();
                value.getClass();
                return getValue(value);
            } catch (Exception e) {
                e.printStackTrace();
                throw new CertificateReadException(getCertificatePemForThrowError(x509Certificate), e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the subject's CN; the issuer's CN is read by getCertificateLevel instead.
     */
    public static String getCommonName(X509Certificate x509Certificate) {
        try {
            x509Certificate.getClass();
            try {
                ASN1Encodable value = X500Name.getInstance(x509Certificate.getSubjectX500Principal().getEncoded()).getRDNs(BCStyle.CN)[0].getFirst().getValue();
                value.getClass();
                return getValue(value);
            } catch (Exception e) {
                e.printStackTrace();
                throw new CertificateReadException(getCertificatePemForThrowError(x509Certificate), e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The only subject getter that tolerates a missing attribute: with no EmailAddress RDN it
     * returns an empty string instead of throwing.
     */
    public static String getEmailAddressCertificateOwner(X509Certificate x509Certificate) {
        try {
            x509Certificate.getClass();
            try {
                RDN[] rdnsByOid = X500Name.getInstance(x509Certificate.getSubjectX500Principal().getEncoded()).getRDNs(BCStyle.EmailAddress);
                RDN rdn = rdnsByOid.length == 0 ? null : rdnsByOid[0];
                if (rdn == null) {
                    return "";
                }
                ASN1Encodable value = rdn.getFirst().getValue();
                value.getClass();
                return getValue(value);
            } catch (Exception e) {
                e.printStackTrace();
                throw new CertificateReadException(getCertificatePemForThrowError(x509Certificate), e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String getCertificateAlgorithm(X509Certificate x509Certificate) {
        try {
            x509Certificate.getClass();
            try {
                // getSigAlgName already returns a String, so toString() adds nothing; for an RSA
                // certificate signed with SHA-256 the result is typically "SHA256withRSA".
                return x509Certificate.getSigAlgName().toString();
            } catch (Exception e) {
                e.printStackTrace();
                throw new CertificateReadException(getCertificatePemForThrowError(x509Certificate), e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String getCertificateVersion(X509Certificate x509Certificate) {
        try {
            x509Certificate.getClass();
            try {
                // getVersion is one-based, so an ordinary v3 certificate yields "3", not the
                // encoded value 2.
                return String.valueOf(x509Certificate.getVersion());
            } catch (Exception e) {
                e.printStackTrace();
                throw new CertificateReadException(getCertificatePemForThrowError(x509Certificate), e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String getCertificateLevel(X509Certificate x509Certificate) {
        try {
            x509Certificate.getClass();
            try {
                // Reads the CN of the issuer name, not the subject; an issuer without a CN fails
                // at [0].
                ASN1Encodable value = X500Name.getInstance(x509Certificate.getIssuerX500Principal().getEncoded()).getRDNs(BCStyle.CN)[0].getFirst().getValue();
                value.getClass();
                return getValue(value);
            } catch (Exception e) {
                e.printStackTrace();
                throw new CertificateReadException(getCertificatePemForThrowError(x509Certificate), e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Joins every O value of the issuer in name order with ", ". An issuer with O=A and O=B gives
     * "A, B", and one with no O gives an empty string. Unlike the other getters, it declares
     * CertificateReadException instead of using sneakyThrow.
     */
    public static String getCertificateCreator(X509Certificate x509Certificate) throws CertificateReadException {
        x509Certificate.getClass();
        try {
            return getStringFromArrayOfString(createArrayStringFromRdnArray(X500Name.getInstance(x509Certificate.getIssuerX500Principal().getEncoded()).getRDNs(BCStyle.O)));
        } catch (Exception e) {
            e.printStackTrace();
            throw new CertificateReadException(getCertificatePemForThrowError(x509Certificate), e);
        }
    }

    public static String getCertificateStartValidity(X509Certificate x509Certificate) {
        try {
            x509Certificate.getClass();
            try {
                // DateUtils formats the notBefore date as a Persian-calendar string; a null result
                // fails at the getClass check and is wrapped.
                String persianStringFromGregorianDate = DateUtils.getPersianStringFromGregorianDate(x509Certificate.getNotBefore());
                persianStringFromGregorianDate.getClass();
                return persianStringFromGregorianDate;
            } catch (Exception e) {
                e.printStackTrace();
                throw new CertificateReadException(getCertificatePemForThrowError(x509Certificate), e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String getCertificateEndValidity(X509Certificate x509Certificate) {
        try {
            x509Certificate.getClass();
            try {
                // Same conversion for notAfter, the last moment of validity.
                String persianStringFromGregorianDate = DateUtils.getPersianStringFromGregorianDate(x509Certificate.getNotAfter());
                persianStringFromGregorianDate.getClass();
                return persianStringFromGregorianDate;
            } catch (Exception e) {
                e.printStackTrace();
                throw new CertificateReadException(getCertificatePemForThrowError(x509Certificate), e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Falls back to the certificate's toString() when it cannot be written as PEM.
    private static String getCertificatePemForThrowError(X509Certificate x509Certificate) {
        StringWriter stringWriter;
        JcaPEMWriter pemWriter;
        try {
            stringWriter = new StringWriter();
            pemWriter = new JcaPEMWriter(stringWriter);
        } catch (Exception e) {
            e.printStackTrace();
            String str = x509Certificate.toString();
            str.getClass();
            return str;
        }
        try {
            // JcaX509CertificateHolder wraps the certificate so the writer can emit its DER
            // encoding as a "-----BEGIN CERTIFICATE-----" block.
            pemWriter.writeObject(new JcaX509CertificateHolder(x509Certificate));
        } catch (Throwable writeError) {
            // The nested rethrow closes pemWriter (a failure to close is added to the write failure
            // as suppressed) and lands in the inner catch. Any Exception from writing ends in the toString() fallback; an Error
            // propagates.
            try {
                throw writeError;
            } catch (Throwable rethrown) {
                try {
                    CloseableKt.closeFinally(pemWriter, writeError);
                    throw rethrown;
                } catch (Exception e) {
                    e.printStackTrace();
                    String str = x509Certificate.toString();
                    str.getClass();
                    return str;
                }
            }
        }
        try {
            // JcaPEMWriter buffers its output, so the text reaches stringWriter only once close
            // flushes it; reading before close could return a partial or empty string.
            pemWriter.close();
            String pem = stringWriter.toString();
            pem.getClass();
            return pem;
        } catch (Exception e) {
            e.printStackTrace();
            String str = x509Certificate.toString();
            str.getClass();
            return str;
        }
    }

    /**
     * A null text from IETFUtils.valueToString fails at getClass().
     */
    private static String getValue(ASN1Encodable attributeValue) {
        // valueToString escapes RFC 4514 special characters, so a value written A, B comes back as
        // A\, B.
        String valueToString = IETFUtils.valueToString(attributeValue);
        valueToString.getClass();
        return valueToString;
    }

    private static List<String> createArrayStringFromRdnArray(RDN[] rdnArr) {
        // Presized to the RDN count; values keep the order they have in the name.
        ArrayList<String> arrayList = new ArrayList<>(rdnArr.length);
        for (RDN rdn : rdnArr) {
            ASN1Encodable value = rdn.getFirst().getValue();
            value.getClass();
            arrayList.add(getValue(value));
        }
        return arrayList;
    }

    private static String getStringFromArrayOfString(List<String> list) {
        return String.join(", ", list);
    }

    /**
     * Pure type check; a null argument throws NullPointerException at getClass rather than
     * returning false.
     */
    public static boolean isX509Certificate(Certificate certificate) {
        certificate.getClass();
        return certificate instanceof X509Certificate;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
