package com.melvomex.tiger.model.security;

import java.security.cert.X509Certificate;

import unnamed.NullSafeEquals;
import unnamed.PdfArray;
import unnamed.PdfDictionary;
import unnamed.PdfDocument;
import unnamed.PdfName;
import unnamed.PdfObject;

/**
 * Stateless PDF signing helpers exposed as a singleton.
 */
public final class SignUtils {
    public static final int $stable;
    public static final SignUtils INSTANCE;

    /**
     * Returns the DocMDP permission level (1..3) of the document, 2 when the
     * value is out of range, or 0 when no DocMDP reference exists.
     */
    public final int getMDPPermission(PdfDocument document) {
        // Any missing or wrongly typed step along the Perms, DocMDP, Reference path falls through
        // to the final return 0.
        PdfObject perms = document.getCatalog().dictionary.get(PdfName.PERMS);
        if (perms instanceof PdfDictionary) {
            PdfObject docMdp = ((PdfDictionary) perms).get(PdfName.DOC_MDP);
            if (docMdp instanceof PdfDictionary) {
                PdfObject references = ((PdfDictionary) docMdp).getByKey("Reference");
                if (references instanceof PdfArray) {
                    PdfArray referenceArray = (PdfArray) references;
                    int size = referenceArray.items.size();
                    // Only the first reference whose TransformMethod is DocMDP and which has a
                    // TransformParams dictionary decides the result. Later references are never
                    // read.
                    for (int i = 0; i < size; i++) {
                        PdfObject reference = referenceArray.getObject(i);
                        if (reference instanceof PdfDictionary) {
                            PdfDictionary referenceDictionary = (PdfDictionary) reference;
                            // The constant is the first argument, so a reference without a
                            // TransformMethod key compares as unequal instead of failing.
                            if (NullSafeEquals.equal(PdfName.DOC_MDP, referenceDictionary.getByKey("TransformMethod"))) {
                                PdfObject transformParams = referenceDictionary.getByKey("TransformParams");
                                if (transformParams instanceof PdfDictionary) {
                                    int permission = ((PdfDictionary) transformParams).getInt(PdfName.P, null, 2);
                                    // Only 1, 2 and 3 are valid levels. Any other value, such as 0
                                    // or 5, is reported as 2.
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

    public final void checkCertificateUsage(X509Certificate publicKey) {
        publicKey.getKeyUsage();
    }

    private SignUtils() {
    }

    static {
        INSTANCE = new SignUtils();
        $stable = 0;
    }
}
