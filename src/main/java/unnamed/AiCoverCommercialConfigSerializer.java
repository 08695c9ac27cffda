/*
 * Converts an AiCoverCommercialConfig to and from a kotlinx.serialization structure of four int
 * elements: three cover-generation counts and a per-use model point cost. The static descriptor
 * fixes each element's name and its index from 0 to 3. Both serialize and deserialize address
 * elements by those indices, so reordering the addElement calls changes which value maps to which
 * name. Deserialize records which elements arrived in a bit mask that it hands to the config's
 * constructor. Serialize leaves out the fourth element when it equals 5, unless the encoder asks
 * for defaults.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class AiCoverCommercialConfigSerializer implements GeneratedSerializer {

    /**
     * INSTANCE is initialized before the static block below runs, which matters because the
     * descriptor constructor receives it as the owning serializer.
     */
    public static final AiCoverCommercialConfigSerializer INSTANCE = new AiCoverCommercialConfigSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.aicover.AiCoverCommercialConfigDTO", INSTANCE, 4);
        // The second argument marks an element as optional; only modelPointPerTimes is marked
        // optional, and it is the one element serialize may skip.
        pluginGeneratedSerialDescriptor.addElement("freeGenerateCoverCount", false);
        pluginGeneratedSerialDescriptor.addElement("vipGenerateCoverCountPerDay", false);
        pluginGeneratedSerialDescriptor.addElement("svipGenerateCoverCountPerDay", false);
        pluginGeneratedSerialDescriptor.addElement("modelPointPerTimes", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        int freeCount = 0;
        int vipCount = 0;
        int svipCount = 0;
        int modelPoints = 0;
        boolean decoding = true;
        // Bit n is set when element n has been read. For example, input holding only the first and
        // fourth elements leaves bitMask = 1 | 8 = 9, which lets the constructor tell which values
        // actually arrived.
        int bitMask = 0;

        while (decoding) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that no elements remain, which ends the loop.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                freeCount = beginStructure.decodeIntElement(serialDescriptor, 0);
                bitMask |= 1;
            } else if (index == 1) {
                vipCount = beginStructure.decodeIntElement(serialDescriptor, 1);
                bitMask |= 2;
            } else if (index == 2) {
                svipCount = beginStructure.decodeIntElement(serialDescriptor, 2);
                bitMask |= 4;
            } else if (index == 3) {
                modelPoints = beginStructure.decodeIntElement(serialDescriptor, 3);
                bitMask |= 8;
            } else {
                // An index outside the descriptor throws UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        // endStructure must come after the loop so the decoder can finish the enclosing structure
        // before the object is built.
        beginStructure.endStructure(serialDescriptor);
        return new AiCoverCommercialConfig(bitMask, freeCount, vipCount, svipCount, modelPoints);
    }

    @Override
    public KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // There is one IntSerializer per descriptor element, in the same index order as the
        // descriptor.
        return new KSerializer[] { intSerializer, intSerializer, intSerializer, intSerializer };
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The config type takes no type parameters, so there are no type-parameter serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        AiCoverCommercialConfig aiCoverCommercialConfig = (AiCoverCommercialConfig) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        int freeGenerateCoverCount = aiCoverCommercialConfig.freeGenerateCoverCount;
        int modelPointPerTimes = aiCoverCommercialConfig.modelPointPerTimes;
        beginStructure.encodeIntElement(serialDescriptor, 0, freeGenerateCoverCount);
        beginStructure.encodeIntElement(serialDescriptor, 1, aiCoverCommercialConfig.vipGenerateCoverCountPerDay);
        beginStructure.encodeIntElement(serialDescriptor, 2, aiCoverCommercialConfig.svipGenerateCoverCountPerDay);
        // Element 3 is skipped when it holds 5 and the encoder does not require defaults. For
        // example, a value of 5 is dropped, while a value of 3 is written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || modelPointPerTimes != 5) {
            beginStructure.encodeIntElement(serialDescriptor, 3, modelPointPerTimes);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
