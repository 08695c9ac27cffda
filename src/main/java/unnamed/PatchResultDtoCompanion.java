/*
 * Gives Java callers the PatchResultDto serializer through serializer(), without referencing
 * PatchResultDtoSerializer directly.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PatchResultDtoCompanion {

    /**
     * Always returns the same shared PatchResultDtoSerializer instance.
     */
    public final KSerializer serializer() {
        return PatchResultDtoSerializer.INSTANCE;
    }

}
