/*
 * Companion accessor that hands out the AiAvatarSelectSerializer singleton as its serializer.
 */
package unnamed;

public final class AiAvatarSelectCompanion {
    public final Serializer serializer() {
        return AiAvatarSelectSerializer.INSTANCE;
    }
}
