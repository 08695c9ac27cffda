package unnamed;

public final class SerializerHolder4 {
    /**
     * Always returns the single shared AvatarTransformSerializer instance.
     */
    public final Serializer serializer() {
        return AvatarTransformSerializer.INSTANCE;
    }
}
