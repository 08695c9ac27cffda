package unnamed;

/**
 * Serializer for ReshapeParam. The element order in the descriptor fixes indexes 0-4. serialize,
 * deserialize and childSerializers (String, then four doubles) must follow that same order.
 */
public final class CheekThinningSerializer implements GeneratedTypeSerializer {
    public static final CheekThinningSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built, because the descriptor is given
        // this instance.
        CheekThinningSerializer beautySerializer = new CheekThinningSerializer();
        INSTANCE = beautySerializer;
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.rennovel.vlogger.tedit.Beauty.CheekThinning", beautySerializer, 5);
        generatedDescriptor.addElement("active", false);
        generatedDescriptor.addElement("general", false);
        generatedDescriptor.addElement("girl", false);
        generatedDescriptor.addElement("boy", false);
        generatedDescriptor.addElement("natural", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final TypeSerializer[] childSerializers() {
        DoubleTypeSerializer doubleSerializer = DoubleTypeSerializer.INSTANCE;
        return new TypeSerializer[]{StringTypeSerializer.INSTANCE, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer};
    }

    @Override
    public final TypeSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        ReshapeParam self = (ReshapeParam) value;
        // Throws NullPointerException for a null value.
        self.getClass();
        TypeDescriptor serialDesc = descriptor;
        StructureEncoder output = encoder.beginStructure(serialDesc);
        output.encodeStringElement(serialDesc, 0, self.active);
        output.encodeDoubleElement(serialDesc, 1, self.general);
        output.encodeDoubleElement(serialDesc, 2, self.girl);
        output.encodeDoubleElement(serialDesc, 3, self.boy);
        output.encodeDoubleElement(serialDesc, 4, self.natural);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor serialDesc = descriptor;
        StructureDecoder input = decoder.beginStructure(serialDesc);
        String active = null;
        double general = 0.0d;
        double girl = 0.0d;
        double boy = 0.0d;
        double natural = 0.0d;
        // Bit i is set when element i is read. For example, reading only active and boy gives 1|8
        // = 9. Elements never read keep null or 0.0.
        int bitMask = 0;
        boolean decoding = true;
        while (decoding) {
            int index = input.decodeElementIndex(serialDesc);
            // -1 marks the end of the elements.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                active = input.decodeStringElement(serialDesc, 0);
                bitMask |= 1;
            } else if (index == 1) {
                general = input.decodeDoubleElement(serialDesc, 1);
                bitMask |= 2;
            } else if (index == 2) {
                girl = input.decodeDoubleElement(serialDesc, 2);
                bitMask |= 4;
            } else if (index == 3) {
                // If an index appears more than once, the last value read wins.
                boy = input.decodeDoubleElement(serialDesc, 3);
                bitMask |= 8;
            } else if (index == 4) {
                natural = input.decodeDoubleElement(serialDesc, 4);
                bitMask |= 16;
            } else {
                // For an index outside 0-4, the method returns null if unknownField returns, and
                // endStructure is not reached.
                ErrorReporter.unknownField(index);
                return null;
            }
        }
        input.endStructure(serialDesc);
        return new ReshapeParam(bitMask, active, general, girl, boy, natural);
    }
}
