/*
 * Supplies the shared HoverTeleprompterSessionSerializer singleton as the serializer for its owner
 * type.
 */
package unnamed;

public final class AiHighlightCompanion {
    public final Serializer serializer() {
        return HoverTeleprompterSessionSerializer.INSTANCE;
    }
}
