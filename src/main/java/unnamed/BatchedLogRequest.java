/*
 * Value object that wraps one list of log requests, and builds its equality, hash and text from
 * that list alone.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends LogRequest {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList logRequests) {
        this.logRequests = logRequests;
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        if(other instanceof BatchedLogRequest) {
            // Only another BatchedLogRequest can match, and the two lists must hold equal elements
            // in the same order.
            return this.logRequests.equals(((BatchedLogRequest)((LogRequest)other)).logRequests);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The list's hash is XORed with a fixed constant, so this hash differs from the bare
        // list's.
        return this.logRequests.hashCode() ^ 0xF4243;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
