/*
 * Gives callers the shared serializer singleton for preview page visit events.
 */
package unnamed;

public final class AIAvatarPreviewPageVisitCompanion {
    public final Serializer serializer() {
        return AIAvatarPreviewPageVisitSerializer.INSTANCE;
    }
}
