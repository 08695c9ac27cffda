/*
 * Writes objects in the protocol buffers wire format to an output stream. Strings, byte arrays,
 * numbers, booleans, collections, maps and enums are written directly. Each key is the field
 * number from the descriptor's ProtoField shifted left by three and OR'd with the wire type. Other
 * objects go to a per-class encoder from one of the two maps. Nested messages go through
 * encodeNested, which encodes the value once into a byte counter to learn its length and then
 * again into the real stream, swapping the shared out field in between. Values equal to their
 * type's default are skipped when skipDefault is set.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufEncoder2 implements DataEncoder {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Descriptors named key and value, built with ProtoFieldMap 1 and 2 respectively.
     */
    public static final FieldDescriptor KEY_DESC =
            new FieldDescriptor("key", ReflectionUtils.wrapMap(ReflectionUtils.mapOf(ProtoField.class, new ProtoFieldMap(1))));
    public static final FieldDescriptor VALUE_DESC =
            new FieldDescriptor("value", ReflectionUtils.wrapMap(ReflectionUtils.mapOf(ProtoField.class, new ProtoFieldMap(2))));
    public static final EncodingConfig MAP_ENTRY_ENCODER = EncodingConfig.MAP_ENTRY;

    /**
     * encodeNested replaces this during its counting pass and then restores it, so every write
     * must go through this field rather than through a cached stream.
     */
    public OutputStream out;
    public final HashMap encoders;
    public final HashMap typedEncoders;
    /**
     * A single writer is shared by all typed encoders; encodeObject overwrites its field and
     * skipDefault before each use.
     */
    public final NestedEncoder nestedWriter = new NestedEncoder(this, (byte) 1);

    public ProtobufEncoder2(
            ByteArrayOutputStream outputStream,
            HashMap encoders,
            HashMap typedEncoders) {
        this.out = outputStream;
        this.encoders = encoders;
        this.typedEncoders = typedEncoders;
    }

    /**
     * Throws EncodingException when the descriptor carries no ProtoField property, so every field
     * that gets written needs one.
     */
    public static int fieldNumber(FieldDescriptor fieldDescriptor) {
        ProtoField annotation = (ProtoField) fieldDescriptor.getProperty(ProtoField.class);
        if (annotation == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return annotation.number();
    }

    public void encodeObject(FieldDescriptor fieldDescriptor, Object o, boolean skipDefault)
            throws IOException {
        if (o != null) {
            if (o instanceof CharSequence) {
                CharSequence str = (CharSequence) o;
                // Wire type 2 is length-delimited. For field 1 and "hi" the output is 0x0A, 0x02,
                // then the two UTF-8 bytes. The length counts UTF-8 bytes, not chars.
                if (skipDefault && str.length() == 0) {
                    return;
                }
                writeVarInt32((fieldNumber(fieldDescriptor) << 3) | 2);
                byte[] bytes = str.toString().getBytes(UTF_8);
                writeVarInt32(bytes.length);
                out.write(bytes);
                return;
            }
            if (o instanceof Collection) {
                // Each element is written as its own repeated field with skipDefault off, so empty
                // strings and zeros inside a collection are still emitted; an empty collection
                // writes nothing.
                for (Object element : (Collection) o) {
                    encodeObject(fieldDescriptor, element, false);
                }
                return;
            }
            if (o instanceof Map) {
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) o).entrySet()) {
                    // Each map entry becomes one length-delimited nested message under the same
                    // field number.
                    encodeNested(MAP_ENTRY_ENCODER, fieldDescriptor, entry, false);
                }
                return;
            }
            if (o instanceof Double) {
                double d = (Double) o;
                if (skipDefault && d == 0.0) {
                    return;
                }
                writeVarInt32((fieldNumber(fieldDescriptor) << 3) | 1);
                out.write(
                        ByteBuffer.allocate(8)
                                .order(ByteOrder.LITTLE_ENDIAN)
                                .putDouble(d)
                                .array());
                return;
            }
            if (o instanceof Float) {
                float f = (Float) o;
                if (skipDefault && f == 0.0f) {
                    return;
                }
                writeVarInt32((fieldNumber(fieldDescriptor) << 3) | 5);
                out.write(
                        ByteBuffer.allocate(4)
                                .order(ByteOrder.LITTLE_ENDIAN)
                                .putFloat(f)
                                .array());
                return;
            }
            // Integer, Long, Short, Byte and other Number types arrive here after Double and Float
            // have been handled, and they are widened to long.
            if (o instanceof Number) {
                encodeLong(fieldDescriptor, ((Number) o).longValue(), skipDefault);
                return;
            }
            if (o instanceof Boolean) {
                encodeInt(fieldDescriptor, ((Boolean) o).booleanValue() ? 1 : 0, skipDefault);
                return;
            }
            if (o instanceof byte[]) {
                byte[] bytes = (byte[]) o;
                if (skipDefault && bytes.length == 0) {
                    return;
                }
                writeVarInt32((fieldNumber(fieldDescriptor) << 3) | 2);
                writeVarInt32(bytes.length);
                out.write(bytes);
                return;
            }

            // Encoder lookups use the exact runtime class, so a subclass does not match an encoder
            // registered for its parent.
            Consumer2
                    consumer2 =
                    (Consumer2) encoders.get(o.getClass());
            if (consumer2 != null) {
                encodeNested(consumer2, fieldDescriptor, o, skipDefault);
            } else {
                ExportCallback exportCallback =
                        (TypedValueEncoder) typedEncoders.get(o.getClass());
                if (exportCallback != null) {
                    nestedWriter.first = false;
                    nestedWriter.field     = fieldDescriptor;
                    nestedWriter.skipDefault   = skipDefault;
                    exportCallback.encode(o, nestedWriter);
                } else if (o instanceof ProtoEnum) {
                    // Enums always skip a zero value, whatever skipDefault the caller passed.
                    encodeInt(fieldDescriptor, ((ProtoEnum) o).number(), true);
                } else if (o instanceof Enum) {
                    encodeInt(fieldDescriptor, ((Enum) o).ordinal(), true);
                } else {
                    // Objects with no registered encoder fall back to EncodingConfig.DEFAULT and
                    // are written as a nested message.
                    encodeNested(
                            EncodingConfig.DEFAULT, fieldDescriptor, o, skipDefault);
                }
            }
        }
    }

    @Override
    public DataEncoder add(FieldDescriptor fieldDescriptor, Object value) throws IOException {
        encodeObject(fieldDescriptor, value, true);
        return this;
    }

    public void encodeInt(FieldDescriptor fieldDescriptor, int intValue, boolean skipDefault) throws IOException {
        if (skipDefault && intValue == 0) return;
        ProtoField annotation = (ProtoField) fieldDescriptor.getProperty(ProtoField.class);
        if (annotation == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        // The ordinal of the annotation type picks the encoding: 0 is a plain varint, 1 is a
        // zigzag varint, and 2 is a fixed 32-bit value with wire type 5. Any other ordinal writes
        // nothing.
        int type = annotation.type().ordinal();
        if (type == 0) {
            writeVarInt32(annotation.number() << 3);
            // A negative int takes five bytes here, because writeVarInt32 shifts with >>> and so
            // keeps looping until all 32 bits are used.
            writeVarInt32(intValue);
        } else if (type == 1) {
            writeVarInt32(annotation.number() << 3);
            // Zigzag maps -1 to 1, 1 to 2 and -2 to 3: (-1 >> 31) ^ (-2) is 1. This keeps small
            // negative values short.
            writeVarInt32((intValue >> 31) ^ (intValue + intValue));
        } else if (type == 2) {
            writeVarInt32((annotation.number() << 3) | 5);
            out.write(
                    ByteBuffer.allocate(4)
                            .order(ByteOrder.LITTLE_ENDIAN)
                            .putInt(intValue)
                            .array());
        }
    }

    @Override
    public DataEncoder addLong(
            FieldDescriptor fieldDescriptor,
            long j) throws IOException {
        encodeLong(fieldDescriptor, j, true);
        return this;
    }

    public void encodeLong(FieldDescriptor fieldDescriptor, long longValue, boolean skipDefault) throws IOException {
        if (skipDefault && longValue == 0) return;
        ProtoField annotation = (ProtoField) fieldDescriptor.getProperty(ProtoField.class);
        if (annotation == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        // Makes the same ordinal choice as encodeInt, but uses 64-bit varints and wire type 1 for
        // the fixed case.
        int type = annotation.type().ordinal();
        if (type == 0) {
            writeVarInt32(annotation.number() << 3);
            writeVarInt64(longValue);
        } else if (type == 1) {
            writeVarInt32(annotation.number() << 3);
            writeVarInt64((longValue >> 63) ^ (longValue + longValue));
        } else if (type == 2) {
            writeVarInt32((annotation.number() << 3) | 1);
            out.write(
                    ByteBuffer.allocate(8)
                            .order(ByteOrder.LITTLE_ENDIAN)
                            .putLong(longValue)
                            .array());
        }
    }

    public void encodeNested(Consumer2
                                      consumer2, FieldDescriptor fieldDescriptor, Object o, boolean skipDefault)
            throws IOException {
        long size;
        // First pass: encode into a counter that only tallies bytes, to learn the length prefix
        // before anything reaches the real stream.
        try (ByteCountingOutputStream counter = new ByteCountingOutputStream((byte) 1)) {
            counter.count = 0L;
            OutputStream prevOut = out;
            out = counter;
            try {
                consumer2.encode(o, this);
            } finally {
                out = prevOut;
            }
            size = counter.count;
        }

        // An empty nested message is dropped only when skipDefault is set; otherwise its key and a
        // zero length are still written.
        if (skipDefault && size == 0) return;
        writeVarInt32((fieldNumber(fieldDescriptor) << 3) | 2);
        writeVarInt64(size);
        // The second pass writes the same value for real, so the consumer must produce identical
        // bytes on both calls.
        consumer2.encode(o, this);
    }

    public void writeVarInt32(int value) throws IOException {
        // Emits seven bits at a time, lowest group first, setting the high bit while more groups
        // follow: 300 becomes 0xAC, then 0x02.
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value & 0x7F);
    }

    public void writeVarInt64(long value) throws IOException {
        // Long version of the same loop; a negative long takes ten bytes.
        while ((value & ~0x7FL) != 0) {
            out.write(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value & 0x7F);
    }
}
