/*
 * Wraps the app's cryptographic operations behind one shared instance: CMS signing and RSA
 * decryption with keys fetched from KeyStoreManager, AES decryption of a Base64 licence into a
 * LicenceDataModel, MD5 and SHA-256 digests, and visible PDF signing delegated to CreateSignature.
 * Every public method except getLicenceServer returns a MethodResponse, which is either a Success
 * carrying data or an Error carrying a message. Where a method catches a failure, it reports it
 * through ErrorReporter with the user data model and returns an Error built from a localized
 * string. Key material is looked up by alias, and the first Error from the key store ends the call
 * and is passed back to the caller.
 */
package com.melvomex.tiger.model.security.hash;

import android.content.Context;
import android.util.Log;

import com.melvomex.tiger.R;
import com.melvomex.tiger.model.entity.UserAllDataModel;
import com.melvomex.tiger.model.repository.timeStamp.TimeStampRepository;
import com.melvomex.tiger.model.response.MethodResponse;
import com.melvomex.tiger.model.security.KeyStoreManager;
import com.melvomex.tiger.model.security.LicenceDataModel;
import com.melvomex.tiger.model.security.pdfSign.CreateSignature;
import com.melvomex.tiger.model.security.pdfSign.SignaturePosition;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.google.gson.Gson;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.SignerInfoGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.DigestCalculatorProvider;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.bouncycastle.util.encoders.Base64;

import kotlin.NoWhenBranchMatchedException;
import unnamed.TextEncodings;
import unnamed.CoroutineErrors;
import unnamed.ImageCompat;
import unnamed.ReportException;
import unnamed.ErrorReporter;

public final class SecurityHelper {

    public static final int $stable = 0;

    /**
     * Single shared instance; the private constructor below keeps callers from creating others, so
     * all access goes through INSTANCE.
     */
    public static final SecurityHelper INSTANCE = new SecurityHelper();

    private SecurityHelper() {

    }

    private static final String md5HashName = "MD5";
    /**
     * RSA transformation with PKCS#1 v1.5 padding, used by decryptWithKeyPairKey; the input must
     * be a single RSA block, no longer than the key's modulus.
     */
    private static final String keyPairEncryptionMod = "RSA/ECB/PKCS1Padding";
    private static final String SHA256Name = "SHA256";
    /**
     * Signature algorithm for CMS: a SHA-256 digest signed with RSA, so the private key returned
     * for the alias must be an RSA key.
     */
    private static final String cmsSignerAlgorithm = "SHA256withRSA";

