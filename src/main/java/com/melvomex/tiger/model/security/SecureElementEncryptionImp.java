/*
 * Encrypts and decrypts byte arrays with an AES key held in the Android key store under a fixed
 * alias, creating the key on first use. encrypt lets the cipher pick a random IV and prefixes the
 * ciphertext with a length header and that IV; decryption parses the same header to recover the
 * IV. Every call builds a fresh Cipher and reloads the key store, so instances share no mutable
 * state.
 */
package com.melvomex.tiger.model.security;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.melvomex.tiger.model.utils.IntUtilsKt;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import unnamed.ByteArrays;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SecureElementEncryptionImp implements Encryptions {
    public static final int $stable;
    public static final Companion Companion;
    public static final String alias = "tiger_alias";
    public static final String keyStoreName = "AndroidKeyStore";
    public static final String cipherTransformString = "AES/CBC/PKCS7Padding";

    private final SecretKey getSecretKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
        if (!this.isKeyCreated()) {
            this.createKeyPair();
        }

        KeyStore keyStore = KeyStore.getInstance(keyStoreName);
        // The key store must be loaded before getEntry, and passing null loads it without a stream
        // or password.
        keyStore.load(null);
        KeyStore.Entry entry = keyStore.getEntry(alias, null);
        return ((KeyStore.SecretKeyEntry) entry).getSecretKey();
    }

    private final boolean isKeyCreated() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance(keyStoreName);
        keyStore.load(null);
        return keyStore.isKeyEntry(alias);
    }

    /**
     * Generates one AES secret key, not a pair, limited to CBC with PKCS7 padding and to
     * encrypting and decrypting.
     */
    private final void createKeyPair() throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, keyStoreName);
        keyGenerator.init((new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)).setBlockModes("CBC").setEncryptionPaddings("PKCS7Padding").build());
        keyGenerator.generateKey();
    }

    /**
     * Output layout: 4-byte IV length, IV, ciphertext.
     */
    @Override
    public byte[] encrypt(byte[] bytes) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = this.getCipher();
        // No IV is passed, so the cipher generates a fresh one that must be saved in the output.
        cipher.init(Cipher.ENCRYPT_MODE, this.getSecretKey());
        // The header holds the block size, which for AES-CBC equals the 16-byte IV length;
        // decryption reads it back as a big-endian int, so toByteArray must give four bytes in
        // that order.
        byte[] header = IntUtilsKt.toByteArray(cipher.getBlockSize());
        byte[] iv = cipher.getIV();
        header = ByteArrays.concat(header, iv);
        byte[] encrypted = cipher.doFinal(bytes);
        // Example: a 20-byte input pads to 32 ciphertext bytes, giving 4 + 16 + 32 = 52 output
        // bytes.
        return ByteArrays.concat(header, encrypted);
    }

    @Override
    public byte[] decryption(byte[] bytes) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = this.getCipher();
        SecretKey secretKey = this.getSecretKey();
        // With a header of 16, the IV spans bytes 4 to 19 and the ciphertext starts at byte 20; an
        // input shorter than four bytes fails at the IV copy, because its start index lies past
        // the array end.
        int ivEnd = this.getBlockSize(bytes) + 4;
        byte[] iv = Arrays.copyOfRange(bytes, 4, ivEnd);
        byte[] encrypted = Arrays.copyOfRange(bytes, ivEnd, bytes.length);
        // The IV must be the one written by encrypt, or padding checks fail.
        cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));
        return cipher.doFinal(encrypted);
    }

    /**
     * A new Cipher per call keeps calls from sharing initialized cipher state.
     */
    private final Cipher getCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        return Cipher.getInstance(cipherTransformString);
    }

    /**
     * Reads the first four bytes as a big-endian int; the rewind is needed because put leaves the
     * position at the end, where getInt would underflow.
     */
    private final int getBlockSize(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        byte[] lengthBytes = Arrays.copyOfRange(bytes, 0, 4);
        buffer.put(lengthBytes);
        ((Buffer) buffer).rewind();
        return buffer.getInt();
    }

    static {
        Companion = new Companion(null);
        $stable = 0;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
