/*
 * Reads and writes Lipstick values with kotlinx.serialization as a structure of eleven elements: a
 * nullable string, active, followed by ten doubles, fuguhong through doushafen, at indexes 1 to
 * 10. The static descriptor fixes the names, order and optionality. deserialize, serialize and
 * childSerializers all address elements by those same indexes, so they must change together.
 * deserialize gathers values and a bitmask of which elements appeared, then hands both to the
 * Lipstick constructor.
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

public final class LipstickSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when passed to the descriptor
     * constructor.
     */
    public static final LipstickSerializer INSTANCE = new LipstickSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count passed here, 11, must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.Beauty.Lipstick", INSTANCE, 11);
        // The second argument marks optionality: only active is optional, and all ten doubles are
        // required.
        serialDescriptor.addElement("active", true);
        serialDescriptor.addElement("fuguhong", false);
        serialDescriptor.addElement("shaonvfen", false);
        serialDescriptor.addElement("yuanqiju", false);
        serialDescriptor.addElement("xiyouse", false);
        serialDescriptor.addElement("xiguahong", false);
        serialDescriptor.addElement("sironghong", false);
        serialDescriptor.addElement("zangjuse", false);
        serialDescriptor.addElement("meizise", false);
        serialDescriptor.addElement("shanhuse", false);
        serialDescriptor.addElement("doushafen", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = LipstickSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        // Bit i is set when element i is read. For example, input holding only active and
        // shaonvfen yields 1 | 4 = 5.
        int presentMask = 0;
        // Absent elements keep these starting values: null for active and 0.0 for each double.
        String active = null;
        double fuguhong = 0.0;
        double shaonvfen = 0.0;
        double yuanqiju = 0.0;
        double xiyouse = 0.0;
        double xiguahong = 0.0;
        double sironghong = 0.0;
        double zangjuse = 0.0;
        double meizise = 0.0;
        double shanhuse = 0.0;
        double doushafen = 0.0;
        int reading = 1;

        // Elements may arrive in any order; the loop ends only when decodeElementIndex returns -1,
        // the end-of-structure marker.
        while (reading != 0) {
            int index = reader.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    // The current value is passed as the previous one. A repeated key is decoded
                    // again and its bit is simply set again; the same holds for the doubles below.
                    active = reader.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, active);
                    presentMask |= 1;
                    continue;
                case 1:
                    fuguhong = reader.decodeDoubleElement(descriptor, 1);
                    presentMask |= 2;
                    continue;
                case 2:
                    shaonvfen = reader.decodeDoubleElement(descriptor, 2);
                    presentMask |= 4;
                    continue;
                case 3:
                    yuanqiju = reader.decodeDoubleElement(descriptor, 3);
                    presentMask |= 8;
                    continue;
                case 4:
                    xiyouse = reader.decodeDoubleElement(descriptor, 4);
                    presentMask |= 16;
                    continue;
                case 5:
                    xiguahong = reader.decodeDoubleElement(descriptor, 5);
                    presentMask |= 32;
                    continue;
                case 6:
                    sironghong = reader.decodeDoubleElement(descriptor, 6);
                    presentMask |= 64;
                    continue;
                case 7:
                    zangjuse = reader.decodeDoubleElement(descriptor, 7);
                    presentMask |= 128;
                    continue;
                case 8:
                    meizise = reader.decodeDoubleElement(descriptor, 8);
                    presentMask |= 256;
                    continue;
                case 9:
                    shanhuse = reader.decodeDoubleElement(descriptor, 9);
                    presentMask |= 512;
                    continue;
                case 10:
                    doushafen = reader.decodeDoubleElement(descriptor, 10);
                    presentMask |= 1024;
                    continue;
                default:
                    // Any index outside 0 to 10 aborts decoding with UnknownFieldException
                    // carrying that index.
                    throw new UnknownFieldException(index);
            }
        }

        // endStructure runs after the loop and before the object is built, so the decoder finishes
        // the structure first.
        reader.endStructure(descriptor);
        // Arguments follow descriptor index order, with presentMask first.
        return new Lipstick(presentMask, active, fuguhong, shaonvfen, yuanqiju, xiyouse, xiguahong, sironghong, zangjuse, meizise, shanhuse, doushafen);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Lipstick lipstick = (Lipstick) value;
        String active = lipstick.active;
        SerialDescriptor descriptor = LipstickSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // A null active is skipped unless the format asks for default values to be encoded, so
        // whether null appears in the output depends on encoder settings.
        if (output.shouldEncodeElementDefault(descriptor, 0) || active != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, active);
        }

        // The doubles have no default check and are written on every call, in index order.
        output.encodeDoubleElement(descriptor, 1, lipstick.fuguhong);
        output.encodeDoubleElement(descriptor, 2, lipstick.shaonvfen);
        output.encodeDoubleElement(descriptor, 3, lipstick.yuanqiju);
        output.encodeDoubleElement(descriptor, 4, lipstick.xiyouse);
        output.encodeDoubleElement(descriptor, 5, lipstick.xiguahong);
        output.encodeDoubleElement(descriptor, 6, lipstick.sironghong);
        output.encodeDoubleElement(descriptor, 7, lipstick.zangjuse);
        output.encodeDoubleElement(descriptor, 8, lipstick.meizise);
        output.encodeDoubleElement(descriptor, 9, lipstick.shanhuse);
        output.encodeDoubleElement(descriptor, 10, lipstick.doushafen);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns an empty array, so no type-parameter serializers are supplied.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Position in this array is the element index; element 0 accepts null, so its String
        // serializer is wrapped as nullable.
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer[] children = new KSerializer[11];
        children[0] = nullableString;
        // One shared DoubleSerializer fills slots 1 through 10.
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        children[1] = doubleSerializer;
        children[2] = doubleSerializer;
        children[3] = doubleSerializer;
        children[4] = doubleSerializer;
        children[5] = doubleSerializer;
        children[6] = doubleSerializer;
        children[7] = doubleSerializer;
        children[8] = doubleSerializer;
        children[9] = doubleSerializer;
        children[10] = doubleSerializer;
        return children;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
