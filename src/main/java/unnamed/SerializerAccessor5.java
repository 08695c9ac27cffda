/*
 * Returns the shared HotScriptCopyClickSerializer instance as this type's ValueSerializer.
 */
package unnamed;

public final class SerializerAccessor5 {
    public final ValueSerializer serializer() {
        return HotScriptCopyClickSerializer.INSTANCE;
    }
}
