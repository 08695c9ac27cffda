/*
 * Companion accessor that hands out the AICoverSaveTemplateClickSerializer singleton as its
 * serializer.
 */
package unnamed;

public final class AiAvatarFeedbackCompanion {
    public final Serializer serializer() {
        return AICoverSaveTemplateClickSerializer.INSTANCE;
    }
}
