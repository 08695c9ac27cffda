/*
 * Converts AiCoverUserTemplateCreateResponse to and from kotlinx.serialization formats as a
 * structure with one required string element, template_id. One shared INSTANCE owns a descriptor
 * built once in the static block. deserialize, serialize and childSerializers all rely on index 0
 * of that descriptor meaning template_id.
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

public final class AiCoverUserTemplateCreateResponseSerializer implements GeneratedSerializer {
    public static final AiCoverUserTemplateCreateResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AiCoverUserTemplateCreateResponseSerializer aiCoverUserTemplateCreateResponseSerializer = new AiCoverUserTemplateCreateResponseSerializer();
        INSTANCE = aiCoverUserTemplateCreateResponseSerializer;
        // The descriptor is registered under the fully qualified type name with exactly one
        // element, so any index other than 0 is invalid.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.aicover.AiCoverUserTemplateCreateResponse", aiCoverUserTemplateCreateResponseSerializer, 1);
        // Passing false marks template_id as not optional in the descriptor.
        serialDescriptor.addElement("template_id", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(typeDescriptor);
        String templateId = null;
        boolean reading = true;
        int seenMask = 0;
        // Loops until decodeElementIndex returns -1, the end marker, so element order does not
        // matter and a repeated template_id overwrites the earlier value.
        while (reading) {
            int elementIndex = input.decodeElementIndex(typeDescriptor);
            if (elementIndex == -1) {
                reading = false;
            } else {
                if (elementIndex != 0) {
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(elementIndex);
                }
                templateId = input.decodeStringElement(typeDescriptor, 0);
                // Bit 0 records that template_id was read; the mask goes to the constructor with
                // the value, which stays null if the input never contained it.
                seenMask = 1;
            }
        }
        input.endStructure(typeDescriptor);
        return new AiCoverUserTemplateCreateResponse(seenMask, templateId);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AiCoverUserTemplateCreateResponse self = (AiCoverUserTemplateCreateResponse) value;
        // Dereferencing value makes a null argument fail with NullPointerException before any
        // output is started.
        self.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeStringElement(serialDesc, 0, self.templateId);
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer, matching the single string element at index 0.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
