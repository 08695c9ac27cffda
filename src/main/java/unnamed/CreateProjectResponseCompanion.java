/*
 * Lets callers fetch the project creation response serializer without naming the serializer class
 * directly.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CreateProjectResponseCompanion {
    /**
     * Always returns the shared CreateProjectResponseSerializer instance.
     */
    public final KSerializer serializer() {
        return CreateProjectResponseSerializer.INSTANCE;
    }
}
