/*
 * Writes objects as protocol-buffer wire bytes onto an output stream, taking each field's key from
 * its ProtobufConfig. encodeValue dispatches on the value's runtime type. Strings and byte arrays
 * become length-delimited fields; doubles and floats become fixed-width little-endian fields;
 * other numbers, booleans and enums go to encodeInt or encodeLong. Collections and maps repeat the
 * field once per element. Object values are written as nested messages by encodeNested, which
 * swaps the shared output field to measure them first.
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
import java.util.Iterator;
import java.util.Map;

public final class ProtobufEncoder implements DataEncoder {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    public static final EncodingConfig MAP_ENTRY_SERIALIZER;
    public OutputStream output;
    /**
     * Both encoder maps are keyed by exact runtime class, since encodeValue looks up
     * value.getClass(); a subclass does not match its parent's entry.
     */
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    /**
     * One reusable context for valueEncoders callbacks; encodeValue resets its field, skipDefault
     * and encoded flag before each call.
     */
    public final NestedEncoder fieldContext;

    static {
        HashMap keyProperties = PropertyMaps.mapOf(ProtobufConfig.class, new ProtobufAnnotation(1));
        KEY_DESCRIPTOR = new FieldDescriptor("key", PropertyMaps.unmodifiable(keyProperties));
        HashMap valueProperties = PropertyMaps.mapOf(ProtobufConfig.class, new ProtobufAnnotation(2));
        VALUE_DESCRIPTOR = new FieldDescriptor("value", PropertyMaps.unmodifiable(valueProperties));
        MAP_ENTRY_SERIALIZER = new EncodingConfig((byte) 5);
    }

    public ProtobufEncoder(ByteArrayOutputStream output, HashMap objectEncoders, HashMap valueEncoders) {
        this.fieldContext = new NestedEncoder(this, (byte) 2);
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
    }

    /**
     * Reads the tag from the field's ProtobufConfig; a field without one throws EncodingException.
     */
    public static int getFieldNumber(FieldDescriptor field) {
        ProtobufConfig config = (ProtobufConfig) field.getProperty(ProtobufConfig.class);
        if (config != null) {
            return config.tag();
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    @Override
    public final DataEncoder add(FieldDescriptor field, Object value) throws IOException {
        // Top-level adds skip default values: null, empty strings and arrays, zero numbers and
        // false write nothing.
        encodeValue(field, value, true);
        return this;
    }

    public final void encodeValue(FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        if (value == null) {
            return;
        }
        if (value instanceof CharSequence) {
            CharSequence cs = (CharSequence) value;
            if (skipDefault && cs.length() == 0) {
                return;
            }
            // The key is the tag shifted left three bits with wire type 2; for tag 3 and "hi" the
            // bytes are 26, 2, then the two UTF-8 bytes.
            writeVarint32((getFieldNumber(field) << 3) | 2);
            byte[] bb = cs.toString().getBytes(UTF8);
            writeVarint32(bb.length);
            this.output.write(bb);
            return;
        }
        if (value instanceof Collection) {
            Iterator it = ((Collection) value).iterator();
            while (it.hasNext()) {
                // Elements are written as repeated copies of the same field with skipDefault off,
                // so empty strings and zeros inside a list are kept.
                encodeValue(field, it.next(), false);
            }
            return;
        }
        if (value instanceof Map) {
            Iterator it = ((Map) value).entrySet().iterator();
            while (it.hasNext()) {
                // Each entry becomes its own nested message under the map's field, written by
                // MAP_ENTRY_SERIALIZER.
                encodeNested(MAP_ENTRY_SERIALIZER, field, (Map.Entry) it.next(), false);
            }
            return;
        }
        // Double and Float must be tested before Number, or longValue would truncate them into a
        // varint.
        if (value instanceof Double) {
            double dv = ((Double) value).doubleValue();
            // -0.0 compares equal to 0.0, so it is also skipped as a default.
            if (skipDefault && dv == 0.0d) {
                return;
            }
            // Wire type 1 is the 8-byte fixed field; wire type 5 below is the 4-byte one.
            writeVarint32((getFieldNumber(field) << 3) | 1);
            output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(dv).array());
            return;
        }
        if (value instanceof Float) {
            float fv = ((Float) value).floatValue();
            if (skipDefault && fv == 0.0f) {
                return;
            }
            writeVarint32((getFieldNumber(field) << 3) | 5);
            output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(fv).array());
            return;
        }
        if (value instanceof Number) {
            encodeLong(field, ((Number) value).longValue(), skipDefault);
        } else if (value instanceof Boolean) {
            boolean b = (boolean) (Boolean) value;
            encodeInt(field, b ? 1 : 0, skipDefault);
        } else if (value instanceof byte[]) {
            byte[] b = (byte[]) value;
            if (skipDefault && b.length == 0) {
                return;
            }
            writeVarint32((getFieldNumber(field) << 3) | 2);
            writeVarint32(b.length);
            this.output.write(b);
        } else {
            // Registered object encoders are tried before value encoders, and value encoders
            // before enum handling; anything left is written as a nested message.
            ErrorHandler2 cb = (ErrorHandler2) this.objectEncoders.get(value.getClass());
            if (cb != null) {
                encodeNested(cb, field, value, skipDefault);
                return;
            }
            ValueWriter vcb = (ExportCallback) this.valueEncoders.get(value.getClass());
            if (vcb != null) {
                NestedEncoder context = this.fieldContext;
                context.encoded = false;
                context.field = field;
                context.skipDefault = skipDefault;
                vcb.encode(value, context);
                return;
            }
            if (value instanceof ProtoEnum) {
                // Enum numbers and ordinals always pass skipDefault as true, so number 0 or the
                // first constant is never written, even inside a collection.
                encodeInt(field, ((ProtoEnum) value).getNumber(), true);
            } else if (value instanceof Enum) {
                encodeInt(field, ((Enum) value).ordinal(), true);
            } else {
                encodeNested(TypedProviderRegistry.SCOPE_KEY, field, value, skipDefault);
            }
        }
    }

    public final void encodeInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        ProtobufConfig config = (ProtobufConfig) field.getProperty(ProtobufConfig.class);
        if (config == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        // The encoding's ordinal selects the form: 0 is a plain varint, 1 a ZigZag varint, 2 a
        // fixed 32-bit value with wire type 5; any other ordinal writes nothing.
        int ordinal = config.intEncoding().ordinal();
        if (ordinal == 0) {
            writeVarint32(config.tag() << 3);
            writeVarint32(value);
            return;
        }
        if (ordinal == 1) {
            // ZigZag encoding for signed values
            writeVarint32(config.tag() << 3);
            // ZigZag maps small magnitudes to small codes: 0 to 0, -1 to 1, 1 to 2, -2 to 3.
            writeVarint32((value << 1) ^ (value >> 31));
            return;
        }
        if (ordinal == 2) {
            writeVarint32((config.tag() << 3) | 5);
            output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
        }
    }

    @Override
    public final DataEncoder add(FieldDescriptor field, long value) throws IOException {
        encodeLong(field, value, true);
        return this;
    }

    public final void encodeLong(FieldDescriptor field, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        ProtobufConfig config = (ProtobufConfig) field.getProperty(ProtobufConfig.class);
        if (config == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        int ordinal = config.intEncoding().ordinal();
        if (ordinal == 0) {
            writeVarint32(config.tag() << 3);
            writeVarint64(value);
            return;
        }
        if (ordinal == 1) {
            // ZigZag encoding for signed values
            writeVarint32(config.tag() << 3);
            // The same mapping over 64 bits; the arithmetic shift by 63 yields all ones for
            // negatives and zero otherwise.
            writeVarint64((value << 1) ^ (value >> 63));
            return;
        }
        if (ordinal == 2) {
            writeVarint32((config.tag() << 3) | 1);
            output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
        }
    }

    /**
     * writer.encode is called twice, once to measure and once to write, so it must produce the
     * same bytes both times.
     */
    public final void encodeNested(ErrorHandler2 writer, FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        // Measure the nested message size first, then write it length-delimited
        long length;
        try (ByteCountingOutputStream bcos = new ByteCountingOutputStream((byte) 2)) {
            bcos.count = 0L;
            OutputStream originalOutput = this.output;
            // All nested writes land in the counter; the finally block restores the real stream
            // even if the writer throws.
            this.output = bcos;
            try {
                writer.encode(value, this);
            } finally {
                this.output = originalOutput;
            }
            length = bcos.count;
        }
        // An empty nested message is dropped only when defaults are skipped; a 5-byte body is
        // written as its key, the varint 5, then the 5 bytes again from a second encode.
        if (skipDefault && length == 0) {
            return;
        }
        writeVarint32((getFieldNumber(field) << 3) | 2);
        writeVarint64(length);
        writer.encode(value, this);
    }

    public final void writeVarint32(int value) throws IOException {
        // Emits the low seven bits with the continuation bit 0x80 until the rest fits, so 300
        // becomes 0xAC then 0x02. The unsigned shift makes a negative value end after five bytes.
        while (((long) (value & ~0x7F)) != 0) {
            output.write(((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        output.write(value & 0x7F);
    }

    public final void writeVarint64(long value) throws IOException {
        while (true) {
            // ~0x7F widens to a 64-bit mask, so all upper bits are tested; a negative long takes
            // ten bytes.
            if ((value & ~0x7F) == 0) {
                output.write(((int) value & 0x7F));
                return;
            } else {
                output.write((((int) value & 0x7F) | 0x80));
                value >>>= 7;
            }
        }
    }
}
