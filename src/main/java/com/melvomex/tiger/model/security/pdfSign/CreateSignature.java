package com.melvomex.tiger.model.security.pdfSign;

import android.content.Context;

import com.melvomex.tiger.R;
import com.melvomex.tiger.model.entity.UserAllDataModel;
import com.melvomex.tiger.model.repository.timeStamp.TimeStampRepository;
import com.melvomex.tiger.model.response.MethodResponse;
import com.melvomex.tiger.model.security.SignUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Calendar;

import com.tom_roush.pdfbox.io.IOUtils;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;
import com.tom_roush.pdfbox.pdmodel.interactive.digitalsignature.SignatureOptions;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;
import org.bouncycastle.cert.jcajce.JcaX509CertificateHolder;

import unnamed.CoroutineErrors;
import unnamed.ErrorReporter;
import unnamed.ImageCompat;

public final class CreateSignature extends CreateSignatureBase {
    private final X509Certificate signCertificate;
    private final Context context;
    private final UserAllDataModel model;

    public CreateSignature(Context context,
                           Certificate[] certificateChain,
                           PrivateKey privateKey,
                           TimeStampRepository timeStampRepository,
                           X509Certificate signCertificate,
                           UserAllDataModel model){
        super(context,certificateChain,privateKey,timeStampRepository,model);
        this.context = context;
        this.signCertificate = signCertificate;
        this.model = model;
    }

    public final MethodResponse<File> signDetached(File document,
                                                   File image, SignaturePosition signaturePosition) throws FileNotFoundException {
        // Every call writes to the same cache file and overwrites the previous result. The stream
        // is opened before the try, so a FileNotFoundException escapes instead of becoming an
        // Error response.
        File signed = new File(context.getCacheDir(),"signed.pdf");
        FileOutputStream fileOutputStream = new FileOutputStream(signed);
        PDDocument pdDocument = null;
        try {
            pdDocument = PDDocument.load(document);
            signDetachedWithVisual(pdDocument,fileOutputStream,image,signaturePosition);
            return new MethodResponse.Success<>(signed);
        }catch (Exception e){
            Exception cause = new Exception("exception in visual sign detach method in CreateSignature class.",e);
            ErrorReporter.report(context,
                    new Exception("exception in visual sign detach method in CreateSignature class.",cause),
                    "exception in visual sign detach method in CreateSignature class.",
                    "send pdf sign error",model);
            // Any failure while loading or signing is reported and turned into an Error response,
            // never thrown. The document and the output stream are closed in every case.
            return new MethodResponse.Error<>(ImageCompat.getString(context, R.string.pdf_sign_error),e,null,
                    null,false);
        }finally {
            IOUtils.closeQuietly(pdDocument);
            IOUtils.closeQuietly(fileOutputStream);
        }
    }

    private void signDetachedWithVisual(PDDocument document,
                                        OutputStream outputStream,
                                        File image, SignaturePosition signaturePosition) throws IOException, CertificateEncodingException {
        SignUtils signUtils = SignUtils.INSTANCE;
        // A DocMDP permission of 1 forbids any change, so no signature is added.
        if(signUtils.getMDPPermission(document) == 1){
            CoroutineErrors.illegalState("No changes to the document are permitted due to DocMDP transform parameters dictionary");
            return;
        }
        PDSignature signature = new PDSignature();
        signature.setFilter(PDSignature.FILTER_ADOBE_PPKLITE);
        signature.setSubFilter(PDSignature.SUBFILTER_ADBE_PKCS7_DETACHED);
        JcaX509CertificateHolder certificateHolder = new JcaX509CertificateHolder(signCertificate);
        X500Name subjectDnName = certificateHolder.getSubject();
        // common name of the certificate subject
        String commonName = IETFUtils.valueToString(
                subjectDnName.getRDNs(BCStyle.CN)[0].getFirst().getValue());
        // Takes the first common name in the subject of the signing certificate. A subject without
        // a CN fails at the array access.
        signature.setName(commonName);
        signature.setLocation("Iran");
        signature.setReason("Signing a contract");

        // the signing date, needed for valid signature
        Calendar cal = Calendar.getInstance();
        // Written as a PDF date, D:YYYYMMDDHHmmSS+HH'mm', with the calendar's zone offset.
        signature.setSignDate(cal);

        // create visible signature
        PDRectangle rect = CreateSignatureKt.createSignatureRectangle(document, signaturePosition);
        InputStream inputStream = CreateSignatureKt.createVisualSignatureTemplate(
                document,signaturePosition.getPage(), rect, image, signCertificate);
        // The template is parsed into the options; its signature field supplies the widget's
        // rectangle and appearance.
        SignatureOptions signatureOptions = new SignatureOptions();
        try {
            signatureOptions.setVisualSignature(inputStream);
            int page = signaturePosition.getPage();
            // page index clamped to the document by addSignature
            signatureOptions.setPage(page);
            // addSignature reserves a zero-filled placeholder of 9472 bytes (the default signature
            // size) for the signature bytes. In hex form it takes two characters per
            // byte, 18944 in the file. Only one signature may be added per document.
            // The incremental writer gets this object back as the signature interface, and
            // that is how sign() is reached.
            document.addSignature(signature, this, signatureOptions);

            // The incremental save appends to the original bytes, so it needs the source the
            // document was loaded from.
            document.saveIncremental(outputStream);
        }finally {
            // The template document held by the options is closed once the signature is written.
            signatureOptions.close();
        }
    }
}
