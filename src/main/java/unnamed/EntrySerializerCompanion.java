/*
 * Returns the shared EntrySerializer instance as the serializer.
 */
package unnamed;

public final class EntrySerializerCompanion {
    public final th7 serializer() {
        return EntrySerializer.INSTANCE;
    }
}
