package unnamed;

/**
 * Returns the shared PayloadSerializer instance and holds no state.
 */
public final class PayloadSerializerProvider {
    public final Serializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
