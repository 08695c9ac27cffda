/*
 * A stateless holder that returns the shared serializer instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ProjectLabelUpdateRequestCompanion {
    public final KSerializer serializer() {
        return ProjectLabelUpdateRequestSerializer.INSTANCE;
    }
}
