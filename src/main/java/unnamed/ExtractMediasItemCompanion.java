/*
 * Supplies the shared CompanionSerializer singleton as the serializer for its owner type.
 */
package unnamed;

public final class ExtractMediasItemCompanion {
    public final Serializer serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
