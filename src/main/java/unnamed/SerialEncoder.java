/*
 * Encoder contract. Primitives, strings, enum entries, null and inline values are written
 * directly. beginStructure and beginElement return a StructureEncoder for composite values.
 * encodeSerializableValue takes a serializer together with a value, and getSerializersModule
 * supplies the module.
 */
package unnamed;

public interface SerialEncoder {
    void encodeBoolean(boolean z);

    void encodeByte(byte b);

    void encodeChar(char c);

    StructureEncoder beginElement(TypeDescriptor descriptor, int index);

    void encodeDouble(double value);

    void encodeEnumElement(TypeDescriptor enumDescriptor, int index);

    void encodeFloat(float value);

    void encodeInt(int value);

    SerialEncoder encodeInline(TypeDescriptor inlineDescriptor);

    void encodeLong(long value);

    void encodeNull();

    void encodeSerializableValue(TypeSerializer serializer, Object value);

    void encodeShort(short value);

    void encodeString(String value);

    SerialModule getSerializersModule();

    StructureEncoder beginStructure(TypeDescriptor descriptor);
}
