/*
 * Converts a cover-image task request to and from kotlinx.serialization formats using a fixed
 * descriptor of nine string elements. Six elements are required and always written; the last three
 * are optional and nullable. Decoding reads elements in whatever order the format yields them and
 * records each index it sees in a bit mask, which is handed to the request constructor along with
 * the values. Element indices tie the descriptor, childSerializers, deserialize and serialize
 * together, so adding or reordering an element means changing all four.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class CreateAiCoverImageTaskRequestSerializer implements GeneratedSerializer {
    public static final CreateAiCoverImageTaskRequestSerializer INSTANCE = new CreateAiCoverImageTaskRequestSerializer();
    /**
     * Built once in the static block; getDescriptor returns this same instance, and both
     * directions use it.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The serial name is the request's qualified name, and 9 is the element count. The boolean
        // in addElement marks an element optional, so only template_id and the two reference_image
        // entries may be absent from input.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.aicover.CreateAiCoverImageTaskRequest", INSTANCE, 9);
        serialDescriptor.addElement("source_type", false);
        serialDescriptor.addElement("cover_ratio", false);
        serialDescriptor.addElement("frame_bucket", false);
        serialDescriptor.addElement("frame_path", false);
        serialDescriptor.addElement("audio_bucket", false);
        serialDescriptor.addElement("audio_path", false);
        serialDescriptor.addElement("template_id", true);
        serialDescriptor.addElement("reference_image_bucket", true);
        serialDescriptor.addElement("reference_image_path", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array position equals element index; the three nullable wrappers let the optional
        // elements carry null.
        StringSerializer serializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
            serializer,
            serializer,
            serializer,
            serializer,
            serializer,
            serializer,
            BuiltinSerializersKt.getNullable(serializer),
            BuiltinSerializersKt.getNullable(serializer),
            BuiltinSerializersKt.getNullable(serializer),
        };
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CreateAiCoverImageTaskRequestSerializer.descriptor;
        // beginStructure opens the composite so that elements can be decoded by index.
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String sourceType = null;
        String coverRatio = null;
        String frameBucket = null;
        String framePath = null;
        String audioBucket = null;
        String audioPath = null;
        String templateId = null;
        String referenceImageBucket = null;
        String referenceImagePath = null;

        // Bit i is set when element i is decoded. For example, input with the six required fields
        // and template_id only yields 1+2+4+8+16+32+64 = 127.
        int bitMask = 0;

        boolean reading = true;
        while (reading) {
            // -1 marks the end of the structure and ends the loop; any field not present stays
            // null.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    sourceType = composite.decodeStringElement(descriptor, 0);
                    bitMask |= 1;
                    continue;
                case 1:
                    coverRatio = composite.decodeStringElement(descriptor, 1);
                    bitMask |= 2;
                    continue;
                case 2:
                    frameBucket = composite.decodeStringElement(descriptor, 2);
                    bitMask |= 4;
                    continue;
                case 3:
                    framePath = composite.decodeStringElement(descriptor, 3);
                    bitMask |= 8;
                    continue;
                case 4:
                    audioBucket = composite.decodeStringElement(descriptor, 4);
                    bitMask |= 16;
                    continue;
                case 5:
                    audioPath = composite.decodeStringElement(descriptor, 5);
                    bitMask |= 32;
                    continue;
                case 6:
                    // Passes the value read so far as the previous value when decoding this
                    // nullable element.
                    templateId = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, templateId);
                    bitMask |= 64;
                    continue;
                case 7:
                    referenceImageBucket = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, referenceImageBucket);
                    bitMask |= 128;
                    continue;
                case 8:
                    referenceImagePath = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, referenceImagePath);
                    bitMask |= 256;
                    continue;
                default:
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure must follow the last read so the decoder can finish the enclosing structure
        // before the request is built.
        composite.endStructure(descriptor);
        return new CreateAiCoverImageTaskRequest(
            bitMask,
            sourceType,
            coverRatio,
            frameBucket,
            framePath,
            audioBucket,
            audioPath,
            templateId,
            referenceImageBucket,
            referenceImagePath
        );
    }

    /**
     * Writes elements in descriptor order between beginStructure and endStructure.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        CreateAiCoverImageTaskRequest request = (CreateAiCoverImageTaskRequest) value;
        SerialDescriptor descriptor = CreateAiCoverImageTaskRequestSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        String localSourceType = request.sourceType;
        String localReferenceImagePath = request.referenceImagePath;
        String localReferenceImageBucket = request.referenceImageBucket;
        String localTemplateId = request.templateId;
        // Required elements 0 to 5 are written unconditionally, in index order.
        composite.encodeStringElement(descriptor, 0, localSourceType);
        composite.encodeStringElement(descriptor, 1, request.coverRatio);
        composite.encodeStringElement(descriptor, 2, request.frameBucket);
        composite.encodeStringElement(descriptor, 3, request.framePath);
        composite.encodeStringElement(descriptor, 4, request.audioBucket);
        composite.encodeStringElement(descriptor, 5, request.audioPath);
        // An optional element is written when the format asks for defaults or when the value is
        // non-null. With the default setting, a null templateId is left out of the output, and
        // decoding then leaves it null.
        if (composite.shouldEncodeElementDefault(descriptor, 6) || localTemplateId != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, localTemplateId);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || localReferenceImageBucket != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, localReferenceImageBucket);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || localReferenceImagePath != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, localReferenceImagePath);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
