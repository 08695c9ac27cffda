/*
 * Lets Java code get the styled-makeup serializer through an instance method of this holder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class StyledMakeupCompanion {

    /**
     * Always returns the shared StyledMakeupSerializer.INSTANCE.
     */
    public final KSerializer serializer() {
        return StyledMakeupSerializer.INSTANCE;
    }
}
