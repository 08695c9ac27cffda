/*
 * Reads and writes a Palette as a six-element structure whose names and optional flags are fixed
 * in the static descriptor. deserialize takes element indices in whatever order the decoder
 * reports them, stores each value and sets its mask bit, then passes the mask and values to
 * Palette's constructor. serialize writes the elements in index order. childSerializers must list
 * serializers in the same index order as the descriptor.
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
 * Serializer for Palette: element 0 is the optional active name, elements 1 to 5 the required
 * intensities.
 */
public final class PaletteSerializer implements GeneratedSerializer {
    /**
     * Assigned before the static block runs, because static initializers run in textual order, so
     * the descriptor can refer to it.
     */
    public static final PaletteSerializer INSTANCE = new PaletteSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The six elements added in order define indices 0 to 5, which both switch statements use;
        // renaming an element changes the key an encoder writes.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.Beauty.Palette", INSTANCE, 6);
        serialDescriptor.addElement("active", true);
        serialDescriptor.addElement("color_temperature", false);
        serialDescriptor.addElement("hue", false);
        serialDescriptor.addElement("saturation", false);
        serialDescriptor.addElement("brightness", false);
        serialDescriptor.addElement("contrast", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PaletteSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        // Bit i is set when element i is read; the mask goes to the constructor with the values.
        int presentMask = 0;
        // Unread elements keep these starting values; the mask, not the value, tells the
        // constructor whether each one was present.
        String active = null;
        double colorTemperature = 0.0;
        double hue = 0.0;
        double saturation = 0.0;
        double brightness = 0.0;
        double contrast = 0.0;
        int reading = 1;

        // Elements may arrive in any order or repeat; a repeated element overwrites the earlier
        // value and sets the same bit again.
        while (reading != 0) {
            int index = reader.decodeElementIndex(descriptor);
            switch (index) {
                // DECODE_DONE ends the loop; continue skips the rest of the body and tests reading
                // again.
                case CompositeDecoder.DECODE_DONE:
                    reading = 0;
                    continue;
                case 0:
                    // The current value is passed as the previous one, so a repeated active
                    // element decodes with the earlier string available.
                    active = (String) reader.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, active);
                    presentMask |= 1;
                    continue;
                case 1:
                    colorTemperature = reader.decodeDoubleElement(descriptor, 1);
                    // Each element sets bit 1 shifted by its index: element 1 sets 2 and element 5
                    // sets 32, so reading all six gives 63.
                    presentMask |= 2;
                    continue;
                case 2:
                    hue = reader.decodeDoubleElement(descriptor, 2);
                    presentMask |= 4;
                    continue;
                case 3:
                    saturation = reader.decodeDoubleElement(descriptor, 3);
                    presentMask |= 8;
                    continue;
                case 4:
                    brightness = reader.decodeDoubleElement(descriptor, 4);
                    presentMask |= 16;
                    continue;
                case 5:
                    contrast = reader.decodeDoubleElement(descriptor, 5);
                    presentMask |= 32;
                    continue;
                default:
                    // An index outside 0 to 5 fails decoding instead of being skipped.
                    throw new UnknownFieldException(index);
            }
        }

        // Runs once the decoder reports done, before the object is built.
        reader.endStructure(descriptor);
        return new Palette(presentMask, active, colorTemperature, hue, saturation, brightness, contrast);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Throws ClassCastException when given a value that is not a Palette.
        Palette self = (Palette) value;
        String active = self.active;
        SerialDescriptor descriptor = PaletteSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // active is skipped when null unless the encoder asks for defaults. The intensities are
        // always written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || active != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, active);
        }

        // Written unconditionally, because required elements have no default to omit.
        output.encodeDoubleElement(descriptor, 1, self.colorTemperature);
        output.encodeDoubleElement(descriptor, 2, self.hue);
        output.encodeDoubleElement(descriptor, 3, self.saturation);
        output.encodeDoubleElement(descriptor, 4, self.brightness);
        output.encodeDoubleElement(descriptor, 5, self.contrast);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Palette takes no type parameters, so there are none to supply.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] children = new KSerializer[6];
        // Element 0 needs the nullable wrapper because active may be null; the loop fills indices
        // 1 to 5 with the double serializer.
        children[0] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        for (int i = 1; i < 6; i++) {
            children[i] = DoubleSerializer.INSTANCE;
        }
        return children;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
