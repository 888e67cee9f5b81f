/*
 * Offers two stateless PDF-signing checks through one shared instance. One reads the DocMDP
 * certification level a document already declares, and the other rejects a signing certificate
 * whose key usage rules out signatures. Neither keeps state or alters its input, so they can run
 * in any order.
 */
package com.melvomex.tiger.model.security;

import java.security.cert.X509Certificate;

import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import unnamed.NullSafeEquals;

public final class SignUtils {
    public static final int $stable;
    public static final SignUtils INSTANCE;

    /**
     * Returns the DocMDP permission level (1..3) of the document, 2 when the
     * value is out of range, or 0 when no DocMDP reference exists.
     */
    public final int getMDPPermission(PDDocument document) {
        // Any missing or non-dictionary level on the path Perms, DocMDP, Reference falls through
        // to the final return of 0.
        COSBase perms = document.getDocumentCatalog().getCOSObject().getDictionaryObject(COSName.PERMS);
        if (perms instanceof COSDictionary) {
            COSBase docMdp = ((COSDictionary) perms).getDictionaryObject(COSName.DOCMDP);
            if (docMdp instanceof COSDictionary) {
                COSBase references = ((COSDictionary) docMdp).getDictionaryObject("Reference");
                if (references instanceof COSArray) {
                    COSArray referenceArray = (COSArray) references;
                    int size = referenceArray.size();
                    // References are scanned in order, and a non-dictionary entry, one whose
                    // TransformMethod is not DocMDP, or one without a TransformParams dictionary
                    // is skipped. The first reference that passes all these checks decides the
                    // result.
                    for (int i = 0; i < size; i++) {
                        COSBase reference = referenceArray.getObject(i);
                        if (reference instanceof COSDictionary) {
                            COSDictionary referenceDictionary = (COSDictionary) reference;
                            if (NullSafeEquals.areEqual(COSName.DOCMDP, referenceDictionary.getDictionaryObject("TransformMethod"))) {
                                COSBase transformParams = referenceDictionary.getDictionaryObject("TransformParams");
                                if (transformParams instanceof COSDictionary) {
                                    // A missing P falls back to 2, so absent and out-of-range
                                    // values both give 2; for example, P=3 returns 3, while P=0 or
                                    // P=7 returns 2.
                                    int permission = ((COSDictionary) transformParams).getInt(COSName.P, 2);
                                    if (permission >= 1 && permission <= 3) {
                                        return permission;
                                    }
                                    return 2;
                                }
                            }
                        }
                    }
                }
            }
        }

        return 0;
    }

    public final void checkCertificateUsage(X509Certificate certificate) {
        // Key usage bits 0 and 1 are digitalSignature and nonRepudiation; a certificate without
        // the extension may be used for any purpose.
        boolean[] keyUsage = certificate.getKeyUsage();
        // Rejects only when both bits are clear: a certificate allowing only key encipherment
        // fails, while one with nonRepudiation alone passes.
        if (keyUsage != null && !keyUsage[0] && !keyUsage[1]) {
            throw new IllegalArgumentException("Certificate key usage does not include digitalSignature or nonRepudiation");
        }
    }

    private SignUtils() {
    }

    static {
        INSTANCE = new SignUtils();
        $stable = 0;
    }
}
