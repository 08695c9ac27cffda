/*
 * Reads and writes a tier object as a structure of two required int elements, index 0 then index
 * 1. deserialize loops over element indices until the decoder reports the end, records each
 * arrival in a bit mask, and rejects input that lacks either element. serialize always writes both
 * fields. One descriptor, built in the static block, is shared by every call.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

// Generated-style serializer for the SvipTier entry of the pro-mode config.

public final class ProModeConfigSerializer2 implements GeneratedSerializer
{
    public static final ProModeConfigSerializer2 INSTANCE = new ProModeConfigSerializer2();

    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder)
    {
        SerialDescriptor descriptor = ProModeConfigSerializer2.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean loop = true;
        // Fields start at 0 and the mask at empty; bit 0x01 marks element 0 seen and bit 0x02
        // marks element 1 seen.
        int monthlyFreeCount = 0;
        int monthlyFreeDuration = 0;
        int flags = 0;
        while(loop)
        {
            int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure signal, which stops the loop.
            if(elementIndex != -1)
            {
                if(elementIndex == 0)
                {
                    // A repeated element overwrites the earlier value, and its flag bit is simply
                    // set again.
                    monthlyFreeCount = compositeDecoder.decodeIntElement(descriptor, 0);
                    flags = flags | 0x01;
                }
                else if(elementIndex == 1)
                {
                    monthlyFreeDuration = compositeDecoder.decodeIntElement(descriptor, 1);
                    flags = flags | 0x02;
                }
                else
                {
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(elementIndex);
                }
            }
            else
            {
                loop = false;
            }
        }
        // endStructure runs before the required-field check, so a missing field is reported after
        // the structure has been closed.
        compositeDecoder.endStructure(descriptor);
        // Both elements are required.
        if (3 != (flags & 3)) {
            // The call receives the seen mask and the goal mask 3. For input holding only
            // monthly_free_count, flags is 1 and the second element is reported missing.
            PluginExceptionsKt.throwMissingFieldException(flags, 3, descriptor);
        }
        return new SvipTier(monthlyFreeCount, monthlyFreeDuration);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SvipTier tier = (SvipTier) obj;
        // getClass throws on a null tier before anything is written.
        tier.getClass();
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 0, tier.monthlyFreeCount);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 1, tier.monthlyFreeDuration);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The tier has no type parameters, so no parameter serializers are supplied.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One int serializer per element, in the same order as the descriptor's elements.
        IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, intSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Element count 2 and the two names added below, both marked non-optional with false, fix
        // the indices 0 and 1 that deserialize and serialize use.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.talkingphoto.TalkingPhotoCommercialRemoteConfig.ProModeConfig.SvipTier", INSTANCE, 2);
        serialDescriptor.addElement("monthly_free_count", false);
        serialDescriptor.addElement("monthly_free_duration", false);
        descriptor = serialDescriptor;
    }
}
