/*
 * Reads and writes AdoptResultDto with kotlinx.serialization under the field names adopted,
 * adoption_count and trigger_paywall. deserialize accepts the fields in any order and records in a
 * bit mask which ones arrived. It passes that mask to the AdoptResultDto constructor along with
 * the values. serialize leaves out a field that holds false or 0 unless the format asks for
 * default values. The single INSTANCE and its descriptor are built once in the static block.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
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

public final class AdoptResultDtoSerializer implements GeneratedSerializer {

    public static final AdoptResultDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new AdoptResultDtoSerializer();
        // The descriptor names this serializer as its generator and declares three elements, each
        // flagged true as optional, so input may omit any of them.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "com.rennovel.vlogger.aicopy.net.v2.AdoptResultDto", INSTANCE, 3);
        pluginDescriptor.addElement("adopted", true);
        pluginDescriptor.addElement("adoption_count", true);
        pluginDescriptor.addElement("trigger_paywall", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        boolean running = true;
        // Presence mask: adopted sets 1, adoption_count sets 2, trigger_paywall sets 4. Input
        // holding only adoption_count yields bits 2, and the two booleans stay false.
        int bits = 0;
        boolean adopted = false;
        int adoptionCount = 0;
        boolean triggerPaywall = false;

        while (running) {
            int index = reader.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE and ends the read; any index outside 0..2 raises
            // UnknownFieldException.
            if (index == -1) {
                running = false;
                continue;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    triggerPaywall = reader.decodeBooleanElement(desc, 2);
                    bits |= 4;
                } else {
                    adoptionCount = reader.decodeIntElement(desc, 1);
                    bits |= 2;
                }
            } else {
                adopted = reader.decodeBooleanElement(desc, 0);
                bits |= 1;
            }
        }
        // endStructure must follow the loop so the decoder can finish the object before the DTO is
        // built.
        reader.endStructure(desc);
        return new AdoptResultDto(bits, adoptionCount, adopted, triggerPaywall);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AdoptResultDto dto = (AdoptResultDto) value;
        // getClass() throws NullPointerException on a null value before anything is written.
        dto.getClass();
        boolean triggerPaywall = dto.triggerPaywall;
        int adoptionCount = dto.adoptionCount;
        boolean adopted = dto.adopted;
        SerialDescriptor desc = descriptor;
        CompositeEncoder kSerialEncoder = encoder.beginStructure(desc);
        // Each field is written only when it differs from its default (false, 0, false) or
        // shouldEncodeElementDefault requests defaults; otherwise it is left out of the output.
        if (kSerialEncoder.shouldEncodeElementDefault(desc, 0) || adopted) {
            kSerialEncoder.encodeBooleanElement(desc, 0, adopted);
        }
        if (kSerialEncoder.shouldEncodeElementDefault(desc, 1) || adoptionCount != 0) {
            kSerialEncoder.encodeIntElement(desc, 1, adoptionCount);
        }
        if (kSerialEncoder.shouldEncodeElementDefault(desc, 2) || triggerPaywall) {
            kSerialEncoder.encodeBooleanElement(desc, 2, triggerPaywall);
        }
        kSerialEncoder.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The DTO has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element serializers in descriptor order: Boolean, Int, Boolean.
        return new KSerializer[]{BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
