/*
 * Lets Java code get the serializer of one styled-makeup value through an instance method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class StyledMakeupValueCompanion {
    /**
     * Always returns the same shared StyledMakeupValueSerializer instance.
     */
    public final KSerializer serializer() {
        return StyledMakeupValueSerializer.INSTANCE;
    }
}
