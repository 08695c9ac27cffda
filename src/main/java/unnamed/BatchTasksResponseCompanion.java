/*
 * Companion holder whose only member hands out the BatchTasksResponse serializer to code that
 * needs a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BatchTasksResponseCompanion {
    /**
     * Always returns the shared BatchTasksResponseSerializer instance.
     */
    public final KSerializer serializer() {
        return BatchTasksResponseSerializer.INSTANCE;
    }
}
