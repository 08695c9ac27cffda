package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess3 {

    /**
     * Every call returns the same shared INSTANCE; no new object is created.
     */
    public final KSerializer serializer() {
        return SalesVideoTaskCreateRequestSerializer.INSTANCE;
    }
}
