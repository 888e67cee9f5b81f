/*
 * Builds a request envelope for a message digest. It finds the algorithm for the given params and
 * puts the message bytes in as the digest. It then adds the optional tree index, the policy config
 * and any collected extensions.
 */
package unnamed;

import java.math.BigInteger;

public final class RequestBuilder {

    public static final AlgorithmFinder encoderHelper = new AlgorithmFinder();

    public RequestPolicy config;
    public ExtensionCollector keyInfoSource;

    public final RequestEnvelope buildRequest(SphincsParams params, byte[] message, BigInteger treeIndex) {
        AlgorithmRef algorithms = AlgorithmFinder.find(params);
        ExtensionCollector computeKeyInfoSource = keyInfoSource;
        MessageDigestInfo request = new MessageDigestInfo();
        AlgorithmRef algorithmsRef = algorithms;
        request.algorithm = algorithmsRef;

        byte[] messageCopy = ImageCompat.cloneBytes(message);
        request.digest = messageCopy;

        ExtensionSet message_opt;
        // Extensions are built only when entries exist, so an empty collector yields null rather
        // than an empty set.
        if (!computeKeyInfoSource.entries.isEmpty()) message_opt = computeKeyInfoSource.build();
        else message_opt = null;

        RequestEnvelope result;
        // A null treeIndex leaves the index slot null; otherwise the index is wrapped as an
        // encoded integer.
        if (treeIndex != null) {
            result = new RequestEnvelope(new RequestContent(request, new EncodedInteger(treeIndex), config, message_opt));
        } else {
            result = new RequestEnvelope(new RequestContent(request, null, config, message_opt));
        }

        return result;
    }
}
