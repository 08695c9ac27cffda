package unnamed;

public final class CoverSerializerProvider {
    public final Serializer serializer() {
        return CloudSpeechToTextSupportResponseSerializer.INSTANCE;
    }
}
