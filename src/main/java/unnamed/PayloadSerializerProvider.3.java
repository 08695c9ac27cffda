package unnamed;

public final class PayloadSerializerProvider {
    public final Serializer serializer() {
        // Always returns the shared PayloadSerializer instance, never a new object.
        return PayloadSerializer.INSTANCE;
    }
}
