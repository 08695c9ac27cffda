package unnamed;

/**
 * Serializer for Transform. Elements 0 to 3 are required, and only userPositioned is optional.
 */
public final class TransformSerializer implements ParentTreeNode {
    public static final TransformSerializer instance;
    private static final TypeDescriptor descriptor;

    static {
        TransformSerializer transformSerializer = new TransformSerializer();
        instance = transformSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.Transform", transformSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("scale", false);
        pluginGeneratedSerialDescriptor.addElement("translation", false);
        pluginGeneratedSerialDescriptor.addElement("rotation", false);
        pluginGeneratedSerialDescriptor.addElement("userPositioned", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader beginStructure = decoder.beginStructure(typeDescriptor);
        String str = null;
        Scale scale = null;
        Translation translation = null;
        Rotation rotation = null;
        boolean z = true;
        // z2 starts false, so a missing userPositioned reaches the constructor as false with bit
        // 16 clear.
        boolean z2 = false;
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.getSerializedSize(typeDescriptor);
            // The nested checks dispatch on the element index. -1 ends the loop, and any index
            // above 4 goes to the unknown-field handler with no object built.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                if (decodeElementIndex != 4) {
                                    UnknownFieldHandler.handleUnknownField(decodeElementIndex);
                                    return null;
                                }
                                z2 = beginStructure.readBoolean(typeDescriptor, 4);
                                i |= 16;
                            } else {
                                rotation = (Rotation) beginStructure.readGroup(typeDescriptor, 3, RotationSerializer.INSTANCE, rotation);
                                i |= 8;
                            }
                        } else {
                            translation = (Translation) beginStructure.readGroup(typeDescriptor, 2, TranslationSerializer.INSTANCE, translation);
                            i |= 4;
                        }
                    } else {
                        scale = (Scale) beginStructure.readGroup(typeDescriptor, 1, ScaleSerializer.INSTANCE, scale);
                        i |= 2;
                    }
                } else {
                    str = beginStructure.readString(typeDescriptor, 0);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        beginStructure.clear(typeDescriptor);
        // i holds one bit per element read. Reading all five elements gives 31.
        return new Transform(i, str, scale, translation, rotation, z2);
    }

    @Override
    public final Serializer[] getChildren() {
        // Entries follow element order 0..4. No element is nullable, so none is wrapped.
        return new Serializer[]{StringSerializer.INSTANCE, ScaleSerializer.INSTANCE, TranslationSerializer.INSTANCE, RotationSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object obj) {
        Transform transform = (Transform) obj;
        // Throws NullPointerException when obj is null.
        transform.getClass();
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder beginStructure = serialEncoder.beginStructure(typeDescriptor);
        String str = transform.id;
        boolean z = transform.userPositioned;
        beginStructure.encodeString(typeDescriptor, 0, str);
        beginStructure.encodeSerializableElement(typeDescriptor, 1, ScaleSerializer.INSTANCE, transform.scale);
        beginStructure.encodeSerializableElement(typeDescriptor, 2, TranslationSerializer.INSTANCE, transform.translation);
        beginStructure.encodeSerializableElement(typeDescriptor, 3, RotationSerializer.INSTANCE, transform.rotation);
        // userPositioned is written only when it is true or when the encoder asks for defaults. An
        // omitted false reads back as false through z2's initial value.
        if (beginStructure.shouldEncodeElementDefault(typeDescriptor) || z) {
            beginStructure.encodeBoolean(typeDescriptor, 4, z);
        }
        beginStructure.endStructure(typeDescriptor);
    }
}
