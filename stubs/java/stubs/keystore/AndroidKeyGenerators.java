// Stand-in for the phone's AndroidKeyStore (a device): RSA KeyPairGenerator and AES KeyGenerator
// initialised with android.security.keystore.KeyGenParameterSpec; the keys (plain JDK key objects)
// land in the in-memory store under the spec's alias, the RSA pair with a self-signed certificate.
package stubs.keystore;

import android.security.keystore.KeyGenParameterSpec;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.*;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Date;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.operator.ContentSigner;

final class AndroidKeyGenerators {
    private AndroidKeyGenerators() {}

    /**
     * Only a KeyGenParameterSpec is taken here. Android's RSA generator for AndroidKeyStore also
     * accepts the older KeyPairGeneratorSpec, which this stub refuses with
     * InvalidAlgorithmParameterException.
     */
    private static KeyGenParameterSpec spec(AlgorithmParameterSpec params) throws InvalidAlgorithmParameterException {
        if (!(params instanceof KeyGenParameterSpec spec)) {
            throw new InvalidAlgorithmParameterException("AndroidKeyStore needs a KeyGenParameterSpec, not " + params);
        }
        if (spec.getKeystoreAlias() == null || spec.getKeystoreAlias().isEmpty()) {
            throw new InvalidAlgorithmParameterException("KeyGenParameterSpec without an alias");
        }
        return spec;
    }

    private static <T> T or(T value, T fallback) { return value != null ? value : fallback; }

    /** KeyPairGenerator "RSA": a JDK RSA key pair, stored with a self-signed certificate. */
    static final class Rsa extends KeyPairGeneratorSpi {
        private KeyGenParameterSpec spec;
        private SecureRandom random;

        @Override public void initialize(int keysize, SecureRandom random) {
            throw new IllegalArgumentException("AndroidKeyStore RSA needs a KeyGenParameterSpec");
        }

        @Override public void initialize(AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidAlgorithmParameterException {
            this.spec = spec(params);
            this.random = or(random, new SecureRandom());
        }

        /**
         * The spec's purposes, digests, paddings and user-authentication settings are ignored, so
         * these keys work for any operation. Android's keystore refuses uses that the spec did not
         * allow.
         */
        @Override public KeyPair generateKeyPair() {
            if (spec == null) throw new IllegalStateException("not initialised with a KeyGenParameterSpec");
            try {
                KeyPairGenerator jdk = KeyPairGenerator.getInstance("RSA", "SunRsaSign"); // plain JDK keys
                jdk.initialize(spec.getKeySize() == -1 ? 2048 : spec.getKeySize(), random);
                // Unlike AndroidKeyStore private keys, whose getEncoded returns null, these keys
                // give their encoded bytes.
                KeyPair pair = jdk.generateKeyPair();
                AndroidKeyStoreSpi.putKey(spec.getKeystoreAlias(), pair.getPrivate(), new Certificate[] {selfSigned(pair)});
                return pair;
            } catch (Exception e) {
                throw new IllegalStateException("could not generate the RSA key pair", e);
            }
        }

        private Certificate selfSigned(KeyPair pair) throws Exception {
            X500Name name = X500Name.getInstance(or(spec.getCertificateSubject(), new X500Principal("CN=fake")).getEncoded());
            byte[] der = new X509v3CertificateBuilder(name, or(spec.getCertificateSerialNumber(), BigInteger.ONE),
                    or(spec.getCertificateNotBefore(), new Date(0L)),
                    or(spec.getCertificateNotAfter(), new Date(2461449600000L)), // Android's default: 2048-01-01
                    name, SubjectPublicKeyInfo.getInstance(pair.getPublic().getEncoded()))
                    .build(new Sha256WithRsa(pair.getPrivate(), new ByteArrayOutputStream())).getEncoded();
            return CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
        }
    }

    /** Signs with the JDK's SHA256withRSA (BouncyCastle's JcaContentSignerBuilder would also need bcutil). */
    private record Sha256WithRsa(PrivateKey key, ByteArrayOutputStream data) implements ContentSigner {
        @Override public AlgorithmIdentifier getAlgorithmIdentifier() {
            return new AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption, DERNull.INSTANCE);
        }

        @Override public OutputStream getOutputStream() { return data; }

        @Override public byte[] getSignature() {
            try {
                Signature signature = Signature.getInstance("SHA256withRSA");
                signature.initSign(key);
                signature.update(data.toByteArray());
                return signature.sign();
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException("could not sign the certificate", e);
            }
        }
    }

    /** KeyGenerator "AES": a plain AES key of the spec's size (default 256), stored under the alias. */
    static final class Aes extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;
        private SecureRandom random;

        @Override protected void engineInit(SecureRandom random) { engineInit(0, random); }
        @Override protected void engineInit(int keysize, SecureRandom random) {
            throw new IllegalArgumentException("AndroidKeyStore AES needs a KeyGenParameterSpec");
        }

        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidAlgorithmParameterException {
            KeyGenParameterSpec s = spec(params);
            if (s.getKeySize() != -1 && s.getKeySize() != 128 && s.getKeySize() != 192 && s.getKeySize() != 256) {
                throw new InvalidAlgorithmParameterException("AES key size " + s.getKeySize());
            }
            this.spec = s;
            this.random = or(random, new SecureRandom());
        }

        @Override protected SecretKey engineGenerateKey() {
            if (spec == null) throw new IllegalStateException("not initialised with a KeyGenParameterSpec");
            byte[] bytes = new byte[(spec.getKeySize() == -1 ? 256 : spec.getKeySize()) / 8];
            random.nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            AndroidKeyStoreSpi.putKey(spec.getKeystoreAlias(), key, null);
            return key;
        }
    }
}
