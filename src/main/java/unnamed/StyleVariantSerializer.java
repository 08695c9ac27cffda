package unnamed;

/**
 * Four elements in fixed order: style is required, while transform, sfx and pip are optional.
 */
public final class StyleVariantSerializer implements ParentTreeNode {
    public static final StyleVariantSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        StyleVariantSerializer styleVariantSerializer = new StyleVariantSerializer();
        INSTANCE = styleVariantSerializer;
        // The order of these j calls fixes the indices 0 to 3 that deserialize, serialize and
        // getChildren rely on. Reordering them breaks all three.
        a8a serialDescriptor = new a8a("com.rennovel.vlogger.tedit.packaging.StyleVariant", styleVariantSerializer, 4);
        serialDescriptor.j("style", false);
        serialDescriptor.j("transform", true);
        serialDescriptor.j("sfx", true);
        serialDescriptor.j("pip", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(mf4 decoder) {
        TypeDescriptor desc = getDescriptor();
        FieldReader reader = decoder.c(desc);
        // seen marks which elements arrived: 1 for style, 2 for transform, 4 for sfx, 8 for pip.
        // For example, style plus pip gives 9.
        int seen = 0;
        TextStyle2 textStyle2 = null;
        Transform transform = null;
        AudioSpec audioSpec = null;
        OverlaySpec overlaySpec = null;
        boolean reading = true;
        while (reading) {
            int element = reader.getSerializedSize(desc);
            // -1 marks the end of the structure.
            if (element == -1) {
                reading = false;
            } else if (element == 0) {
                // The earlier value is passed back in case an element appears more than once.
                textStyle2 = (TextStyle2) reader.readGroup(desc, 0, TextStyleSerializer.INSTANCE, textStyle2);
                seen |= 1;
            } else if (element == 1) {
                transform = (Transform) reader.readMessage(desc, 1, TransformSerializer.instance, transform);
                seen |= 2;
            } else if (element == 2) {
                audioSpec = (AudioSpec) reader.readMessage(desc, 2, AudioSpecSerializer.INSTANCE, audioSpec);
                seen |= 4;
            } else {
                if (element != 3) {
                    // Any index outside 0 to 3 goes to unknownField. The null return is reached
                    // only if that call returns.
                    SerializationErrors.unknownField(element);
                    return null;
                }
                overlaySpec = (OverlaySpec) reader.readMessage(desc, 3, OverlaySpecSerializer.INSTANCE, overlaySpec);
                seen |= 8;
            }
        }
        // Reached only after the end marker, never after an unknown field.
        reader.clear(desc);
        return new StyleVariant(seen, textStyle2, transform, audioSpec, overlaySpec);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object obj) {
        StyleVariant styleVariant = (StyleVariant) obj;
        styleVariant.getClass();
        TypeDescriptor desc = getDescriptor();
        StructuredEncoder output = encoder.beginStructure(desc);
        TextStyleSerializer textStyleSerializer = TextStyleSerializer.INSTANCE;
        TextStyle2 textStyle2 = styleVariant.style;
        OverlaySpec overlaySpec = styleVariant.pip;
        AudioSpec audioSpec = styleVariant.sfx;
        Transform transform = styleVariant.transform;
        // style is always written. The three optional elements are written only when they are
        // non-null or the encoder asks for defaults.
        output.encodeSerializableElement(desc, 0, textStyleSerializer, textStyle2);
        if (output.shouldEncodeElementDefault(desc) || transform != null) {
            output.encodeNullableSerializableElement(desc, 1, TransformSerializer.instance, transform);
        }
        if (output.shouldEncodeElementDefault(desc) || audioSpec != null) {
            output.encodeNullableSerializableElement(desc, 2, AudioSpecSerializer.INSTANCE, audioSpec);
        }
        if (output.shouldEncodeElementDefault(desc) || overlaySpec != null) {
            output.encodeNullableSerializableElement(desc, 3, OverlaySpecSerializer.INSTANCE, overlaySpec);
        }
        output.endStructure(desc);
    }

    @Override
    public final th7[] getChildrenOrEmpty() {
        return GraphicsUtils.emptySerializers;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final th7[] getChildren() {
        // The optional serializers are wrapped while style is passed as is. The array order must
        // match the element indices.
        th7 transformSerializer = CoroutineUtils.asSharedIfNeeded(TransformSerializer.instance);
        th7 audioSpecSerializer = CoroutineUtils.asSharedIfNeeded(AudioSpecSerializer.INSTANCE);
        th7 overlaySpecSerializer = CoroutineUtils.asSharedIfNeeded(OverlaySpecSerializer.INSTANCE);
        return new th7[]{TextStyleSerializer.INSTANCE, transformSerializer, audioSpecSerializer, overlaySpecSerializer};
    }
}
