/*
 * Serializer for kotlin.Nothing: deserialize always throws SerializationException, serialize never
 * completes normally, and the descriptor is the shared NothingDescriptor.INSTANCE.
 */
package unnamed;

public final class NothingSerializer implements Serializer {
    public static final NothingSerializer INSTANCE = new NothingSerializer();
    public static final NothingDescriptor descriptor;

    static {
        descriptor = NothingDescriptor.INSTANCE;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        throw new SerializationException("'kotlin.Nothing' does not have instances");
    }

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object obj) {
        ((Void) obj).getClass();
        throw new SerializationException("'kotlin.Nothing' cannot be serialized");
    }
}
