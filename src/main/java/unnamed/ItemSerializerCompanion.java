/*
 * Returns the shared HotScriptSearchFeedbackSerializer instance as the serializer.
 */
package unnamed;

public final class ItemSerializerCompanion {
    public final th7 serializer() {
        return HotScriptSearchFeedbackSerializer.INSTANCE;
    }
}
