/*
 * Value type pairing a key set with an optional yx4 config, equal only when both parts match;
 * EMPTY holds an empty key set and no config.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class KeyedSet {
    public final Set keys;
    public final yx4 config;

    public static final KeyedSet EMPTY;

    static {
        ArrayList empty = new ArrayList<>();
        EMPTY = new KeyedSet(d90.y0(empty), null);
    }

    public KeyedSet(Set keys, yx4 config) {
        this.keys = keys;
        this.config = config;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof KeyedSet) {
            KeyedSet other = (KeyedSet) obj;
            return other.keys.equals(keys) && ev1.j(other.config, config);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int keysHash = keys.hashCode();
        int result = 1517 + keysHash;
        result = 41 * result;
        // A null config adds 0, so EMPTY hashes to 41 * 1517 = 62197, given that an empty Set
        // hashes to 0.
        int configHash = (config != null) ? config.hashCode() : 0;
        return result + configHash;
    }

}
