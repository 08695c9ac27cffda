package unnamed;

public final class SerializerProviderC {
    /**
     * Always returns the shared PopularScriptSerializer instance, never a new one.
     */
    public final Serializer serializer() {
        return PopularScriptSerializer.INSTANCE;
    }
}
