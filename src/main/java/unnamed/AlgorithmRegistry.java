/*
 * Builds two shared lookup tables once, when the class is initialized. The first is a set of
 * eleven accepted algorithm identifiers, drawn from the digest, key and extended OID holders. The
 * second is a map from three identifiers to an AlgorithmId that pairs a related identifier with
 * NullValue parameters.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public final class AlgorithmRegistry {
    public static final HashMap algorithmParams;
    public static final HashSet supportedAlgorithms;

    static {
        HashSet hashSet = new HashSet();
        supportedAlgorithms = hashSet;
        HashMap hashMap = new HashMap();
        algorithmParams = hashMap;
        hashSet.add(DigestOids.SECOND);
        hashSet.add(DigestOids.THIRD);
        hashSet.add(DigestOids.FOURTH);
        hashSet.add(DigestOids.FIFTH);
        hashSet.add(KeyOids.THIRD);
        hashSet.add(KeyOids.FIRST);
        hashSet.add(KeyOids.SECOND);
        hashSet.add(KeyOids.SEVENTH);
        hashSet.add(ExtendedOids.SIXTH);
        hashSet.add(ExtendedOids.FIFTH);
        hashSet.add(ExtendedOids.SEVENTH);
        // Every map entry below shares this single NullValue as its parameters.
        NullValue nullValue = NullValue.INSTANCE;
        hashMap.put(SignatureOids.TWELFTH, new AlgorithmId(SignatureOids.TENTH, nullValue));
        hashMap.put(SchemeOids.FIFTH, new AlgorithmId(SchemeOids.THIRD, nullValue));
        hashMap.put(SchemeOids.SIXTH, new AlgorithmId(SchemeOids.FOURTH, nullValue));
    }
}
