/*
 * A kotlinx.serialization serializer for a free tier holding two integers, a lifetime free count
 * and a per-count free duration. deserialize accepts the two elements in any order the decoder
 * reports them, tracks which arrived in a bit mask, and hands the mask and values to the FreeTier
 * constructor; serialize writes both, index 0 then 1. The descriptor, both methods and
 * childSerializers use indices 0 and 1 for the same elements, so they must change together.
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

public final class ProModeFreeTierSerializer implements GeneratedSerializer {
    public static final ProModeFreeTierSerializer INSTANCE = new ProModeFreeTierSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.talkingphoto.TalkingPhotoCommercialRemoteConfig.ProModeConfig.FreeTier", INSTANCE, 2);
        // Both elements are declared non-optional through the false flag.
        serialDescriptor.addElement("lifetime_free_count", false);
        serialDescriptor.addElement("per_count_free_duration", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FreeTier value = (FreeTier) obj;
        SerialDescriptor descriptor = ProModeFreeTierSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeIntElement(descriptor, 0, value.lifetimeFreeCount);
        output.encodeIntElement(descriptor, 1, value.perCountFreeDuration);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ProModeFreeTierSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean running = true;
        // Bit 1 marks lifetime_free_count and bit 2 per_count_free_duration: both present gives 3,
        // and only the duration gives 2, with the count then staying 0.
        int seenMask = 0;
        int lifetimeFreeCount = 0;
        int perCountFreeDuration = 0;
        // Reads elements until the decoder reports the end of the structure
        while (running) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE; a repeated index simply overwrites the earlier
            // value.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                lifetimeFreeCount = input.decodeIntElement(descriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                perCountFreeDuration = input.decodeIntElement(descriptor, 1);
                seenMask |= 2;
            } else {
                // An index outside the descriptor throws UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        // endStructure runs once the loop has seen the end marker, before the object is built.
        input.endStructure(descriptor);
        return new FreeTier(seenMask, lifetimeFreeCount, perCountFreeDuration);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[2];
        // The chained assignment puts IntSerializer.INSTANCE in both slots, matching the two
        // integer elements.
        serializers[1] = serializers[0] = IntSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
