/*
 * Gives kotlinx.serialization callers the serializer for the batch AI removal task status request
 * through its serializer method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BatchQueryAiRemovalTaskStatusRequestCompanion {
    /**
     * Always returns the same shared serializer instance and never builds a new one.
     */
    public final KSerializer serializer() {
        return BatchQueryAiRemovalTaskStatusRequestSerializer.INSTANCE;
    }
}
