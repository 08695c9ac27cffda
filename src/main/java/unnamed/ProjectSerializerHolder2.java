package unnamed;

public final class ProjectSerializerHolder2 {
    /**
     * Every call returns the same shared serializer instance.
     */
    public final Serializer serializer() {
        return RemoteAssetSerializer.INSTANCE;
    }
}
