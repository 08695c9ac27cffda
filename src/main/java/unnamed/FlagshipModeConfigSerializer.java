/*
 * kotlinx.serialization serializer for a config with four elements: the free, vip and svip tiers,
 * each handled by its own tier serializer, and an int point_per_second. deserialize loops over
 * element indices until the decoder reports the end, stores each element and sets its bit in
 * seenMask, then passes the mask and values to the FlagshipModeConfig constructor. serialize
 * writes the four elements in descriptor order.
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

public final class FlagshipModeConfigSerializer implements GeneratedSerializer {
    public static final FlagshipModeConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FlagshipModeConfigSerializer flagshipModeConfigSerializer = new FlagshipModeConfigSerializer();
        INSTANCE = flagshipModeConfigSerializer;
        // 4 is the element count and matches the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.talkingphoto.TalkingPhotoCommercialRemoteConfig.FlagshipModeConfig", flagshipModeConfigSerializer, 4);
        // false on each element marks it as having no default value.
        pluginGeneratedSerialDescriptor.addElement("free", false);
        pluginGeneratedSerialDescriptor.addElement("vip", false);
        pluginGeneratedSerialDescriptor.addElement("svip", false);
        pluginGeneratedSerialDescriptor.addElement("point_per_second", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean reading = true;
        // Bits 1, 2, 4 and 8 mark free, vip, svip and point_per_second as read; input holding only
        // vip and point_per_second ends with 2 | 8 = 10.
        int seenMask = 0;
        // Stays 0, and the tiers stay null, for elements absent from the input.
        int pointPerSecond = 0;
        FreeTier2 freeTier = null;
        VipTier vipTier = null;
        SvipTier2 svipTier = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 is the decoder's end-of-structure signal, which clears reading.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex == 3) {
                                pointPerSecond = beginStructure.decodeIntElement(descriptor2, 3);
                                seenMask |= 8;
                                // continue skips the flag clear below and goes straight to the
                                // next index.
                                continue;
                            }
                            // An index outside the descriptor throws UnknownFieldException.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        // Passing the current tier as the previous value hands a repeated key's
                        // earlier result to the decoder.
                        svipTier = beginStructure.decodeSerializableElement(descriptor2, 2, SvipTierSerializer.INSTANCE, svipTier);
                        seenMask |= 4;
                        continue;
                    }
                    vipTier = beginStructure.decodeSerializableElement(descriptor2, 1, VipTierSerializer.INSTANCE, vipTier);
                    seenMask |= 2;
                    continue;
                }
                freeTier = beginStructure.decodeSerializableElement(descriptor2, 0, FreeTierSerializer.INSTANCE, freeTier);
                seenMask |= 1;
                continue;
            }
            reading = false;
        }
        beginStructure.endStructure(descriptor2);
        return new FlagshipModeConfig(seenMask, freeTier, vipTier, svipTier, pointPerSecond);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FlagshipModeConfig self = (FlagshipModeConfig) value;
        // Throws NullPointerException for a null value before anything is encoded.
        self.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeSerializableElement(descriptor2, 0, FreeTierSerializer.INSTANCE, self.free);
        beginStructure.encodeSerializableElement(descriptor2, 1, VipTierSerializer.INSTANCE, self.vip);
        beginStructure.encodeSerializableElement(descriptor2, 2, SvipTierSerializer.INSTANCE, self.svip);
        beginStructure.encodeIntElement(descriptor2, 3, self.pointPerSecond);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches element indices 0 to 3.
        return new KSerializer[]{FreeTierSerializer.INSTANCE, VipTierSerializer.INSTANCE, SvipTierSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
