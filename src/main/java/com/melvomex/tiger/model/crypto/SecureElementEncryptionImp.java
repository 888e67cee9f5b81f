/*
 * Encrypts and decrypts byte arrays with an AES key held in the Android Keystore under a fixed
 * alias. getSecretKey generates the key on first use and reuses it afterwards. Every call reloads
 * the keystore and builds a new Cipher, so instances hold no state and all of them share that one
 * key. encrypt packs a four-byte length header, the IV and the ciphertext into one array, and
 * decryption splits the array at the same points.
 */
package com.melvomex.tiger.model.crypto;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.melvomex.tiger.model.utils.IntUtilsKt;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ByteArrays;

public final class SecureElementEncryptionImp implements EncryptionDataStore {
    public static final int $stable = 0;
    /**
     * Every instance uses this one entry; renaming it would generate a fresh key, and data
     * encrypted under the old one could no longer be decrypted here.
     */
    public static final String alias = "tiger_app_alias";
    /**
     * Must agree with the block mode and padding set in createKeyPair, since keystore keys reject
     * use with any other combination.
     */
    public static final String cipherTransformString = "AES/CBC/PKCS7Padding";
    public static final Companion Companion = new Companion(null);
    public static final String keyStoreName = "AndroidKeyStore";

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Each call builds a new instance, but all of them reach the same keystore key.
         */
        public final EncryptionDataStore create() {
            return new SecureElementEncryptionImp();
        }
    }

    // Reads the IV length stored in the first four bytes.
    private final int getBlockSize(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.put(Arrays.copyOfRange(bytes, 0, 4));
        ((Buffer) buffer).rewind();
        // ByteBuffer reads big-endian by default: header bytes 00 00 00 10 give 16.
        return buffer.getInt();
    }

    private final Cipher getCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        return Cipher.getInstance(cipherTransformString);
    }

    private final void createKeyPair() throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", keyStoreName);
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
        builder.setBlockModes("CBC");
        builder.setEncryptionPaddings("PKCS7Padding");
        KeyGenParameterSpec spec = builder.build();
        spec.getClass();
        keyGenerator.init(spec);
        // The generated key is stored in the keystore under alias; the returned object is not
        // needed because getSecretKey loads it back.
        keyGenerator.generateKey();
    }

    private final SecretKey getSecretKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
        // Checking first matters: generating again under the same alias replaces the stored key
        // and makes earlier ciphertext undecryptable.
        if (!isKeyCreated()) {
            createKeyPair();
        }
        KeyStore keyStore = KeyStore.getInstance(keyStoreName);
        // The Android keystore must be loaded, with a null parameter, before its entries can be
        // read.
        keyStore.load(null);
        KeyStore.Entry entry = keyStore.getEntry(alias, null);
        // getEntry gives null when no entry exists, which fails here as a NullPointerException.
        entry.getClass();
        SecretKey secretKey = ((KeyStore.SecretKeyEntry) entry).getSecretKey();
        secretKey.getClass();
        return secretKey;
    }

    private final boolean isKeyCreated() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance(keyStoreName);
        keyStore.load(null);
        return keyStore.isKeyEntry(alias);
    }

    // Output layout: IV length (4 bytes), IV, ciphertext.
    @Override
    public byte[] encrypt(byte[] bytes) {
        try {
            bytes.getClass();
            Cipher cipher = getCipher();
            // No IV is passed, so the provider picks a fresh random one, read back through getIV
            // below.
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKey());
            // AES's 16-byte block size equals the CBC IV length, so this header doubles as the IV
            // length that decryption reads. Example: a 20-byte input pads to 32 bytes of
            // ciphertext, giving 4 + 16 + 32 = 52 bytes.
            byte[] header = IntUtilsKt.toByteArray(cipher.getBlockSize());
            byte[] iv = cipher.getIV();
            iv.getClass();
            byte[] headerAndIv = ByteArrays.concat(header, iv);
            byte[] encrypted = cipher.doFinal(bytes);
            encrypted.getClass();
            return ByteArrays.concat(headerAndIv, encrypted);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public byte[] decryption(byte[] bytes) {
        try {
            bytes.getClass();
            Cipher cipher = getCipher();
            SecretKey secretKey = getSecretKey();
            int blockSize = getBlockSize(bytes);
            // With the 16 from the header, the IV is bytes 4 to 19 and the ciphertext starts at
            // byte 20.
            int ivEnd = blockSize + 4;
            byte[] iv = Arrays.copyOfRange(bytes, 4, ivEnd);
            byte[] encrypted = Arrays.copyOfRange(bytes, ivEnd, bytes.length);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));
            // A different key or damaged data normally fails the PKCS7 padding check here; the
            // exception is rethrown unchanged.
            byte[] decrypted = cipher.doFinal(encrypted);
            decrypted.getClass();
            return decrypted;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
