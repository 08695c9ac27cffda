package unnamed;

import kotlinx.serialization.KSerializer;

public final class ElementSerializerProvider {
    /**
     * Always returns the TextTranslationTaskCreateRequestSerializer singleton.
     */
    public final KSerializer serializer() {
        return TextTranslationTaskCreateRequestSerializer.INSTANCE;
    }
}
