/*
 * Returns the AiCoverPublicTemplateSerializer singleton as its th7 serializer.
 */
package unnamed;

public final class ItemSerializerProvider2 {
    public final th7 serializer() {
        return AiCoverPublicTemplateSerializer.INSTANCE;
    }
}
