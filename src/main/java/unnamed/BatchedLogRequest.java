/*
 * Value holder for a list of log requests, with equality and hashing based only on that list.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends BaseBatchedLogRequest {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList arrayList) {
        this.logRequests = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BaseBatchedLogRequest) {
            // Another object compares by its logRequests list after a cast to BatchedLogRequest.
            return this.logRequests.equals(((BatchedLogRequest) ((BaseBatchedLogRequest) obj)).logRequests);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The list's hash XOR 1000003, so equal lists give equal hashes.
        return this.logRequests.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
