package unnamed;

/**
 * Serializer for {@code Rotation}.
 *
 * Structure:
 *
 * - double z: rotation around the z-axis.
 */
public final class RotationSerializer implements ParentTreeNode {
    public static final RotationSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    /**
     * Deserializes {@code Rotation}.
     *
     * @param decoder the decoder
     * @return Rotation
     */
    @Override
    public final Object deserialize(final Decoder decoder) {
        TypeDescriptor thisDescriptor = this.getDescriptor();
        FieldReader structDecoder = decoder.beginStructure(thisDescriptor);
        boolean continueDecode = true;
        int index = 0;
        double z = 0.0;
        // Set to 1 once field 0 is read. It stays 0 when the input omits z, and z then keeps 0.0.
        int z2Index = 0;

        while (continueDecode) {
            // Returns the next field index to decode, or -1 when the structure ends.
            index = structDecoder.getSerializedSize(thisDescriptor);
            switch (index) {
                // -1 marks the end of the structure
                case -1:
                    continueDecode = false;
                    break;

                case 0:
                    z = structDecoder.readDouble(thisDescriptor, 0);
                    z2Index = 1;
                    break;

                default:
                    // Any index other than 0 or -1 goes to the unknown-field handler, and the
                    // method returns null.
                    UnknownFieldHandler.handleUnknownField(index);
                    return null;
            }
        }

        // The structure is ended after the loop, even when z never appeared.
        structDecoder.clear(thisDescriptor);

        return new Rotation(z2Index, z);
    }

    /**
     * Serializes {@code Rotation}.
     *
     * @param encoder the encoder
     * @param value Rotation
     */
    @Override
    public final void serialize(final SerialEncoder encoder,
                                final Object value) {
        Rotation toSerialize = (Rotation)value;

        TypeDescriptor thisDescriptor = this.getDescriptor();
        StructuredEncoder structEncoder = encoder.beginStructure(thisDescriptor);

        // z is always written, including 0.0. Index 0 must match its element position in the
        // descriptor.
        structEncoder.encodeDouble(thisDescriptor, 0, toSerialize.z);
        structEncoder.endStructure(thisDescriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY;
    }

    @Override
    public final Serializer[] getChildren() {
        // One child serializer per element, in descriptor order.
        return new Serializer[]{DoubleSerializer.INSTANCE};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        INSTANCE = new RotationSerializer();
        PluginGeneratedSerialDescriptor thisDesc =
                new  PluginGeneratedSerialDescriptor(
                        "com.rennovel.vlogger.tedit.Transform.Rotation",
                        INSTANCE,
                        1
                );
        // The element count of 1 passed above must equal the number of elements added here. z is
        // not optional.
        thisDesc.addElement("z", false);
        descriptor = thisDesc;
    }
}
