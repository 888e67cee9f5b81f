/*
 * Supplies the signature bytes PDFBox requests while saving a signed document. sign receives the
 * document's signed byte ranges and builds a detached CMS SignedData over them with SHA256withRSA,
 * the private key, and the first chain certificate, embedding the whole chain. TimeStampHelper
 * then receives that data with the context, model and repository, and only a Success response
 * yields encoded bytes. Checked security failures and a failed timestamp both surface as
 * IOException, the one exception sign declares. CreateSignature passes itself to addSignature,
 * which is how sign is reached.
 */
package com.melvomex.tiger.model.security.pdfSign;

import android.content.Context;

import com.melvomex.tiger.model.entity.UserAllDataModel;
import com.melvomex.tiger.model.repository.timeStamp.TimeStampRepository;
import com.melvomex.tiger.model.response.MethodResponse;
import com.melvomex.tiger.model.security.timeStamp.TimeStampHelper;

import java.io.IOException;
import java.io.InputStream;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Objects;

import com.tom_roush.pdfbox.pdmodel.interactive.digitalsignature.SignatureInterface;

import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.SignerInfoGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.DigestCalculatorProvider;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;

import unnamed.CoroutineErrors;

public abstract class CreateSignatureBase implements SignatureInterface {
    private final Certificate[] certificateChain;
    private final PrivateKey privateKey;
    private final TimeStampRepository timeStampRepository;
    private final Context context;
    private final UserAllDataModel model;

    public CreateSignatureBase(Context context,
                               Certificate[] certificateChain,
                               PrivateKey privateKey,
                               TimeStampRepository timeStampRepository,
                               UserAllDataModel model){
        this.context = context;
        this.certificateChain = certificateChain;
        this.privateKey = privateKey;
        this.timeStampRepository = timeStampRepository;
        this.model = model;
    }

    @Override
    public byte[] sign(InputStream content) throws IOException {
        CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
        // The first chain entry is taken as the signer, so the chain must start with the
        // end-entity certificate; an empty array fails here with an index error, a non-X.509 entry
        // with ClassCastException.
        X509Certificate signCert = (X509Certificate) certificateChain[0];
        // This fixes SHA-256 with RSA, so a non-RSA private key makes build fail with
        // OperatorCreationException.
        JcaContentSignerBuilder signerBuilder =  new JcaContentSignerBuilder("SHA256WithRSA");
        CMSSignedData cmsSignedData;
        // The checked security failures become an IOException, the only one a signer may throw.
        try {
        ContentSigner contentSigner =  signerBuilder.build(privateKey);
        JcaDigestCalculatorProviderBuilder providerConfig = new JcaDigestCalculatorProviderBuilder();
        DigestCalculatorProvider digestProvider = providerConfig.build();
        JcaSignerInfoGeneratorBuilder signerInfoBuilder = new JcaSignerInfoGeneratorBuilder(digestProvider);
        SignerInfoGenerator signerInfo = signerInfoBuilder.build(contentSigner,signCert);
        generator.addSignerInfoGenerator(signerInfo);
        // Every chain certificate goes into the SignedData so a verifier can build the path from
        // the signature alone.
        generator.addCertificates(new JcaCertStore(Arrays.asList(certificateChain)));
        // False keeps the content out of the SignedData, so only its digest is signed, as a
        // detached signature needs. requireNonNull turns a null stream into a NullPointerException
        // before any reading.
        cmsSignedData = generator.generate(new CmsProcessableInputStream(Objects.requireNonNull(content)), false);
        } catch (CertificateEncodingException | OperatorCreationException | CMSException e) {
            throw new IOException(e);
        }
        MethodResponse<CMSSignedData> addSignedTimeStampForPdf = TimeStampHelper.INSTANCE.addSignedTimeStampForPdf(context,cmsSignedData,model,timeStampRepository);
        if(addSignedTimeStampForPdf instanceof MethodResponse.Success){
            MethodResponse.Success<CMSSignedData> success = (MethodResponse.Success<CMSSignedData>) addSignedTimeStampForPdf;
            // These bytes are written into the placeholder addSignature reserved, so they must fit
            // its size.
            return success.getData().getEncoded();
        }else if(addSignedTimeStampForPdf instanceof MethodResponse.Error){
            MethodResponse.Error<CMSSignedData> error= (MethodResponse.Error<CMSSignedData>) addSignedTimeStampForPdf;
            // The Error's message and cause travel in the IOException, failing the save that
            // called sign.
            throw new IOException("sign method CreateSignatureBase class." + error.getMessage(),error.getCause());
        }else {
            // Reached for a response that is neither Success nor Error.
            CoroutineErrors.unmatchedBranch();
            return null;
        }
    }
}
