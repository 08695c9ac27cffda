/*
 * A kotlinx.serialization serializer for ExperimentPoolRequest with two required elements: a
 * string key at index 0 and an int pools at index 1. The static block creates the single INSTANCE
 * and the descriptor both methods share. deserialize reads elements in whatever order the decoder
 * reports them and tracks which ones arrived in a bit mask. serialize always writes key and then
 * pools. childSerializers lists the element serializers in the same index order as the descriptor.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class ExperimentPoolRequestSerializer implements GeneratedSerializer {
    public static final ExperimentPoolRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ExperimentPoolRequestSerializer experimentPoolRequestSerializer = new ExperimentPoolRequestSerializer();
        INSTANCE = experimentPoolRequestSerializer;
        // The serial name, the element count of 2 and the order of the addElement calls fix the
        // element indices used in deserialize and serialize. Changing any of them changes the
        // encoded form.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.experiment.ExperimentPoolRequest", experimentPoolRequestSerializer, 2);
        // false marks the element as not optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("key", false);
        pluginGeneratedSerialDescriptor.addElement("pools", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder reader = decoder.beginStructure(typeDescriptor);
        // Bit value 1 records that key was read and bit value 2 that pools was read, so a complete
        // input gives mask 3. Input with only key gives mask 1, with key set and pools left at 0.
        // The ExperimentPoolRequest constructor receives the mask together with the values.
        int mask = 0;
        int pools = 0;
        String key = null;
        boolean reading = true;
        while (reading) {
            int index = reader.decodeElementIndex(typeDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the decoder's signal that no elements are left.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                key = reader.decodeStringElement(typeDescriptor, 0);
                mask |= 1;
            } else {
                if (index != 1) {
                    // Any index other than 0 or 1 is an element the descriptor doesn't declare.
                    throw new UnknownFieldException(index);
                }
                pools = reader.decodeIntElement(typeDescriptor, 1);
                mask |= 2;
            }
        }
        // endStructure must come after the loop so the decoder can finish the structure it opened.
        reader.endStructure(typeDescriptor);
        return new ExperimentPoolRequest(mask, pools, key);
    }

    @Override
    public final void serialize(Encoder serialEncoder, Object obj) {
        ExperimentPoolRequest request = (ExperimentPoolRequest) obj;
        // Throws NullPointerException for a null value before beginStructure is called.
        request.getClass();
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder encoder = serialEncoder.beginStructure(typeDescriptor);
        encoder.encodeStringElement(typeDescriptor, 0, request.key);
        encoder.encodeIntElement(typeDescriptor, 1, request.pools);
        encoder.endStructure(typeDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so no serializers are needed for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

}
