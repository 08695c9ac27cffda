/*
 * Returns the shared AIRemovalFeedbackSerializer singleton, so every caller gets the same
 * serializer object.
 */
package unnamed;

public final class AIRemovalFeedbackCompanion {
    public final Serializer serializer() {
        return AIRemovalFeedbackSerializer.INSTANCE;
    }
}
