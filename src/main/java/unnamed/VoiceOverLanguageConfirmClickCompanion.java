/*
 * Returns the shared VoiceOverLanguageConfirmClickSerializer instance as this type's serializer.
 */
package unnamed;

public final class VoiceOverLanguageConfirmClickCompanion {
    public final Serializer serializer() {
        return VoiceOverLanguageConfirmClickSerializer.instance;
    }
}
