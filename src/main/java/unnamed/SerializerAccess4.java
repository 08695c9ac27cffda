package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess4 {
    /**
     * Always hands back the same shared serializer instance.
     */
    public final KSerializer serializer() {
        return StyleTemplateAssetsEntrySerializer.INSTANCE;
    }
}
