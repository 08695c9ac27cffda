package unnamed;

import kotlinx.serialization.KSerializer;

public final class RectSerializerCompanion {

    /**
     * Always returns the same shared PatchResultDtoSerializer instance.
     */
    public final KSerializer serializer() {
        return PatchResultDtoSerializer.INSTANCE;
    }

}
