/*
 * Declares per-type encoding calls, each taking a descriptor, an int and a value, along with calls
 * that begin and end a structure and a check on whether defaults should be encoded.
 */
package unnamed;

public interface StructuredEncoder {

    void encodeLong(TypeDescriptor p0, int p1, long p2);

    void encodeFloat(TypeDescriptor p0, int p1, float p2);

    void encodeDouble(TypeDescriptor p0, int p1, double p2);

    void encodeString(TypeDescriptor p0, int p1, String p2);

    void encodeBoolean(TypeDescriptor p0, int p1, boolean p2);

    boolean shouldEncodeElementDefault(TypeDescriptor p0);

    /**
     * Here the descriptor comes last, after the two ints, unlike in the other calls.
     */
    void encodeInt(int p0, int p1, TypeDescriptor p2);

    void endStructure(TypeDescriptor p0);

    /**
     * The char, byte and short calls and beginStructure take an ElementDescriptor, where the
     * others take a TypeDescriptor.
     */
    void encodeChar(ElementDescriptor p0, int p1, char p2);

    void encodeByte(ElementDescriptor p0, int p1, byte p2);

    void encodeShort(ElementDescriptor p0, int p1, short p2);

    void encodeSerializableElement(TypeDescriptor p0, int p1, Serializer p2, Object p3);

    void encodeNullableSerializableElement(TypeDescriptor p0, int p1, Serializer p2, Object p3);

    SerialEncoder beginStructure(ElementDescriptor p0, int p1);
}
