package unnamed;

public final class SerializerCompanion11 {
    /**
     * Every call returns the same shared AvatarTransformCompanion instance.
     */
    public final th7 serializer() {
        return AvatarTransformCompanion.INSTANCE;
    }
}
