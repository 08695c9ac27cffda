/*
 * Gives Java callers the matching serializer through an instance method instead of a static field
 * read.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Holds no state; serializer() hands back a shared static instance on each call.
 */
public final class ProjectLabelCreationRequestCompanion {
    public final KSerializer serializer() {
        return ProjectLabelCreationRequestSerializer.INSTANCE;
    }
}
