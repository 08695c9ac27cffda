/*
 * Hands out the shared AIAvatarBgReplaceCreateEventSerializer instance as the serializer.
 */
package unnamed;

public final class PairSerializerCompanion {

    public final Serializer serializer() {
        return AIAvatarBgReplaceCreateEventSerializer.INSTANCE;
    }

}
