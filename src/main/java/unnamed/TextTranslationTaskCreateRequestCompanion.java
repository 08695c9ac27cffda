/*
 * A companion holder that gives callers the request's serializer without naming the serializer
 * object themselves.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TextTranslationTaskCreateRequestCompanion {
    /**
     * Always returns the TextTranslationTaskCreateRequestSerializer singleton.
     */
    public final KSerializer serializer() {
        return TextTranslationTaskCreateRequestSerializer.INSTANCE;
    }
}
