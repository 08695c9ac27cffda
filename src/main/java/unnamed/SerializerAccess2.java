package unnamed;

public final class SerializerAccess2 {
    /**
     * Returns the same static instance on every call and never creates a new one.
     */
    public final Serializer serializer() {
        return SttAllowancesSerializer.a;
    }
}
