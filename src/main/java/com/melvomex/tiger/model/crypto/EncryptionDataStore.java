/*
 * Symmetric byte-array encryption; decryption takes back what encrypt produced.
 */
package com.melvomex.tiger.model.crypto;

public interface EncryptionDataStore {
    byte[] decryption(byte[] bytes);

    byte[] encrypt(byte[] bytes);
}
