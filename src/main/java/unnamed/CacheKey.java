/*
 * Value key made of a string plus a map of extras. Equality and hashing combine both parts, so two
 * keys match only when the string and the extras map are both equal.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class CacheKey {

    public final String key;
    public final Map extras;

    public CacheKey(String key, Map extras) {
        this.key = key;
        this.extras = MapsKt.toMap(extras);
    }

    public final boolean equals(Object any) {
        if (this == any) {
            return true;
        } else if (any instanceof CacheKey) {
            CacheKey other = (CacheKey)any;
            return NullSafeEquals.areEqual(key, other.key) && NullSafeEquals.areEqual(extras, other.extras);
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // The hash is 31 times the key's hash plus the extras hash, and it requires a non-null
        // key.
        int keyHash = key.hashCode() * 31;
        return keyHash + extras.hashCode();
    }

    public final String toString() {
        return "Key(key=" + key + ", extras=" + extras + ')';
    }
}
