/*
 * Java-facing companion whose serializer() hands every caller the single
 * ProjectModelRequestSerializer used to encode and decode project requests.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ProjectModelRequestCompanion {
    /**
     * Returns ProjectModelRequestSerializer.INSTANCE, the same object on every call.
     */
    public final KSerializer serializer() {
        return ProjectModelRequestSerializer.INSTANCE;
    }
}
