package unnamed;

public final class PayloadSerializerProvider {
    public final TypeSerializer serializer() {
        return AiHighlightCaptionItemSerializer.INSTANCE;
    }
}
