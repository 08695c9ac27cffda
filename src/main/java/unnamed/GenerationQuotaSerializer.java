package unnamed;

/**
 * Serializer for GenerationQuota with two required elements.
 */
public final class GenerationQuotaSerializer implements ParentTreeNode {
    public static final GenerationQuotaSerializer INSTANCE = new GenerationQuotaSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The count 2 must match the addElement calls. false marks each element as required.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.rennovel.vlogger.android.membership.GenerationQuota", INSTANCE, 2);
        generatedDescriptor.addElement("anchorGeneration", false);
        generatedDescriptor.addElement("anchorVideoGeneration", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor2 = descriptor;
        StructuredDecoder fieldReader = decoder.beginStructure(descriptor2);
        boolean z = true;
        // Bitmask of elements seen: 1 for anchorGeneration, 2 for anchorVideoGeneration. Both
        // present gives 3.
        int i = 0;
        AnchorGeneration obj = null;
        AnchorVideoGeneration obj2 = null;
        while (z) {
            int i2 = fieldReader.decodeElementIndex(descriptor2);
            // -1 marks the end of the structure.
            if (i2 == -1) {
                z = false;
            } else if (i2 == 0) {
                // A repeated index decodes again, with the earlier value passed in.
                obj = (AnchorGeneration) fieldReader.decodeSerializableElement(descriptor2, 0, AnchorGenerationSerializer.INSTANCE, obj);
                i |= 1;
            } else if (i2 == 1) {
                obj2 = (AnchorVideoGeneration) fieldReader.decodeSerializableElement(descriptor2, 1, AnchorVideoGenerationSerializer.INSTANCE, obj2);
                i |= 2;
            } else {
                // An unknown index goes to the handler. If it returns, the result is null.
                UnknownFieldHandler.handleUnknownIndex(i2);
                return null;
            }
        }
        fieldReader.endStructure(descriptor2);
        return new GenerationQuota(i, obj, obj2);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        GenerationQuota generationQuota = (GenerationQuota) value;
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder structuredEncoder = encoder.beginStructure(typeDescriptor);
        structuredEncoder.encodeSerializableElement(typeDescriptor, 0, AnchorGenerationSerializer.INSTANCE, generationQuota.anchorGeneration);
        structuredEncoder.encodeSerializableElement(typeDescriptor, 1, AnchorVideoGenerationSerializer.INSTANCE, generationQuota.anchorVideoGeneration);
        structuredEncoder.endStructure(typeDescriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public final Serializer[] getChildren() {
        // Order must match element indices 0 and 1.
        return new Serializer[]{AnchorGenerationSerializer.INSTANCE, AnchorVideoGenerationSerializer.INSTANCE};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
