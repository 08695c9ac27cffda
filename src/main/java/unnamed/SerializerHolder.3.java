package unnamed;

public final class SerializerHolder {
    /**
     * Returns the same shared INSTANCE on every call instead of a new serializer.
     */
    public final Serializer serializer() {
        return SensorsUserProfileSerializer.INSTANCE;
    }
}
