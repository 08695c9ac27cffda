package unnamed;

public final class SerializerCompanion7 {
    /**
     * Always returns the AliTicketSerializer singleton.
     */
    public final Serializer serializer() {
        return AliTicketSerializer.INSTANCE;
    }
}
