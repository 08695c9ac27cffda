package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion7 {
    /**
     * Always returns the AliTicketSerializer singleton.
     */
    public final KSerializer serializer() {
        return AliTicketSerializer.INSTANCE;
    }
}
