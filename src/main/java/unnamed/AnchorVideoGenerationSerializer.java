package unnamed;

/**
 * Serializer for AnchorVideoGeneration, with three int elements at indices 0 to 2 in the
 * registration order below.
 */
public final class AnchorVideoGenerationSerializer implements ParentTreeNode {
    private static final TypeDescriptor descriptor;
    public static final AnchorVideoGenerationSerializer INSTANCE = new AnchorVideoGenerationSerializer();

    static {
        a8a pluginGeneratedSerialDescriptor = new a8a("com.rennovel.vlogger.android.membership.AnchorVideoGeneration", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.j("overallMaxDuration", false);
        pluginGeneratedSerialDescriptor.j("monthlyMaxDuration", false);
        pluginGeneratedSerialDescriptor.j("pointsPerSecond", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Absent elements stay 0, and the mask tells the constructor which were read. Example: all
     * three present gives 1 | 2 | 4 = 7, while only monthlyMaxDuration gives 2.
     */
    @Override
    public final Object deserialize(mf4 decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader fieldReaderC = decoder.c(typeDescriptor);
        boolean z = true;
        // Bit mask of the elements that were present
        int i = 0;
        int overallMaxDuration = 0;
        int monthlyMaxDuration = 0;
        int pointsPerSecond = 0;
        while (z) {
            int iDecodeElementIndex = fieldReaderC.getSerializedSize(typeDescriptor);
            if (iDecodeElementIndex == -1) {
                z = false;
            } else if (iDecodeElementIndex == 0) {
                overallMaxDuration = fieldReaderC.readInt(typeDescriptor, 0);
                i |= 1;
            } else if (iDecodeElementIndex == 1) {
                monthlyMaxDuration = fieldReaderC.readInt(typeDescriptor, 1);
                i |= 2;
            } else {
                if (iDecodeElementIndex != 2) {
                    // Indices other than -1 and 0 to 2 go to throwUnknownField, and no object is
                    // built.
                    SerializationErrors.throwUnknownField(iDecodeElementIndex);
                    return null;
                }
                pointsPerSecond = fieldReaderC.readInt(typeDescriptor, 2);
                i |= 4;
            }
        }
        fieldReaderC.clear(typeDescriptor);
        return new AnchorVideoGeneration(i, overallMaxDuration, monthlyMaxDuration, pointsPerSecond);
    }

    /**
     * Always writes all three ints in index order, then ends the structure.
     */
    @Override
    public final void serialize(bf5 encoder, Object obj) {
        AnchorVideoGeneration self = (AnchorVideoGeneration) obj;
        self.getClass();
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder structuredEncoderC = encoder.c(typeDescriptor);
        structuredEncoderC.encodeInt(0, self.overallMaxDuration, typeDescriptor);
        structuredEncoderC.encodeInt(1, self.monthlyMaxDuration, typeDescriptor);
        structuredEncoderC.encodeInt(2, self.pointsPerSecond, typeDescriptor);
        structuredEncoderC.endStructure(typeDescriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY_ARRAY;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Three int serializers, one per element in index order.
     */
    @Override
    public final Serializer[] getChildren() {
        fa7 intSerializer = fa7.a;
        return new Serializer[]{intSerializer, intSerializer, intSerializer};
    }
}
