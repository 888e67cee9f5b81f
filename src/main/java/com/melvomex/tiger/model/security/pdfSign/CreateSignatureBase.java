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
import java.util.Objects;

import unnamed.AlgorithmSignerBuilder;
import unnamed.ArrayUtils;
import unnamed.CertificateCollection;
import unnamed.CoroutineErrors;
import unnamed.DigestProviderFactory;
import unnamed.ProviderConfig;
import unnamed.SignatureProvider;
import unnamed.SignedDataException;
import unnamed.SignedDataGenerator;
import unnamed.SignedMessage;
import unnamed.SignerCreationException;
import unnamed.SignerInfoBuilder;
import unnamed.SignerInfoSource;
import unnamed.StreamSigner;
import unnamed.StringConcat;

public abstract class CreateSignatureBase implements SignatureProvider {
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
    public byte[] sign(InputStream content) throws IOException, CertificateEncodingException, SignedDataException, SignerCreationException {
        SignedDataGenerator signedData = new SignedDataGenerator();
        // The first certificate of the chain is the signer and must be an X.509 certificate. An
        // empty chain fails here.
        Certificate certificate = certificateChain[0];
        X509Certificate signCert = (X509Certificate) certificate;
        // SHA-256 with RSA, so the private key must be an RSA key.
        AlgorithmSignerBuilder signerBuilder =  new AlgorithmSignerBuilder("SHA256WithRSA");
        StreamSigner contentSigner =  signerBuilder.build(privateKey);
        ProviderConfig providerConfig = new ProviderConfig(17);
        DigestProviderFactory digestProvider = new DigestProviderFactory(18,providerConfig);
        SignerInfoBuilder signerInfoBuilder = new SignerInfoBuilder(digestProvider);
        SignerInfoSource signerInfo = signerInfoBuilder.build(contentSigner,signCert);
        // One signer. The whole chain is embedded with the signature.
        signedData.signerInfoSources.add(signerInfo);
        signedData.addCertificates(new CertificateCollection(ArrayUtils.toList(certificateChain)));
        SignedMessage cmsSignedData = signedData.generate(new CmsProcessableInputStream(Objects.requireNonNull(content)), false);
        // The signature is returned only with a timestamp added. An Error response becomes an
        // IOException that keeps its message and cause, so the save fails instead of writing an
        // untimestamped signature.
        MethodResponse<SignedMessage> addSignedTimeStampForPdf = TimeStampHelper.INSTANCE.addSignedTimeStampForPdf(context,cmsSignedData,model,timeStampRepository);
        if(addSignedTimeStampForPdf instanceof MethodResponse.Success){
            MethodResponse.Success<SignedMessage> success = (MethodResponse.Success<SignedMessage>) addSignedTimeStampForPdf;
            return success.getData().contentInfo.getEncoded();
        }else if(addSignedTimeStampForPdf instanceof MethodResponse.Error){
            MethodResponse.Error<SignedMessage> error= (MethodResponse.Error<SignedMessage>) addSignedTimeStampForPdf;
            throw new IOException(StringConcat.concat("sign method CreateSignatureBase class.",error.getMessage()),error.getCause());
        }else {
            CoroutineErrors.unmatchedBranch();
            return null;
        }
    }
}
