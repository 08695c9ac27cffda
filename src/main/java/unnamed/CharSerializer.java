/*
 * Singleton serializer for one character: decoding calls decodeChar, encoding casts the value to
 * Character and calls encodeChar, and both share one primitive descriptor named kotlin.Char.
 */
package unnamed;

public final class CharSerializer implements Serializer {

    public static final CharSerializer INSTANCE;

    public static final PrimitiveDescriptor charDescriptor;

    static {
        CharSerializer charSerializer = new CharSerializer();
        INSTANCE = charSerializer;
        charDescriptor = new PrimitiveDescriptor("kotlin.Char", VariantType.CHAR);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeChar();
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        // A value that is not a Character fails here with ClassCastException.
        encoder.encodeChar((Character)value);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return CharSerializer.charDescriptor;
    }
}
