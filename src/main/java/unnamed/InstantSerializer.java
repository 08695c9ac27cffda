/*
 * Serializes timestamps as ISO-format strings. Encoding writes the value's toString, and decoding
 * parses the string with the default ISO format. The descriptor declares a primitive under the
 * Instant serial name.
 */
package unnamed;

public final class InstantSerializer implements Serializer {

    public static final InstantSerializer INSTANCE = new InstantSerializer();

    public static final PrimitiveDescriptor DESCRIPTOR = Descriptors.createPrimitiveDescriptor("kotlinx.datetime.Instant", VariantType.VARIANT_9);

    @Override
    public final Object deserialize(Decoder decoder) {
        TimestampCompanion companion = Timestamp2.Companion;
        String string = decoder.decodeString();
        ParsingFormat format = IsoFormats.DEFAULT;
        companion.getClass();
        string.getClass();
        format.getClass();
        try {
            // An IllegalArgumentException from parsing is rethrown as a ValidationException that
            // quotes the input. Other exceptions pass through.
            return ((ParsedComponents) format.parse(string)).toTimestamp();
        } catch (IllegalArgumentException e) {
            throw new ValidationException("Failed to parse an instant from '" + string + '\'', e);
        }
    }

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object obj) {
        Timestamp2 value = (Timestamp2) obj;
        // A null value throws NullPointerException before anything is encoded.
        value.getClass();
        serialEncoder.encodeString(value.toString());
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

}
