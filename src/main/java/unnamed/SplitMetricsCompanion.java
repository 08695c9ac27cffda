/*
 * A companion accessor through which Java code obtains the serializer of SplitMetrics.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SplitMetricsCompanion {
    /**
     * Returns the shared SplitMetricsSerializer instance.
     */
    public final KSerializer serializer() {
        return SplitMetricsSerializer.INSTANCE;
    }
}
