package unnamed;

public final class ElementSerializerProvider {
    /**
     * Always returns the TextTranslationTaskCreateRequestSerializer singleton.
     */
    public final Serializer serializer() {
        return TextTranslationTaskCreateRequestSerializer.INSTANCE;
    }
}
