package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder48 {
    /**
     * Returns the shared RecordVideoInfoSerializer instance on every call.
     */
    public final KSerializer serializer() {
        return RecordVideoInfoSerializer.INSTANCE;
    }
}
