package unnamed;

public final class SerializerCompanion20 {
    /**
     * Returns the shared serializer held in PackagingSerializers. None is created per call.
     */
    public final Serializer serializer() {
        return PackagingSerializers.companionSerializer;
    }
}
