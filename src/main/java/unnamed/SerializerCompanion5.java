package unnamed;

public final class SerializerCompanion5 {
    public final Serializer serializer() {
        // Always returns the shared singleton rather than a new instance.
        return SoftCodecConfigSerializer.INSTANCE;
    }
}
