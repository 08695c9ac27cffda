package unnamed;

public final class PrepayRequestSerializerHolder
{
    /**
     * Returns the single shared GenerationQuotaSerializer instance on every call.
     */
    public final th7 serializer() {
        return GenerationQuotaSerializer.INSTANCE;
    }
}
