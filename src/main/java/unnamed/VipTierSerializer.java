/*
 * Converts VipTier to and from kotlinx.serialization structures with two required int elements,
 * lifetime_free_count at index 0 and per_count_free_duration at index 1. The static block creates
 * the single instance and its descriptor, whose element order fixes the indices used by
 * deserialize, serialize and childSerializers. deserialize accepts elements in any order, records
 * each in a bit mask and rejects input missing either; serialize writes both in index order.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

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

public final class VipTierSerializer implements GeneratedSerializer {
    public static final VipTierSerializer INSTANCE;
    /**
     * Element order in this descriptor sets indices 0 and 1, which deserialize, serialize and
     * childSerializers all depend on.
     */
    private static final SerialDescriptor descriptor;

    static {
        VipTierSerializer vipTierSerializer = new VipTierSerializer();
        INSTANCE = vipTierSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.rennovel.vlogger.android.talkingphoto.TalkingPhotoCommercialRemoteConfig.FlagshipModeConfig.VipTier",
                vipTierSerializer, 2);
        // false marks each element as required, matching the missing-field check in deserialize.
        serialDescriptor.addElement("lifetime_free_count", false);
        serialDescriptor.addElement("per_count_free_duration", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder reader = decoder.beginStructure(typeDescriptor);
        boolean running = true;
        int lifetimeFreeCount = 0;
        int perCountFreeDuration = 0;
        int seen = 0;
        // Elements may arrive in any order; a repeated index overwrites the value read earlier.
        while (running) {
            int index = reader.decodeElementIndex(typeDescriptor);
            // -1 is the decoder's end-of-structure signal and stops the loop.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                lifetimeFreeCount = reader.decodeIntElement(typeDescriptor, 0);
                seen |= 1;
            } else {
                if (index != 1) {
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                perCountFreeDuration = reader.decodeIntElement(typeDescriptor, 1);
                seen |= 2;
            }
        }
        reader.endStructure(typeDescriptor);
        // Both elements are required.
        if (3 != (seen & 3)) {
            // With only lifetime_free_count present, seen is 1 and 1 & 3 is not 3, so this throws
            // for the missing element; with both present, seen is 3.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, typeDescriptor);
        }
        return new VipTier(lifetimeFreeCount, perCountFreeDuration);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        VipTier vipTier = (VipTier) obj;
        vipTier.getClass();
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder structuredEncoder = encoder.beginStructure(typeDescriptor);
        // Both values are always written in index order, so the output passes the required-field
        // check when read back.
        structuredEncoder.encodeIntElement(typeDescriptor, 0, vipTier.lifetimeFreeCount);
        structuredEncoder.encodeIntElement(typeDescriptor, 1, vipTier.perCountFreeDuration);
        structuredEncoder.endStructure(typeDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // VipTier has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // One IntSerializer per element, in index order.
        return new KSerializer[]{intSerializer, intSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
