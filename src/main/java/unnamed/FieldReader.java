/*
 * Declares reads of single elements from a serialized structure. Primitive and string reads take
 * only a descriptor and an element index, while message and group reads also take a deserializer
 * and the previous value. clear and getSerializedSize work on a whole descriptor, and getSchema
 * works on the reader itself.
 */
package unnamed;

/**
 * Reads typed values of a structure's elements by descriptor and index.
 */
public interface FieldReader {
    Object readMessage(
            final TypeDescriptor field,
            final int index,
            final Serializer deserializer,
            final Object previousValue);

    Object readGroup(
            final TypeDescriptor field,
            final int index,
            final Serializer deserializer,
            final Object previousValue);

    boolean readBoolean(final TypeDescriptor field, final int index);

    double readDouble(final TypeDescriptor field, final int index);

    void clear(final TypeDescriptor field);

    /**
     * Enum, char, byte and short reads take an ElementDescriptor, whereas every other read takes a
     * TypeDescriptor.
     */
    Decoder readEnum(final ElementDescriptor field, final int index);

    char readChar(final ElementDescriptor field, final int index);

    byte readByte(final ElementDescriptor field, final int index);

    String readString(final TypeDescriptor field, final int index);

    int readInt(final TypeDescriptor field, final int index);

    long readLong(final TypeDescriptor field, final int index);

    float readFloat(final TypeDescriptor field, final int index);

    int getSerializedSize(final TypeDescriptor field);

    short readShort(final ElementDescriptor field, final int index);

    BeautyEffectController2 getSchema();
}
