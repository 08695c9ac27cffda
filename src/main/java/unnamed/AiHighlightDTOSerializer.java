/*
 * Turns AiHighlightDTO into and out of a two-element structure, with text at index 0 and reason at
 * index 1, both strings. Decoding accepts the elements in any order and records which ones arrived
 * in a bit mask. It leaves the required-field check to AiHighlightDTO's mask constructor. Encoding
 * always writes both elements. The static block builds the single instance and the descriptor that
 * every method shares.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for a two-string record that decodes into AiHighlightDTO. Both elements are required.
 */
public final class AiHighlightDTOSerializer implements GeneratedSerializer {
    /**
     * Built once in the static block; names the structure and its two elements for every encode
     * and decode.
     */
    private static final SerialDescriptor descriptor;
    public static final AiHighlightDTOSerializer INSTANCE;

    static {
        AiHighlightDTOSerializer aiHighlightSerializer2 = new AiHighlightDTOSerializer();
        // INSTANCE is assigned first, so the descriptor can reference it.
        INSTANCE = aiHighlightSerializer2;
        // Element indices follow the addElement order: text is 0 and reason is 1, matching the
        // indices that deserialize and serialize use.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.AiHighlightDTO", aiHighlightSerializer2, 2);
        // false marks the element as not optional, so the descriptor reports it as required.
        generatedDescriptor.addElement("text", false);
        generatedDescriptor.addElement("reason", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder reader = decoder.beginStructure(typeDescriptor);
        boolean reading = true;
        String text = null;
        String reason = null;
        // Bit 1 marks text as read and bit 2 marks reason as read. The mask is passed to
        // AiHighlightDTO.
        int presentMask = 0;
        // Runs until the decoder reports no more elements; a repeated element overwrites the
        // earlier value and leaves its bit set.
        while (reading) {
            int index = reader.decodeElementIndex(typeDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the decoder's signal that the structure has no
            // more elements.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                text = reader.decodeStringElement(typeDescriptor, 0);
                presentMask |= 1;
            } else {
                if (index != 1) {
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                reason = reader.decodeStringElement(typeDescriptor, 1);
                presentMask |= 2;
            }
        }
        // Closes the structure only after every element has been read.
        reader.endStructure(typeDescriptor);
        // The constructor checks the mask: with only text read the mask is 1, and 1 & 3 is not 3,
        // so MissingFieldException is thrown; with both elements read the mask is 3.
        return new AiHighlightDTO(presentMask, text, reason);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AiHighlightDTO self = (AiHighlightDTO) obj;
        // Throws NullPointerException when obj is null, before anything is written.
        self.getClass();
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(typeDescriptor);
        // Both strings are always written, in element order.
        output.encodeStringElement(typeDescriptor, 0, self.text);
        output.encodeStringElement(typeDescriptor, 1, self.reason);
        output.endStructure(typeDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // AiHighlightDTO has no type parameters, so no serializers are needed here.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // StringSerializer is a shared object, so both entries are the same instance.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One entry per element, in the same order as the descriptor.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
