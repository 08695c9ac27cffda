/*
 * Moves Filter between its Kotlin form and any kotlinx.serialization format as a structure of
 * eleven elements. One static descriptor drives both directions. deserialize loops over element
 * indices in the order the decoder gives them, filling locals and a presence mask. It passes both
 * to Filter's mask constructor, which supplies null for a missing active and rejects missing
 * intensities. serialize writes the elements in index order, and childSerializers lists one
 * serializer per index in the descriptor's order.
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
 * Serializer for Filter: element 0 is the optional active name, elements 1 to 10 the required
 * intensities.
 */
public final class FilterSerializer implements GeneratedSerializer {
    /**
     * Assigned before the static block runs, because the descriptor constructor takes INSTANCE as
     * its serializer.
     */
    public static final FilterSerializer INSTANCE = new FilterSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // This serial name, not the class's package, is the type's identity for any format that
        // records one, so existing data depends on it staying as written.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.Beauty.Filter", INSTANCE, 11);
        // true makes active optional: when it is absent, bit 0 stays clear and Filter's
        // constructor puts in null.
        serialDescriptor.addElement("active", true);
        // false makes each of the ten intensities required; their order fixes indices 1 to 10 and
        // mask bits 2 through 1024.
        serialDescriptor.addElement("naiyou", false);
        serialDescriptor.addElement("yangqi", false);
        serialDescriptor.addElement("luolita", false);
        serialDescriptor.addElement("beihaidao", false);
        serialDescriptor.addElement("riza", false);
        serialDescriptor.addElement("nuanyang", false);
        serialDescriptor.addElement("wenrou", false);
        serialDescriptor.addElement("chujian", false);
        serialDescriptor.addElement("meishijiaopian", false);
        serialDescriptor.addElement("landiaojiaopian", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = FilterSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        // Bit i is set when element i is read; the mask goes to the constructor with the values.
        int presentMask = 0;
        String active = null;
        double naiyou = 0.0;
        double yangqi = 0.0;
        double luolita = 0.0;
        double beihaidao = 0.0;
        double riza = 0.0;
        double nuanyang = 0.0;
        double wenrou = 0.0;
        double chujian = 0.0;
        double meishijiaopian = 0.0;
        double landiaojiaopian = 0.0;
        boolean reading = true;

        while (reading) {
            // Indices arrive in the decoder's order, not 0 to 10; a key seen twice overwrites its
            // value and sets the same bit again.
            int index = reader.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    // continue re-tests the loop condition, so clearing reading is what ends the
                    // loop; a break here would only leave the switch.
                    reading = false;
                    continue;
                case 0:
                    // The current value is passed in as the previous value, and an explicit null
                    // decodes to null but still sets bit 0.
                    active = reader.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, active);
                    presentMask |= 1;
                    continue;
                case 1:
                    naiyou = reader.decodeDoubleElement(descriptor, 1);
                    presentMask |= 2;
                    continue;
                case 2:
                    yangqi = reader.decodeDoubleElement(descriptor, 2);
                    presentMask |= 4;
                    continue;
                case 3:
                    luolita = reader.decodeDoubleElement(descriptor, 3);
                    presentMask |= 8;
                    continue;
                case 4:
                    beihaidao = reader.decodeDoubleElement(descriptor, 4);
                    presentMask |= 16;
                    continue;
                case 5:
                    riza = reader.decodeDoubleElement(descriptor, 5);
                    presentMask |= 32;
                    continue;
                case 6:
                    nuanyang = reader.decodeDoubleElement(descriptor, 6);
                    presentMask |= 64;
                    continue;
                case 7:
                    wenrou = reader.decodeDoubleElement(descriptor, 7);
                    presentMask |= 128;
                    continue;
                case 8:
                    chujian = reader.decodeDoubleElement(descriptor, 8);
                    presentMask |= 256;
                    continue;
                case 9:
                    meishijiaopian = reader.decodeDoubleElement(descriptor, 9);
                    presentMask |= 512;
                    continue;
                case 10:
                    landiaojiaopian = reader.decodeDoubleElement(descriptor, 10);
                    // With every element read the mask is 2047; without active it is 2046 (0x7fe),
                    // which is exactly the set of required bits that Filter checks.
                    presentMask |= 1024;
                    continue;
                default:
                    // Reached only if the decoder reports an index outside 0..10, and decoding
                    // stops without endStructure.
                    throw new UnknownFieldException(index);
            }
        }

        reader.endStructure(descriptor);
        // Arguments must follow the constructor's order, mask first and then elements by index;
        // for example, a missing riza leaves bit 32 clear, and construction throws.
        return new Filter(presentMask, active, naiyou, yangqi, luolita, beihaidao, riza, nuanyang, wenrou, chujian, meishijiaopian, landiaojiaopian);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Filter self = (Filter) value;
        String active = self.active;
        SerialDescriptor descriptor = FilterSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // active is skipped when null unless the encoder asks for defaults. The intensities are
        // always written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || active != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, active);
        }

        // The intensities are written even when they are zero, since none of them declares a
        // default.
        output.encodeDoubleElement(descriptor, 1, self.naiyou);
        output.encodeDoubleElement(descriptor, 2, self.yangqi);
        output.encodeDoubleElement(descriptor, 3, self.luolita);
        output.encodeDoubleElement(descriptor, 4, self.beihaidao);
        output.encodeDoubleElement(descriptor, 5, self.riza);
        output.encodeDoubleElement(descriptor, 6, self.nuanyang);
        output.encodeDoubleElement(descriptor, 7, self.wenrou);
        output.encodeDoubleElement(descriptor, 8, self.chujian);
        output.encodeDoubleElement(descriptor, 9, self.meishijiaopian);
        output.encodeDoubleElement(descriptor, 10, self.landiaojiaopian);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entry i must serialize element i: index 0 wraps the string serializer as nullable, and
        // the other ten are doubles.
        KSerializer[] children = new KSerializer[11];
        children[0] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        for (int i = 1; i < 11; i++) {
            children[i] = DoubleSerializer.INSTANCE;
        }
        return children;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
