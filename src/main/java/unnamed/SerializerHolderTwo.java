/*
 * Returns the shared AIAvatarBgUploadFailureSerializer instance on every call.
 */
package unnamed;

public final class SerializerHolderTwo {
    public final Serializer serializer() {
        return AIAvatarBgUploadFailureSerializer.INSTANCE;
    }
}
