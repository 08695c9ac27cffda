package unnamed;

public final class ChargeRequestSerializerHolder
{
    /**
     * Returns the single shared OpenWebViewResponseSerializer instance on every call.
     */
    public final th7 serializer() {
        return OpenWebViewResponseSerializer.INSTANCE;
    }
}
