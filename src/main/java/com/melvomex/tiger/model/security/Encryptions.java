/*
 * Declares a symmetric byte-array cipher: encrypt turns plaintext into a self-contained blob, and
 * decryption reverses it, so decryption must receive an unaltered blob produced by the same
 * implementation's encrypt. The checked exceptions pass key store, key generation and cipher
 * failures straight to the caller.
 */
package com.melvomex.tiger.model.security;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public interface Encryptions {

    byte[] encrypt(byte[] bytes) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    /**
     * The input is whatever encrypt returned, including any header it adds.
     */
    byte[] decryption(byte[] bytes) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;
}
