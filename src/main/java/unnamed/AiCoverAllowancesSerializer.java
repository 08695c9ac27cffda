/*
 * Converts AiCoverAllowances to and from kotlinx.serialization structures with two optional
 * nullable integer elements: max_count at index 0 and remaining_count at index 1. Both directions
 * use the one descriptor built in the static block. deserialize loops over the element indices the
 * decoder reports and records which ones appeared in a bit mask. It then passes that mask and the
 * two values to the AiCoverAllowances constructor. serialize writes an element only when it is
 * non-null or when the format asks for defaults.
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

public final class AiCoverAllowancesSerializer implements GeneratedSerializer {

    /**
     * INSTANCE is declared before descriptor, so the static block below passes a non-null INSTANCE
     * to the descriptor.
     */
    public static final AiCoverAllowancesSerializer INSTANCE = new AiCoverAllowancesSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.AiCoverAllowances", INSTANCE, 2);
        // The true flag marks the element optional, so input without max_count still decodes.
        generated.addElement("max_count", true);
        generated.addElement("remaining_count", true);
        descriptor = generated;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AiCoverAllowancesSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int running = 1;
        // Bit 0 is set when max_count is read and bit 1 when remaining_count is read, so input
        // holding only remaining_count leaves seen at 2.
        int seen = 0;
        Integer maxCount = null;
        Integer remainingCount = null;
        while (running != 0) {
            // -1 is the decoder's end-of-structure signal and stops the loop.
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // The current value is passed as the previous value, so a repeated key is
                        // decoded with the earlier result available.
                        remainingCount = (Integer) input.decodeNullableSerializableElement(descriptor, 1, IntValueSerializer.INSTANCE, remainingCount);
                        seen |= 2;
                        continue;
                    }
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                maxCount = (Integer) input.decodeNullableSerializableElement(descriptor, 0, IntValueSerializer.INSTANCE, maxCount);
                seen |= 1;
                continue;
            }
            running = 0;
        }
        // endStructure runs only after the loop has seen -1, so the decoder finishes the object
        // before it is built.
        input.endStructure(descriptor);
        return new AiCoverAllowances(seen, maxCount, remainingCount);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AiCoverAllowances allowances = (AiCoverAllowances) value;
        Integer remaining = allowances.remainingAiCoverAllowance;
        Integer max = allowances.maxAiCoverAllowance;
        SerialDescriptor descriptor = AiCoverAllowancesSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // With max 5 and remaining null, default settings write only max_count and leave
        // remaining_count out.
        if (output.shouldEncodeElementDefault(descriptor, 0) || max != null) {
            output.encodeNullableSerializableElement(descriptor, 0, IntValueSerializer.INSTANCE, max);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || remaining != null) {
            output.encodeNullableSerializableElement(descriptor, 1, IntValueSerializer.INSTANCE, remaining);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order matches descriptor indices 0 and 1.
        IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