    /**
     * Builds a CMS SignedData over data, signed with the private key and certificate stored under
     * alias. The private key is fetched first and the certificate second; if either lookup returns
     * an Error, that Error's message is returned and no signing is attempted.
     */
    private final MethodResponse<CMSSignedData> cmsSign(@NotNull Context context,
                                             @NotNull String alias,
                                             @NotNull byte[] data,
                                             @NotNull UserAllDataModel allDataModel) {
        KeyStoreManager keyStoreManager = KeyStoreManager.INSTANCE;
        // When the private key lookup fails, only its message is forwarded (see the branch below);
        // the cause is not carried over.
        MethodResponse<PrivateKey> privateKeyMethodResponse = keyStoreManager.getPrivateKey(context , alias , allDataModel) ;
        if (privateKeyMethodResponse instanceof MethodResponse.Success) {
            MethodResponse.Success<PrivateKey> privateKeySuccess = (MethodResponse.Success<PrivateKey>) privateKeyMethodResponse ;
            PrivateKey privateKey = privateKeySuccess.getData() ;
            MethodResponse<X509Certificate> x509CertificateMethodResponse = keyStoreManager.getKeyPairCertificate(context , alias , allDataModel)  ;
            if (x509CertificateMethodResponse instanceof MethodResponse.Success) {
                try {
                    MethodResponse.Success<X509Certificate> certificateMethodResponse = (MethodResponse.Success<X509Certificate>) x509CertificateMethodResponse ;
                    X509Certificate certificate = certificateMethodResponse.getData() ;
                    ArrayList<X509Certificate> certificates = new ArrayList<>();
                    certificates.add(certificate) ;
                    // Wraps the raw bytes as the content to be signed; the same bytes are hashed
                    // by the digest provider built below.
                    CMSProcessableByteArray cmsDetachedData = new CMSProcessableByteArray(data) ;
                    JcaCertStore certificateStore = new JcaCertStore(certificates) ;
                    CMSSignedDataGenerator signedDataGenerator = new CMSSignedDataGenerator() ;
                    // The content signer performs the RSA signature; the digest calculator
                    // provider supplies the SHA-256 digest of the content and of the signed
                    // attributes.
                    ContentSigner sha256Signer = new JcaContentSignerBuilder(cmsSignerAlgorithm).build(privateKey);
                    DigestCalculatorProvider digProv = new JcaDigestCalculatorProviderBuilder().build();
                    // Ties the signer to the certificate so the SignerInfo names its issuer and
                    // serial number.
                    SignerInfoGenerator sigInfoGen = new JcaSignerInfoGeneratorBuilder(digProv).build(sha256Signer, certificate);
                    signedDataGenerator.addSignerInfoGenerator(sigInfoGen) ;
                    // Adds the one-element certificate store so the result carries the signer's
                    // certificate and can be verified without a separate lookup.
                    signedDataGenerator.addCertificates(certificateStore) ;
                    // Passing true encapsulates the content inside the SignedData, so the result
                    // holds both the data and the signature.
                    CMSSignedData signedData = signedDataGenerator.generate(cmsDetachedData, true);
                    return new MethodResponse.Success<CMSSignedData>(signedData) ;
                }catch (Exception exception) {
                    // Any failure in the BouncyCastle building steps lands here; it is reported
                    // with the alias, and the caller receives a localized error that keeps the
                    // original exception as its cause.
                    String errorMessage = "cms sign exception with alias : " + alias ;
                    ReportException reportException = new ReportException(errorMessage, exception) ;
                    ErrorReporter.report(context , new ReportException(errorMessage, reportException) , errorMessage , "cms sign error" , allDataModel);
                    return new MethodResponse.Error<>(ImageCompat.getString(context ,
                            R.string.security_helper_cms_sign_error_message) ,
                            exception , null , null , false ) ;
                }
            }else if (x509CertificateMethodResponse instanceof MethodResponse.Error) {
                // A certificate lookup Error is forwarded with both its message and its cause.
                return new MethodResponse.Error<CMSSignedData>(((MethodResponse.Error<X509Certificate>) x509CertificateMethodResponse).getMessage() ,
                        ((MethodResponse.Error<X509Certificate>) x509CertificateMethodResponse).getCause() ,
                        null , null ,
                        false ) ;
            }else {
                // Any MethodResponse subtype other than Success or Error reaches unmatchedBranch,
                // after which null is returned.
                CoroutineErrors.unmatchedBranch();
                return null;
            }
        }else if (privateKeyMethodResponse instanceof MethodResponse.Error) {
            // Unlike the certificate branch, this passes null as the cause.
            return new MethodResponse.Error<CMSSignedData>(((MethodResponse.Error<PrivateKey>)privateKeyMethodResponse).getMessage() ,
                    null , null , null , false ) ;
        }else {
            CoroutineErrors.unmatchedBranch();
            return null;
        }
    }

    /**
     * Decrypts a Base64 string with AES, using the bytes of key as the AES key. Every exception
     * propagates to the caller; getLicenceServer catches them all and returns null.
     */
    private final String decrypt(String key, String licence) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The key's encoded bytes must be 16, 24 or 32 bytes long for AES; any other length makes
        // cipher.init throw InvalidKeyException.
        SecretKeySpec secretKeySpec = new SecretKeySpec(Objects.requireNonNull(key.getBytes(TextEncodings.a)), "AES");
        byte[] IV = new byte[16];
        char[] XX = key.toCharArray();
        int length = XX.length;

        // Copies each key character into the array; the (byte) cast keeps only the low eight bits
        // of each char.
        for (int i = 0; i < length; ++i) {
            char vx = XX[i];
            IV[i] = (byte) vx;
        }

