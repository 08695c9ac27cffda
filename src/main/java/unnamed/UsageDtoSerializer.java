/*
 * Serializes UsageDto as a structure with two int fields, prompt_tokens at index 0 and
 * completion_tokens at index 1. One instance and its descriptor are built once in the static
 * block. Decoding reads indices until -1 and records which fields it saw in a bit mask, which goes
 * to the UsageDto constructor. Encoding leaves out a zero field unless the encoder asks for
 * defaults.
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

public final class UsageDtoSerializer implements GeneratedSerializer {
    public static final UsageDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UsageDtoSerializer usageDtoSerializer = new UsageDtoSerializer();
        INSTANCE = usageDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.aicopy.net.v2.UsageDto", usageDtoSerializer, 2);
        // The true flag marks each element optional, so input may leave out either field.
        pluginGeneratedSerialDescriptor.addElement("prompt_tokens", true);
        pluginGeneratedSerialDescriptor.addElement("completion_tokens", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Bit 0 records prompt_tokens and bit 1 records completion_tokens. For example, input
        // holding only completion_tokens yields mask 2 with promptTokens left at 0.
        int seenMask = 0;
        int promptTokens = 0;
        int completionTokens = 0;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure index.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                promptTokens = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                seenMask |= 1;
            } else {
                if (index != 1) {
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                completionTokens = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                seenMask |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask lets UsageDto tell an absent field from one that was sent as 0.
        return new UsageDto(seenMask, promptTokens, completionTokens);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UsageDto usageDto = (UsageDto) obj;
        int i = usageDto.completionTokens;
        int i2 = usageDto.promptTokens;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // zero values are written only when defaults are encoded
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || i2 != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 0, i2);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || i != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 1, i);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer intSerializer = IntSerializer.INSTANCE;
        // The order matches the descriptor indices, and both fields use the int serializer.
        return new KSerializer[]{intSerializer, intSerializer};
    }
}
