/*
 * Value object that wraps an AndroidClientInfo under one fixed ClientType constant; equality,
 * hashing and the string form all combine that constant with the wrapped info.
 */
package unnamed;

public final class ClientInfo extends AbstractClientInfo {
    public final AndroidClientInfo androidClientInfo;

    public ClientInfo(AndroidClientInfo info) {
        this.androidClientInfo = info;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof AbstractClientInfo) && ClientType.ANDROID_FIREBASE.equals(ClientType.ANDROID_FIREBASE) && this.androidClientInfo.equals(((ClientInfo) obj).androidClientInfo);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes the constant type's hash and the info's hash with the 1000003 multiplier, so two
        // instances with equal info hash alike.
        return ((ClientType.ANDROID_FIREBASE.hashCode() ^ 1000003) * 1000003) ^ this.androidClientInfo.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ClientInfo{clientType=" + ClientType.ANDROID_FIREBASE + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
