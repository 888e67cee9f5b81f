/*
 * Represents a public key with fixed algorithm and format names; it encodes its key data through
 * KeyUtil and compares keys by parameters and key bytes.
 */
package unnamed;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

public final class SphincsPublicKey implements PublicKey, Key
{
    /**
     * Transient, so default Java serialization skips both fields.
     */
    public transient SphincsParams keyParams;
    public transient SphincsKeyData keyData;

    @Override
    public final String getAlgorithm() {
        return "SPHINCS-256";
    }

    @Override
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            if (false) {
                throw (IOException) null;
            }

            String algorithmName = keyData.algorithmName;
            return KeyUtil.encode(keyData).getEncoded();
        } catch (IOException e) {
            // An encoding failure returns null instead of throwing.
            return null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SphincsPublicKey) {
            SphincsPublicKey sk = (SphincsPublicKey)o;

            // Parameters must match by sameAs and key bytes by content; an object of another class
            // is never equal.
            return keyParams.sameAs(sk.keyParams) && Arrays.equals(ByteUtils.copy(keyData.key), ByteUtils.copy(sk.keyData.key));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds the identifier's hash to 37 times the hash of the key bytes; a null keyParams or
        // keyData throws NullPointerException.
        return keyParams.identifier.hashCode() + (37 * ByteUtils.arrayHash(ByteUtils.copy(keyData.key)));
    }
}
