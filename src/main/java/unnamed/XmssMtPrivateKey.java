/*
 * PrivateKey wrapper whose identity is its parameter set and key bytes. Equality and hashing use
 * params and publicRoot, while getEncoded builds a PKCS#8 encoding from publicRoot and treeParams.
 */
package unnamed;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

public final class XmssMtPrivateKey implements PrivateKey {
    /**
     * Transient fields are skipped by default Java serialization.
     */
    public transient SphincsParams params;
    public transient KeyParameters publicRoot;
    public transient KeyAttributes treeParams;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof XmssMtPrivateKey) {
            XmssMtPrivateKey other = (XmssMtPrivateKey) obj;
            // treeParams is not part of the comparison; two keys match when params.sameAs holds
            // and publicRoot's byte arrays are equal.
            if (this.params.sameAs(other.params) && Arrays.equals(this.publicRoot.toByteArray(), other.publicRoot.toByteArray())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.security.Key
    public final String getAlgorithm() {
        return "XMSSMT";
    }

    @Override // java.security.Key
    public final byte[] getEncoded() {
        try {
            return PrivateKeyInfos.create(this.publicRoot, this.treeParams).getEncoded();
        } catch (IOException e) {
            // An encoding failure yields null rather than an exception.
            return null;
        }
    }

    @Override // java.security.Key
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return (ByteUtils.hash(this.publicRoot.toByteArray()) * 37) + this.params.oid.hashCode();
    }
}
