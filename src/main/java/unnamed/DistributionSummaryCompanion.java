/*
 * Exposes the DistributionSummarySerializer singleton through an instance method, for callers that
 * hold the companion.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DistributionSummaryCompanion {
    /**
     * Returns the same shared instance on every call.
     */
    public final KSerializer serializer() {
        return DistributionSummarySerializer.INSTANCE;
    }
}
