package unnamed;

public final class LayerSerializerHost {
    public final Serializer serializer() {
        // Returns the shared KestrelModelAssetSerializer on every call.
        return KestrelModelAssetSerializer.instance;
    }
}
