/*
 * Serializes single floats: deserialize reads one float from the decoder and boxes it, while
 * serialize narrows any Number to float before encoding, so a Double loses precision. One shared
 * instance and one primitive descriptor named kotlin.Float serve all uses.
 */
package unnamed;

public final class FloatSerializer implements Serializer {

    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Float", VariantType.FLOAT);

    @Override
    public Object deserialize(ValueDecoder decoder) {
        return Float.valueOf(decoder.decodeFloat());
    }

    @Override
    public void serialize(SerialEncoder encoder, Object obj) {
        float floatValue = ((Number) obj).floatValue();
        encoder.encodeFloat(floatValue);
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