        IvParameterSpec IVspec = new IvParameterSpec(IV);
        // ECB with PKCS5 padding: after Base64 decoding, the ciphertext length must be a whole
        // number of 16-byte blocks, and the final block must carry valid padding, or doFinal
        // throws IllegalBlockSizeException or BadPaddingException.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5PADDING");
        // Mode 2 is Cipher.DECRYPT_MODE.
        cipher.init(2, secretKeySpec);
        byte[] digestedBytes = cipher.doFinal(Base64.decode(licence));
        // The plaintext bytes are decoded with the same encoding that was used for the key.
        return new String((byte[]) Objects.requireNonNull(digestedBytes), TextEncodings.a);
    }

    /**
     * Feeds all of bytes into the given digest and returns the finished hash. On failure it
     * reports the algorithm and the data and returns a localized error with no cause.
     */
    private final MethodResponse<byte[]> getDigestFromData(@NotNull Context context , @NotNull MessageDigest messageDigestInstance ,
                                                           @NotNull byte[] bytes , @NotNull UserAllDataModel allDataModel) {
        try {
            messageDigestInstance.update(bytes);
            // digest() completes the hash and resets the instance, so the same MessageDigest could
            // be reused for new input afterward.
            byte[] digestedBytes = messageDigestInstance.digest();
            return new MethodResponse.Success<byte[]>(digestedBytes) ;
        }catch (Exception exception) {
            String errorMessage = "can't create digest with digest algorithm "
                    + messageDigestInstance.getAlgorithm() + "  , from data :"+new String(bytes , TextEncodings.a) + " .";
            ErrorReporter.report(context , new Error(errorMessage , exception) , errorMessage ,  "send Digest Error" , allDataModel) ;
            return new MethodResponse.Error<>(ImageCompat.getString(context , R.string.message_digest_error)
                    , null , null , null , false );
        }
    }

    /**
     * getInstance returns a new MessageDigest on each call, so callers never share hashing state;
     * a provider without the algorithm throws NoSuchAlgorithmException.
     */
    private final MessageDigest getMd5DigestInstance() throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(md5HashName) ;
    }

    private final MessageDigest getSha256DigestInstance() throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(SHA256Name) ;
    }

    @NotNull
    public final MethodResponse<CMSSignedData> cmsSignWithKeyPair(@NotNull Context context ,
                                                               @NotNull byte[] data ,
                                                               @NotNull UserAllDataModel allDataModel) {
        // Always signs with the fixed key-store alias "gss_eid"; the other parameters pass
        // straight through to cmsSign.
        return cmsSign(context , "gss_eid" , data , allDataModel) ;
    }

    /**
     * Decrypts data with the app's key-pair private key using RSA/ECB/PKCS1Padding. A key lookup
     * Error is forwarded by message only; a cipher failure is reported and returned as a localized
     * error.
     */
    @NotNull
    public final MethodResponse<byte[]> decryptWithKeyPairKey(@NotNull Context context, @NotNull byte[] data , @NotNull UserAllDataModel allDataModel) {
        // This overload takes no alias, so the choice of key is left entirely to KeyStoreManager.
        MethodResponse<PrivateKey> privateKeyMethodResponse = KeyStoreManager.INSTANCE.getKeyPairPrivateKey(context , allDataModel) ;
        if (privateKeyMethodResponse instanceof MethodResponse.Success) {
            MethodResponse.Success<PrivateKey> privateKeySuccess = (MethodResponse.Success<PrivateKey>) privateKeyMethodResponse ;
            try {
                PrivateKey privateKey = privateKeySuccess.getData() ;
                Cipher cipher = Cipher.getInstance(keyPairEncryptionMod);
                cipher.init(Cipher.DECRYPT_MODE, privateKey);
                // Throws when data is longer than one RSA block or its padding does not match this
                // key; the catch below handles both.
                byte[] decryptedData = cipher.doFinal(data);
                return new MethodResponse.Success<byte[]>(decryptedData) ;
            }catch (Exception exception) {
                String errorMessage = "can't decrypt data with key pair of application(crocodile alias)";
                ErrorReporter.report(context, new Error(errorMessage , exception) , errorMessage
                        , "send Decrypt Data With Crocodile KeyPair"
                        , allDataModel);
                return new MethodResponse.Error<>(ImageCompat.getString(context  ,
                        R.string.security_helper_decrypt_with_keypair_key_error_message) ,
                        null , null , null , false ) ;
            }
        }else if (privateKeyMethodResponse instanceof MethodResponse.Error) {
            return new MethodResponse.Error<byte[]>(((MethodResponse.Error<PrivateKey>) privateKeyMethodResponse).getMessage() ,
            null , null , null , false ) ;
        }else {
            CoroutineErrors.unmatchedBranch();
            return null;
        }
    }

    @Nullable
    public final LicenceDataModel getLicenceServer(@NotNull String licenceServerObjectAsBase64String, @NotNull String tokenKey) {
        LicenceDataModel result;
        try {
            Gson jsonConverter = new Gson();
            String decryptedString = decrypt(tokenKey, licenceServerObjectAsBase64String);
            // Writes the decrypted JSON text to the debug log under the tag "licence".
            Log.d("licence", "getLicenceServer: " + decryptedString);
            // Gson fills LicenceDataModel fields by matching JSON keys; keys that match no field
            // are ignored.
            result = (LicenceDataModel) jsonConverter
                    .fromJson(decryptedString, LicenceDataModel.class);
        } catch (Exception exception) {
            // Only the stack trace is printed; unlike the MethodResponse methods, nothing is sent
            // to ErrorReporter.
            exception.printStackTrace();
            result = null;
        }

        return result;
    }

    @NotNull
    public final MethodResponse<String> getMd5Hash(@NotNull Context context, @NotNull String data, @NotNull UserAllDataModel userAllDataModel) {
        try {
            final MessageDigest messageDigestInstance = getMd5DigestInstance();
            byte[] dataAsByteArray = data.getBytes(TextEncodings.a);
            // getDigestFromData reports its own failures, so its Error is only forwarded below and
            // not reported a second time.
            MethodResponse<byte[]> digest = getDigestFromData(context , messageDigestInstance, dataAsByteArray, userAllDataModel);
            if (digest instanceof MethodResponse.Success) {
                byte[] digestedBytes = ((MethodResponse.Success<byte[]>) digest).getData();
                StringBuffer hexString = new StringBuffer();
                int length = digestedBytes.length;

                for (int index = 0; index < length; ++index) {
                    byte aHash = digestedBytes[index];
                    // OR-ing in 256 forces a three-digit hex string whose first digit is always 1,
                    // and substring(1) removes it, leaving a zero-padded pair. Byte 0x0A gives
                    // 10|256=266, which is "10a" and becomes "0a"; byte -1 gives 255|256=511,
                    // which is "1ff" and becomes "ff".
                    hexString.append(Integer.toHexString((aHash & 255) | 256).substring(1));
                }

                return new MethodResponse.Success<String>(hexString.toString());

            } else if (digest instanceof MethodResponse.Error) {
                return new MethodResponse.Error<String>(((MethodResponse.Error<byte[]>) digest).getMessage(), null, null, null, false);

            } else {
                // This exception is caught by the outer catch just below, so an unexpected subtype
                // is reported as an MD5 failure instead of escaping.
                throw new NoWhenBranchMatchedException();
            }
        } catch (Exception exception) {
            // Catches a missing MD5 provider, encoding failures and the exception above; the
            // message includes the input text.
            String errorMessage = "can't create md5 hash from data : " + data;
            ErrorReporter.report(context, new Error(errorMessage , exception) , errorMessage , "send Create Md5 Hash Error" , userAllDataModel) ;
            return new MethodResponse.Error<String>(ImageCompat.getString(context ,
                    R.string.security_create_md5_hash_error_message), null, null, null, false);
        }
    }

    @NotNull
    public final MethodResponse<byte[]> getSha256DigestString(@NotNull Context context, @NotNull String data, @NotNull UserAllDataModel userAllDataModel) {
        try {
            MessageDigest messageDigestInstance = getSha256DigestInstance();
            // The hash covers the string encoded with TextEncodings.a, so it matches the byte[]
            // overload only when the same encoding is used.
            byte[] dataAsByteArray = data.getBytes(TextEncodings.a);
            MethodResponse<byte[]> digest = getDigestFromData(context , messageDigestInstance, dataAsByteArray, userAllDataModel);
            if (digest instanceof MethodResponse.Success) {
                byte[] digestedBytes = ((MethodResponse.Success<byte[]>) digest).getData();
                return new MethodResponse.Success<>(digestedBytes);
            } else if (digest instanceof MethodResponse.Error) {
                return new MethodResponse.Error<byte[]>(((MethodResponse.Error<byte[]>) digest).getMessage()
                        , null, null, null, false);

            } else {
                // As in getMd5Hash, this is caught by the outer catch and reported as a hashing
                // failure.
                throw new NoWhenBranchMatchedException();
            }
        } catch (Exception exception) {
            String errorMessage = "can't create sha256 hash(data : String) from data : " + data;
            ErrorReporter.report(context, new Error(errorMessage ,exception) ,
                    errorMessage , "send Sha256 Hash Error" , userAllDataModel) ;
            // The error text comes from the same string resource that getMd5Hash uses.
            return new MethodResponse.Error<byte[]>(ImageCompat.getString(context , R.string.security_create_md5_hash_error_message),
                    null, null, null, false);
        }
    }

    @NotNull
    public final MethodResponse<byte[]> getSha256DigestString(@NotNull Context context, @NotNull byte[] data, @NotNull UserAllDataModel userAllDataModel) {
        try {
            MessageDigest messageDigestInstance = getSha256DigestInstance();
            MethodResponse<byte[]> digest = getDigestFromData(context , messageDigestInstance, data, userAllDataModel);
            if (digest instanceof MethodResponse.Success) {
                byte[] digestedBytes = ((MethodResponse.Success<byte[]>) digest).getData();
                return new MethodResponse.Success<>(digestedBytes);
            } else if (digest instanceof MethodResponse.Error) {
                return new MethodResponse.Error<>(((MethodResponse.Error<byte[]>) digest).getMessage()
                        , null, null, null, false);

            } else {
                throw new NoWhenBranchMatchedException();
            }
        } catch (Exception exception) {
            // Concatenating a byte array inserts its type-and-identity text, not its contents, so
            // the report does not show the input bytes.
            String errorMessage = "can't create sha256 hash(data is byte array) from data : " + data;
            ErrorReporter.report(context, new Error(errorMessage , exception) , errorMessage , "send Sha256 Hash Error" , userAllDataModel) ;
            return new MethodResponse.Error<byte[]>(ImageCompat.getString(context , R.string.security_create_md5_hash_error_message)
                    , null, null, null, false);
        }
    }

    @NotNull
    public final MethodResponse<File> pdfSign(@NotNull Context context, @NotNull File pdfFile, @NotNull byte[] imageBytes,
                                              @NotNull TimeStampRepository timeStampRepository, @NotNull String alias,
                                              @NotNull SignaturePosition position, @NotNull UserAllDataModel userAllDataModel) throws FileNotFoundException {
        // PDFBox on Android needs its resources loaded from the application context before any
        // document work; the isReady check ensures this happens only once per process.
        if (!PDFBoxResourceLoader.isReady()) {
            PDFBoxResourceLoader.init(context.getApplicationContext());
        }

        KeyStoreManager keyStoreManager = KeyStoreManager.INSTANCE;
        // A failed certificate lookup is returned with its message and cause (see the branch near
        // the end of the method).
        MethodResponse<X509Certificate> keyPairCertificate = keyStoreManager.getKeyPairCertificate(context, alias, userAllDataModel);
        if (keyPairCertificate instanceof MethodResponse.Success) {
            X509Certificate certificate = ((MethodResponse.Success<X509Certificate>) keyPairCertificate).getData();
            // The chain is passed to CreateSignature along with the leaf certificate fetched
            // above.
            MethodResponse<Certificate[]> certChain = keyStoreManager.getCertificateChainOfKeyPairKeyChain(context, userAllDataModel, alias);
            if (certChain instanceof MethodResponse.Success) {
                Certificate[] chain = ((MethodResponse.Success<Certificate[]>) certChain).getData();
                // This overload takes an alias, unlike the one used by decryptWithKeyPairKey.
                MethodResponse<PrivateKey> keyPairPrivateKey = keyStoreManager.getKeyPairPrivateKey(context, userAllDataModel, alias);
                if (keyPairPrivateKey instanceof MethodResponse.Success) {
                    PrivateKey privateKey = ((MethodResponse.Success<PrivateKey>) keyPairPrivateKey).getData();
                    // The timestamp repository is handed to CreateSignature, which uses it during
                    // signDetached.
                    CreateSignature createSignature = new CreateSignature(context, chain, privateKey, timeStampRepository,
                            certificate, userAllDataModel);
                    // The file name is fixed, so every call overwrites the previous image in the
                    // cache directory.
                    File imageFile = new File(context.getCacheDir(), "tempVisualSignatureFile.png");
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(imageFile);
                        fos.write(imageBytes);

                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        // fos stays null if opening the stream failed, so the close is attempted
                        // only for a stream that was actually opened.
                        if (fos != null) {
                            try {
                                fos.close();

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // CreateSignature performs the actual PDF signing; its Success carries the
                    // signed output file.
                    MethodResponse<File> result = createSignature.signDetached(pdfFile, imageFile, position);

                    if (result instanceof MethodResponse.Success) {
                        // Rewraps the returned file in a new Success and returns it unchanged.
                        return new MethodResponse.Success<>(((MethodResponse.Success<File>) result).getData());

                    } else if (result instanceof MethodResponse.Error) {
                        // Error results are passed to a copying Error constructor instead of being
                        // rebuilt field by field.
                        return new MethodResponse.Error<>((MethodResponse.Error<File>) result);

                    } else {
                        CoroutineErrors.unmatchedBranch();
                        return null;
                    }
                }else if (keyPairPrivateKey instanceof MethodResponse.Error) {
                    return new MethodResponse.Error<>((MethodResponse.Error<PrivateKey>) keyPairPrivateKey) ;
                }else {
                    CoroutineErrors.unmatchedBranch();
                    return null;
                }

            }else if (certChain instanceof MethodResponse.Error) {
                return new MethodResponse.Error<>((MethodResponse.Error<Certificate[]>) certChain) ;
            }else {
                CoroutineErrors.unmatchedBranch();
                return null;
            }
        }else if (keyPairCertificate instanceof MethodResponse.Error) {
            // Only the certificate-lookup failure is rebuilt from its message and cause; the chain
            // and key failures above are copied whole.
            return new MethodResponse.Error<>(((MethodResponse.Error<X509Certificate>) keyPairCertificate).getMessage(),
                    ((MethodResponse.Error<X509Certificate>) keyPairCertificate).getCause(), null, null, false) ;
        }else {
            CoroutineErrors.unmatchedBranch();
            return null;
        }
    }

    @NotNull
    public final MethodResponse<File> pdfSign(@NotNull Context context, @NotNull File pdfFile, @NotNull File imageFile,
                                              @NotNull TimeStampRepository timeStampRepository, @NotNull String alias,
                                              @NotNull SignaturePosition position, @NotNull UserAllDataModel userAllDataModel) throws FileNotFoundException {
        if (!PDFBoxResourceLoader.isReady()) {
            PDFBoxResourceLoader.init(context.getApplicationContext());
        }

        KeyStoreManager keyStoreManager = KeyStoreManager.INSTANCE;
        MethodResponse<X509Certificate> keyPairCertificate = keyStoreManager.getKeyPairCertificate(context, alias, userAllDataModel);
        if (keyPairCertificate instanceof MethodResponse.Success) {
            X509Certificate certificate = ((MethodResponse.Success<X509Certificate>) keyPairCertificate).getData();
            MethodResponse<Certificate[]> certChain = keyStoreManager.getCertificateChainOfKeyPairKeyChain(context, userAllDataModel, alias);
            if (certChain instanceof MethodResponse.Success) {
                Certificate[] chain = ((MethodResponse.Success<Certificate[]>) certChain).getData();
                MethodResponse<PrivateKey> keyPairPrivateKey = keyStoreManager.getKeyPairPrivateKey(context, userAllDataModel, alias);
                if (keyPairPrivateKey instanceof MethodResponse.Success) {
                    PrivateKey privateKey = ((MethodResponse.Success<PrivateKey>) keyPairPrivateKey).getData();
                    CreateSignature createSignature = new CreateSignature(context, chain, privateKey, timeStampRepository,
                            certificate, userAllDataModel);

                    // The caller's imageFile is used directly, so it must exist and hold a
                    // readable image before this call.
                    MethodResponse<File> result = createSignature.signDetached(pdfFile, imageFile, position);

                    if (result instanceof MethodResponse.Success) {
                        return new MethodResponse.Success<>(((MethodResponse.Success<File>) result).getData());

                    } else if (result instanceof MethodResponse.Error) {
                        return new MethodResponse.Error<>((MethodResponse.Error<File>) result);

                    } else {
                        CoroutineErrors.unmatchedBranch();
                        return null;
                    }
                }else if (keyPairPrivateKey instanceof MethodResponse.Error) {
                    return new MethodResponse.Error<>((MethodResponse.Error<PrivateKey>) keyPairPrivateKey) ;
                }else {
                    CoroutineErrors.unmatchedBranch();
                    return null;
                }

            }else if (certChain instanceof MethodResponse.Error) {
                return new MethodResponse.Error<>((MethodResponse.Error<Certificate[]>) certChain) ;
            }else {
                CoroutineErrors.unmatchedBranch();
                return null;
            }
        }else if (keyPairCertificate instanceof MethodResponse.Error) {
            return new MethodResponse.Error<>(((MethodResponse.Error<X509Certificate>) keyPairCertificate).getMessage(),
                    ((MethodResponse.Error<X509Certificate>) keyPairCertificate).getCause(), null, null, false) ;
        }else {
            CoroutineErrors.unmatchedBranch();
            return null;
        }
    }
}
