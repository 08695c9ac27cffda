/*
 * A holder without fields whose only method hands out the task request serializer, one object
 * shared by all callers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CreateAiCoverImageTaskRequestCompanion {
    /**
     * The holder keeps no state, and each call reads the serializer's static INSTANCE field.
     */
    public final KSerializer serializer() {
        return CreateAiCoverImageTaskRequestSerializer.INSTANCE;
    }
}
