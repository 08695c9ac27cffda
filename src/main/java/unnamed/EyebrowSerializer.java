/*
 * Converts Eyebrow to and from any kotlinx.serialization format, in the shape the serialization
 * plugin generates. The descriptor, built once in the static block, fixes the five element names
 * and indices. deserialize, serialize and childSerializers all address elements by those same
 * indices. deserialize collects values plus a bitmask of the indices it saw, and the Eyebrow mask
 * constructor then applies the active default and rejects input that lacks any intensity.
 * serialize always writes the intensities and writes active only when needed.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for Eyebrow: element 0 is the optional active name, elements 1 to 4 the required
 * intensities.
 */
public final class EyebrowSerializer implements GeneratedSerializer {
    public static final EyebrowSerializer INSTANCE = new EyebrowSerializer();
    /**
     * Shared by every call. It is assigned in the static block after INSTANCE exists, because the
     * descriptor takes INSTANCE as its serializer.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.Beauty.Eyebrow", INSTANCE, 5);
        // true makes active optional: input without it still decodes, and active is left null.
        serialDescriptor.addElement("active", true);
        // false makes each intensity required; if one is missing, the Eyebrow constructor throws
        // MissingFieldException.
        serialDescriptor.addElement("zongse", false);
        serialDescriptor.addElement("cuhei", false);
        serialDescriptor.addElement("heise", false);
        serialDescriptor.addElement("xihei", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = EyebrowSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        // Bit i is set when element i is read; the mask goes to the constructor with the values.
        int presentMask = 0;
        String active = null;
        // Zero is only a placeholder. A required element that is never read leads to the
        // missing-field error, not to a 0.0 intensity.
        double zongse = 0.0;
        double cuhei = 0.0;
        double heise = 0.0;
        double xihei = 0.0;
        boolean reading = true;

        // Loops until the decoder reports the end. Elements may arrive in any order, and a
        // repeated element simply overwrites the earlier value while setting the same bit again.
        while (reading) {
            int index = reader.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // A null in the input is accepted here and still sets bit 0.
                    active = reader.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, active);
                    presentMask |= 1;
                    continue;
                case 1:
                    zongse = reader.decodeDoubleElement(descriptor, 1);
                    presentMask |= 2;
                    continue;
                case 2:
                    cuhei = reader.decodeDoubleElement(descriptor, 2);
                    presentMask |= 4;
                    continue;
                case 3:
                    heise = reader.decodeDoubleElement(descriptor, 3);
                    presentMask |= 8;
                    continue;
                case 4:
                    xihei = reader.decodeDoubleElement(descriptor, 4);
                    presentMask |= 16;
                    continue;
                // Any other index, including the unknown-name code some decoders return, stops
                // decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        // Closes the structure only after the loop has consumed every element, so the decoder sees
        // a complete structure.
        reader.endStructure(descriptor);
        // Example: input with zongse, cuhei, heise and xihei but no active gives a mask of
        // 2+4+8+16 = 30 (0x1e), which passes the required check, and active stays null. Without
        // xihei the mask is 14, and the constructor throws.
        return new Eyebrow(presentMask, active, zongse, cuhei, heise, xihei);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Eyebrow self = (Eyebrow) value;
        String active = self.active;
        SerialDescriptor descriptor = EyebrowSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // active is skipped when null unless the encoder asks for defaults. The intensities are
        // always written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || active != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, active);
        }

        output.encodeDoubleElement(descriptor, 1, self.zongse);
        output.encodeDoubleElement(descriptor, 2, self.cuhei);
        output.encodeDoubleElement(descriptor, 3, self.heise);
        output.encodeDoubleElement(descriptor, 4, self.xihei);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Eyebrow is not generic, so it has no type-parameter serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The index order must match the descriptor: slot 0 is a nullable String for active, and
        // slots 1 to 4 are Double for the intensities.
        KSerializer[] children = new KSerializer[5];
        children[0] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        for (int i = 1; i < 5; i++) {
            children[i] = DoubleSerializer.INSTANCE;
        }
        return children;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
