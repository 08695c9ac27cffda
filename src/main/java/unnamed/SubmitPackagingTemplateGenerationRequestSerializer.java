package unnamed;

/**
 * Serializer for a request with two required string fields and an optional boolean retry. Field
 * indices 0, 1 and 2 fix the order in every method below.
 */
public final class SubmitPackagingTemplateGenerationRequestSerializer implements ParentTreeNode {

    public static final SubmitPackagingTemplateGenerationRequestSerializer INSTANCE;

    private static final TypeDescriptor descriptor;

    static {
        SubmitPackagingTemplateGenerationRequestSerializer submitPackagingTemplateGenerationRequestSerializer = new SubmitPackagingTemplateGenerationRequestSerializer();
        INSTANCE = submitPackagingTemplateGenerationRequestSerializer;
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.rennovel.foundation.network.request.packagingtemplate.SubmitPackagingTemplateGenerationRequest", submitPackagingTemplateGenerationRequestSerializer, 3);
        generatedDescriptor.addField("captions_bucket", false);
        generatedDescriptor.addField("captions_path", false);
        generatedDescriptor.addField("retry", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(SerialDecoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader beginStructure = decoder.beginStructure(typeDescriptor);
        boolean reading = true;
        // One bit per field read: 1 for captions_bucket, 2 for captions_path, 4 for retry. Reading
        // both strings without retry gives 3. The mask goes to the constructor together with the
        // values.
        int seenMask = 0;
        // retry stays false when the field is absent.
        boolean retry = false;
        String captionsBucket = null;
        String captionsPath = null;
        while (reading) {
            // An index of -1 ends the loop; any other value is a field position.
            int index = beginStructure.getSerializedSize(typeDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // An index outside 0 to 2 goes to the unknown-field handler, and null is
                        // returned without calling clear.
                        UnknownFieldHandler.handle(index);
                        return null;
                    }
                    retry = beginStructure.readBoolean(typeDescriptor, 2);
                    seenMask |= 4;
                } else {
                    captionsPath = beginStructure.readString(typeDescriptor, 1);
                    seenMask |= 2;
                }
            } else {
                captionsBucket = beginStructure.readString(typeDescriptor, 0);
                seenMask |= 1;
            }
        }
        beginStructure.clear(typeDescriptor);
        return new SubmitPackagingTemplateGenerationRequest2(seenMask, captionsBucket, captionsPath, retry);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY;
    }

    @Override
    public final Serializer[] getChildren() {
        TextSerializer textSerializer = TextSerializer.INSTANCE;
        // Entries must match the descriptor's field indices: two strings, then the boolean.
        return new Serializer[]{textSerializer, textSerializer, BooleanSerializer2.INSTANCE};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object request) {
        SubmitPackagingTemplateGenerationRequest2 value = (SubmitPackagingTemplateGenerationRequest2) request;
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder beginStructure = encoder.beginStructure(typeDescriptor);
        boolean retry = value.retry;
        beginStructure.writeString(typeDescriptor, 0, value.captionsBucket);
        beginStructure.writeString(typeDescriptor, 1, value.captionsPath);
        // The optional "retry" field is written only when defaults are encoded or it is set
        if (beginStructure.shouldEncodeElementDefault(typeDescriptor) || retry) {
            beginStructure.writeBoolean(typeDescriptor, 2, retry);
        }
        beginStructure.endStructure(typeDescriptor);
    }
}
