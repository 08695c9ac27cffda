package unnamed;

public final class ThinningSerializersCompanion {
    /**
     * Returns the shared UpdateRequestSerializer instance as the serializer.
     */
    public final TypeSerializer serializer() {
        return UpdateRequestSerializer.INSTANCE;
    }
}
