/*
 * Singleton serializer for Boolean values under the name "kotlin.Boolean". Decoding returns the
 * decoder's t() result, and encoding casts the value to Boolean and hands it to the encoder's A().
 */
package unnamed;

public final class BooleanSerializer implements th7 {
    public static final PrimitiveDescriptor descriptor;
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();

    static {
        descriptor = new PrimitiveDescriptor("kotlin.Boolean", VariantType.VARIANT_1);
    }

    @Override
    public final Object a(mf4 decoder) {
        return decoder.t();
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }

    @Override
    public final void b(bf5 encoder, Object value) {
        // A value that is not a Boolean fails here with a ClassCastException.
        encoder.A((Boolean) value);
    }
}
