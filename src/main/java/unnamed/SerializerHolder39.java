/*
 * Returns the shared AIAvatarVideoPointsShowSerializer instance.
 */
package unnamed;

public final class SerializerHolder39 {
    public final Serializer serializer() {
        return AIAvatarVideoPointsShowSerializer.INSTANCE;
    }
}
