/*
 * Supplies the shared HotScriptSearchDislikeFeedbackSerializer instance as this type's serializer.
 */
package unnamed;

public final class SerializableHolder {
    public final th7 serializer() {
        return HotScriptSearchDislikeFeedbackSerializer.INSTANCE;
    }
}
