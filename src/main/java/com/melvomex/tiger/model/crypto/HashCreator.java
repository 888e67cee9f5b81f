/*
 * Computes SHA-256 digests of byte arrays through its Companion. Each call obtains a fresh
 * MessageDigest, so no digest state carries over between calls. hashMessage packs the raw digest
 * into a string, while digestAndHash passes it to ComposeKey.toHex.
 */
package com.melvomex.tiger.model.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;
import unnamed.ComposeKey;

public final class HashCreator {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    private static final String SHA_256 = "SHA-256";

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private final MessageDigest getSha256MessageDigest() throws NoSuchAlgorithmException {
            return MessageDigest.getInstance(HashCreator.SHA_256);
        }

        /**
         * Each of the 32 raw digest bytes becomes one ISO-8859-1 character; digestAndHash gives the hex form.
         */
        public final String hashMessage(byte[] bytes) throws NoSuchAlgorithmException {
            bytes.getClass();
            byte[] digest = getSha256MessageDigest().digest(bytes);
            // ISO-8859-1 maps each value 0–255 to one character and back, so getBytes(ISO_8859_1)
            // on the result recovers the exact 32 digest bytes.
            return new String(Objects.requireNonNull(digest), Charsets.ISO_8859_1);
        }

        public final String digestAndHash(byte[] bytes) throws NoSuchAlgorithmException {
            bytes.getClass();
            return ComposeKey.toHex(getSha256MessageDigest().digest(bytes));
        }
    }
}
