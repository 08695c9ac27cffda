/*
 * A kotlinx.serialization serializer for FastModeConfig with four elements: three nested tier
 * objects and an integer point rate. deserialize reads elements in whatever order the decoder
 * reports them, records each in a bit mask, and passes the mask and values to the FastModeConfig
 * constructor; serialize always writes all four in index order. The static descriptor, the element
 * indices in both methods and the childSerializers array must stay in the same order, since each
 * index addresses the same element in all three.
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

public final class FastModeConfigSerializer implements GeneratedSerializer {
    public static final FastModeConfigSerializer INSTANCE = new FastModeConfigSerializer();
    /**
     * Built once in the static block and shared by every call.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.talkingphoto.TalkingPhotoCommercialRemoteConfig.FastModeConfig", INSTANCE, 4);
        // The false flag marks each element as not optional in the descriptor.
        serialDescriptor.addElement("free", false);
        serialDescriptor.addElement("vip", false);
        serialDescriptor.addElement("svip", false);
        serialDescriptor.addElement("point_per_second", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = FastModeConfigSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean running = true;
        // One bit per element index: free 1, vip 2, svip 4, point_per_second 8. Input carrying
        // only free and point_per_second ends with 1 | 8 = 9.
        int seenMask = 0;
        // Elements absent from the input stay at these defaults, 0 or null, when passed to the
        // constructor.
        int pointPerSecond = 0;
        FreeTier2 free = null;
        VipTier vip = null;
        SvipTier4 svip = null;
        // Reads elements until the decoder reports the end of the structure
        while (running) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // Passing the earlier value as previousValue lets a repeated key be decoded
                // against it; it is null on the first read.
                free = input.decodeSerializableElement(descriptor, 0, FreeTierSerializer.INSTANCE, free);
                seenMask |= 1;
            } else if (index == 1) {
                vip = input.decodeSerializableElement(descriptor, 1, VipTierSerializer.INSTANCE, vip);
                seenMask |= 2;
            } else if (index == 2) {
                svip = input.decodeSerializableElement(descriptor, 2, SvipTierSerializer2.INSTANCE, svip);
                seenMask |= 4;
            } else if (index == 3) {
                pointPerSecond = input.decodeIntElement(descriptor, 3);
                seenMask |= 8;
            } else {
                // An index outside the descriptor throws UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        // endStructure must follow the loop so the decoder finishes the structure before the
        // object is built.
        input.endStructure(descriptor);
        return new FastModeConfig(seenMask, free, vip, svip, pointPerSecond);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FastModeConfig config = (FastModeConfig) value;
        SerialDescriptor descriptor = FastModeConfigSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeSerializableElement(descriptor, 0, FreeTierSerializer.INSTANCE, config.free);
        output.encodeSerializableElement(descriptor, 1, VipTierSerializer.INSTANCE, config.vip);
        output.encodeSerializableElement(descriptor, 2, SvipTierSerializer2.INSTANCE, config.svip);
        output.encodeIntElement(descriptor, 3, config.pointPerSecond);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches indices 0 to 3 of the descriptor.
        return new KSerializer[]{FreeTierSerializer.INSTANCE, VipTierSerializer.INSTANCE, SvipTierSerializer2.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
