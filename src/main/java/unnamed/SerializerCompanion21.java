/*
 * Companion that returns the singleton serializer for the avatar video project creation event.
 */
package unnamed;

public final class SerializerCompanion21 {
    public final KSerializer serializer() {
        return AIAvatarVideoProjectCreateEventSerializer.INSTANCE;
    }
}
