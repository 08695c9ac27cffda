package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {

    /**
     * Always returns the one shared instance; nothing is built per call.
     */
    public final KSerializer serializer() {
        return AiAvatarVideoTaskCreateRequestSerializer.instance;
    }
}
