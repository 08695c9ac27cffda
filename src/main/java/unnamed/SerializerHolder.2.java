package unnamed;

public final class SerializerHolder {
    /**
     * Always returns the shared RemoteAssetsResponseSerializer instance.
     */
    public final th7 serializer() {
        return RemoteAssetsResponseSerializer.INSTANCE;
    }
}
