package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProviderC {
    /**
     * Always returns the shared PopularScriptSerializer instance, never a new one.
     */
    public final KSerializer serializer() {
        return PopularScriptSerializer.INSTANCE;
    }
}
