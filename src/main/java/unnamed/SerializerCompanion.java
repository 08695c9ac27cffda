/*
 * Returns ProjectLabelSerializer.INSTANCE as the KSerializer for this companion.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return ProjectLabelSerializer.INSTANCE;
    }
}
