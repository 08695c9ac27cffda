/*
 * Converts AiAvatarVideoAllowances to and from a structure of two nullable integers, each encoded
 * with IntValueSerializer. The static descriptor fixes the element names and their order.
 * deserialize accepts elements in whatever order the decoder yields them and records which ones it
 * saw in a bitmask that goes to the constructor. serialize writes a field only when it is non-null
 * or when the encoder asks for defaults.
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
import kotlinx.serialization.UnknownFieldException;

public final class AiAvatarCreateVideoAllowancesSerializer implements GeneratedSerializer {

    public static final AiAvatarCreateVideoAllowancesSerializer INSTANCE = new AiAvatarCreateVideoAllowancesSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of these elements fixes indexes 0 and 1 used in deserialize, serialize and
        // childSerializers. The true flag marks each element optional, so input may leave it out.
        final PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.AiAvatarCreateVideoAllowances", INSTANCE, 2);
        generatedSerialDescriptor.addElement("max_ai_avatar_video_duration", true);
        generatedSerialDescriptor.addElement("used_ai_avatar_video_duration", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        final SerialDescriptor descriptor = AiAvatarCreateVideoAllowancesSerializer.descriptor;
        final CompositeDecoder fieldReader = decoder.beginStructure(descriptor);
        // i is the seen-fields bitmask, with 1 for the max field and 2 for the used field. For
        // example, input with only used_ai_avatar_video_duration yields 2, and input with both
        // yields 3.
        int i = 0;
        Integer maxAiAvatarVideoDuration = null;

        // i2 is the loop flag. It is cleared when decodeElementIndex returns -1, which ends the
        // element loop.
        int i2 = 1;
        Integer usedAiAvatarVideoDuration = null;
        while (i2 != 0) {
            final int elementIndex = fieldReader.decodeElementIndex(descriptor);
            if (elementIndex != -1) {
                int n5;
                if (elementIndex != 0) {
                    if (elementIndex != 1) {
                        // An index outside the descriptor throws UnknownFieldException.
                        throw new UnknownFieldException(elementIndex);
                    }
                    n5 = 2;
                    usedAiAvatarVideoDuration = (Integer) fieldReader.decodeNullableSerializableElement(descriptor, 1, IntValueSerializer.INSTANCE, usedAiAvatarVideoDuration);
                }
                else {
                    n5 = 1;
                    maxAiAvatarVideoDuration = (Integer) fieldReader.decodeNullableSerializableElement(descriptor, 0, IntValueSerializer.INSTANCE, maxAiAvatarVideoDuration);
                }
                i |= n5;
            }
            else {
                i2 = 0;
            }
        }
        // endStructure has to follow the last element read so the decoder finishes the object
        // before the result is built.
        fieldReader.endStructure(descriptor);
        return new AiAvatarVideoAllowances(i, maxAiAvatarVideoDuration, usedAiAvatarVideoDuration);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        final AiAvatarVideoAllowances aiAvatarVideoAllowances = (AiAvatarVideoAllowances)value;

        final Integer usedAiAvatarVideoDuration = aiAvatarVideoAllowances.usedAiAvatarVideoDuration;
        final Integer maxAiAvatarVideoDuration = aiAvatarVideoAllowances.maxAiAvatarVideoDuration;
        final SerialDescriptor descriptor = AiAvatarCreateVideoAllowancesSerializer.descriptor;
        final CompositeEncoder structuredEncoder = encoder.beginStructure(descriptor);
        // A null value is skipped unless the encoder asks for default values to be written. A
        // non-null value is always written.
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 0) || maxAiAvatarVideoDuration != null) {
            structuredEncoder.encodeNullableSerializableElement(descriptor, 0, IntValueSerializer.INSTANCE, maxAiAvatarVideoDuration);

        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 1) || usedAiAvatarVideoDuration != null) {
            structuredEncoder.encodeNullableSerializableElement(descriptor, 1, IntValueSerializer.INSTANCE, usedAiAvatarVideoDuration);
        }

        structuredEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final IntValueSerializer a = IntValueSerializer.INSTANCE;
        // The order matches the descriptor elements, and each serializer is wrapped as nullable to
        // match the Integer fields.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(a), BuiltinSerializersKt.getNullable(a)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
