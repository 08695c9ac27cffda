/*
 * Serializes a BdVidInfo with kotlinx.serialization as a structure holding one optional, nullable
 * string element named "bd_vid". A single descriptor built in the static initializer is shared by
 * serialize, deserialize and getDescriptor. Encoding writes the element only when it is non-null
 * or when the format asks for defaults. Decoding reads element indices until the decoder reports
 * the end, then builds a new BdVidInfo.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class BdVidInfoSerializer implements GeneratedSerializer {

    public static final BdVidInfoSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        BdVidInfoSerializer serializer = new BdVidInfoSerializer();
        instance = serializer;
        // The element count 1 must match the number of addElement calls, and passing true marks
        // "bd_vid" optional, so input without it still decodes.
        PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.bdads.BDVidInfo", serializer, 1);
        plugin.addElement("bd_vid", true);
        descriptor = plugin;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BdVidInfo bdi = (BdVidInfo) obj;
        bdi.getClass();
        String vid = bdi.bsVid;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Null is the default, so a null vid is omitted unless shouldEncodeElementDefault tells
        // this format to encode defaults.
        if (output.shouldEncodeElementDefault(desc, 0) || vid != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, vid);
        }
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        int index;
        String vid = null;
        boolean cont = true;
        int mask = 0;
        while (cont) {
            // Returns the next element index present in the input, or -1 when the structure is
            // finished.
            index = reader.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    cont = false;
                    break;
                case 0:
                    vid = reader.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, vid);
                    // Bit 0 of mask records that bd_vid was present in the input.
                    mask |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
                    // An index outside the descriptor throws UnknownFieldException.
            }
        }
        reader.endStructure(desc);
        BdVidInfo bdi = new BdVidInfo();
        // When bd_vid never appeared, mask stays 0 and the field gets null, the same value vid
        // still holds in that case.
        if (mask == 0) {
            bdi.bsVid = null;
        } else {
            bdi.bsVid = vid;
        }

        return bdi;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entry positions must match descriptor indices: index 0 is a nullable string.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // BdVidInfo has no type parameters, so there are no serializers to supply.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
