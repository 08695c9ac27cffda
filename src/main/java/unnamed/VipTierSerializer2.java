/*
 * Converts VipTier2 to and from a structure with two required Int elements, lifetime_free_count
 * and per_count_free_duration, through the kotlinx.serialization encoder and decoder APIs. The
 * static block builds the shared INSTANCE and its descriptor once. deserialize accepts the
 * elements in any order and records which were seen in a bitmask passed to the VipTier2
 * constructor. serialize writes both ints in index order.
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

public final class VipTierSerializer2 implements GeneratedSerializer {

    public static final VipTierSerializer2 INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new VipTierSerializer2();

        // Define descriptor
        // ====================================================================
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.rennovel.vlogger.android.talkingphoto.TalkingPhotoCommercialRemoteConfig.ProModeConfig.VipTier",
                INSTANCE,
                2);

        // Both ints are required. The call order fixes lifetime_free_count at index 0 and
        // per_count_free_duration at index 1.
        serialDescriptor.addElement("lifetime_free_count", false);
        serialDescriptor.addElement("per_count_free_duration", false);

        descriptor = serialDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean condition = true;
        int lifetimeFreeCount = 0;
        int perCountFreeDuration = 0;
        // Input with only lifetime_free_count gives decoded 1 and leaves perCountFreeDuration at
        // 0.
        int decoded = 0;

        while (condition) {
            // Runs until DECODE_DONE (-1), taking elements in whatever order the decoder reports
            // them.
            int code = compositeDecoder.decodeElementIndex(serialDescriptor);

            switch (code) {
                case -1:
                    condition = false;
                    break;
                case 0:
                    lifetimeFreeCount = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    decoded |= 1;
                    break;
                case 1:
                    perCountFreeDuration = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    decoded |= 2;
                    break;
                default:
                    // Any other index aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(code);
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // Missing ints arrive as 0, so only the mask tells them apart from a real 0.
        return new VipTier2(decoded,
                lifetimeFreeCount,
                perCountFreeDuration);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        VipTier2 vipTier2 = (VipTier2) value;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);

        // Both ints are written every time, in index order.
        compositeEncoder.encodeIntElement(serialDescriptor, 0, vipTier2.lifetimeFreeCount);
        compositeEncoder.encodeIntElement(serialDescriptor, 1, vipTier2.perCountFreeDuration);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Two non-nullable Int serializers, one per index.
        return new KSerializer[]{
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE
        };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

}
