/*
 * Reads and writes AiCoverTemplateTagRefResponse through kotlinx.serialization. One shared
 * INSTANCE owns a descriptor with two required string elements: tag_id at index 0 and name at
 * index 1. deserialize reads the elements in whatever order the decoder reports them and records
 * each index it sees in a bit mask, which goes to the response constructor together with the
 * values. serialize writes both strings in index order. childSerializers supplies the per-element
 * serializers that match the descriptor.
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

public final class AiCoverTemplateTagRefSerializer implements GeneratedSerializer {

    /**
     * Created first in the static block, because the descriptor below is constructed with a
     * reference to this instance.
     */
    public static final AiCoverTemplateTagRefSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AiCoverTemplateTagRefSerializer serializer = new AiCoverTemplateTagRefSerializer();
        INSTANCE = serializer;

        // The element count of 2 must equal the number of addElement calls. The false flag marks
        // each element as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "com.rennovel.foundation.network.response.aicover.AiCoverTemplateTagRefResponse",
                        serializer,
                        2);

        serialDescriptor.addElement("tag_id", false);
        serialDescriptor.addElement("name", false);

        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AiCoverTemplateTagRefSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor);

        String tagId = null;
        String name = null;

        // Bit 0x1 records tag_id and 0x2 records name. For example, input holding only name yields
        // mask 0x2, and tagId is passed on still null.
        int mask = 0;
        boolean keepGoing = true;

        while (keepGoing) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Any index other than 0 or 1
            // throws UnknownFieldException.
            int index = reader.decodeElementIndex(descriptor);

            if (index == -1) {
                keepGoing = false;
            } else if (index == 0) {
                tagId = reader.decodeStringElement(descriptor, 0);
                mask |= 0x1;
            } else if (index == 1) {
                name = reader.decodeStringElement(descriptor, 1);
                mask |= 0x2;
            } else {
                throw new UnknownFieldException(index);
            }
        }

        // The structure is closed only after the loop has consumed every element, and before the
        // response is built.
        reader.endStructure(descriptor);

        return new AiCoverTemplateTagRefResponse(mask, tagId, name);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AiCoverTemplateTagRefResponse response = (AiCoverTemplateTagRefResponse) value;

        // getClass serves as a null check: a null value throws NullPointerException before any
        // structure is begun.
        response.getClass();

        SerialDescriptor descriptor = AiCoverTemplateTagRefSerializer.descriptor;
        CompositeEncoder encoder2 = encoder.beginStructure(descriptor);

        // Indices 0 and 1 must match the addElement order in the static block.
        encoder2.encodeStringElement(descriptor, 0, response.tagId);
        encoder2.encodeStringElement(descriptor, 1, response.name);

        encoder2.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The response has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One string serializer per descriptor element, in index order: tag_id, then name.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
