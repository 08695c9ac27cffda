/*
 * Converts the packaging template generation request to and from kotlinx.serialization formats by
 * hand, using one descriptor with three elements. captions_bucket and captions_path are required
 * strings, and retry is an optional boolean. deserialize reads elements in whatever order the
 * decoder reports them, records which ones it saw in a bit mask, and passes the mask with the
 * values to the SubmitPackagingTemplateGenerationRequest2 constructor. serialize always writes
 * both strings and writes retry only under the condition below.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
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

public final class SubmitPackagingTemplateGenerationRequestSerializer implements GeneratedSerializer {

    /**
     * INSTANCE is created first so that the descriptor built in the static block can name it as
     * its serializer.
     */
    public static final SubmitPackagingTemplateGenerationRequestSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        SubmitPackagingTemplateGenerationRequestSerializer submitPackagingTemplateGenerationRequestSerializer = new SubmitPackagingTemplateGenerationRequestSerializer();
        INSTANCE = submitPackagingTemplateGenerationRequestSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.packagingtemplate.SubmitPackagingTemplateGenerationRequest", submitPackagingTemplateGenerationRequestSerializer, 3);
        generatedDescriptor.addElement("captions_bucket", false);
        generatedDescriptor.addElement("captions_path", false);
        generatedDescriptor.addElement("retry", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(typeDescriptor);
        boolean reading = true;
        // Bit 1 marks captions_bucket, bit 2 captions_path and bit 4 retry. For example, a payload
        // with only the two strings ends with mask 3 and retry left at false, and an absent string
        // stays null.
        int seenMask = 0;
        boolean retry = false;
        String captionsBucket = null;
        String captionsPath = null;
        while (reading) {
            int index = beginStructure.decodeElementIndex(typeDescriptor);
            // The decoder reports -1 (DECODE_DONE) when no elements remain, which ends the loop.
            // If it reports an index twice, the later value wins.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // An index outside the descriptor throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    retry = beginStructure.decodeBooleanElement(typeDescriptor, 2);
                    seenMask |= 4;
                } else {
                    captionsPath = beginStructure.decodeStringElement(typeDescriptor, 1);
                    seenMask |= 2;
                }
            } else {
                captionsBucket = beginStructure.decodeStringElement(typeDescriptor, 0);
                seenMask |= 1;
            }
        }
        // endStructure is reached only after the loop has seen -1; an UnknownFieldException above
        // leaves it uncalled.
        beginStructure.endStructure(typeDescriptor);
        // No field is checked for presence here; the mask goes to the constructor together with
        // the three values.
        return new SubmitPackagingTemplateGenerationRequest2(seenMask, captionsBucket, captionsPath, retry);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer textSerializer = StringSerializer.INSTANCE;
        // Serializers are listed in element index order: strings for indices 0 and 1, then the
        // boolean for index 2.
        return new KSerializer[]{textSerializer, textSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object request) {
        SubmitPackagingTemplateGenerationRequest2 value = (SubmitPackagingTemplateGenerationRequest2) request;
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(typeDescriptor);
        boolean retry = value.retry;
        beginStructure.encodeStringElement(typeDescriptor, 0, value.captionsBucket);
        beginStructure.encodeStringElement(typeDescriptor, 1, value.captionsPath);
        // The optional "retry" field is written only when defaults are encoded or it is set
        if (beginStructure.shouldEncodeElementDefault(typeDescriptor, 2) || retry) {
            beginStructure.encodeBooleanElement(typeDescriptor, 2, retry);
        }
        beginStructure.endStructure(typeDescriptor);
    }
}
