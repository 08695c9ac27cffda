package unnamed;

/**
 * Serializer for the three-field media item. It decodes into VideoInfo2 and encodes it back in
 * element order 0, 1, 2.
 */
public final class ExtractMediasItemSerializer implements ParentTreeNode {
    private static final TypeDescriptor descriptor;
    /**
     * INSTANCE is set before the static block runs, so the descriptor below receives a non-null
     * serializer reference.
     */
    public static final ExtractMediasItemSerializer INSTANCE = new ExtractMediasItemSerializer();

    static {
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.rennovel.foundation.network.response.airemoval.ExtractMediasItem", INSTANCE, 3);
        generatedDescriptor.addElement("media_type", false);
        generatedDescriptor.addElement("resource_url", false);
        // Only preview_url is optional. The other two elements are marked required.
        generatedDescriptor.addElement("preview_url", true);
        descriptor = generatedDescriptor;
    }

    public ExtractMediasItemSerializer() {
    }

    @Override
    public final Object deserialize(mf4 decoder) {
        boolean reading = true;
        TypeDescriptor descriptor2 = descriptor;
        FieldReader reader = decoder.c(descriptor2);
        // Bits 1, 2 and 4 record that element 0, 1 or 2 was read. The mask goes to VideoInfo2
        // together with the values.
        int presentMask = 0;
        String mediaType = null;
        String resourceUrl = null;
        String previewUrl = null;
        while (reading) {
            int index = reader.getSerializedSize(descriptor2);
            // An index of -1 ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                mediaType = reader.readString(descriptor2, 0);
                presentMask |= 1;
            } else if (index == 1) {
                resourceUrl = reader.readString(descriptor2, 1);
                presentMask |= 2;
            } else if (index != 2) {
                // Any index outside 0–2 is handed to the unknown-index handler, and decoding
                // yields null.
                UnknownFieldHandler.handleUnknownIndex(index);
                return null;
            } else {
                // The previous previewUrl is passed in, so a repeated element is read with the
                // earlier value available.
                previewUrl = (String) reader.readMessage(descriptor2, 2, qoc.a, previewUrl);
                presentMask |= 4;
            }
        }
        reader.clear(descriptor2);
        return new VideoInfo2(presentMask, mediaType, resourceUrl, previewUrl);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object obj) {
        VideoInfo2 videoInfo2 = (VideoInfo2) obj;
        videoInfo2.getClass();
        TypeDescriptor descriptor2 = descriptor;
        StructuredEncoder output = encoder.beginStructure(descriptor2);
        String mediaType = videoInfo2.mediaType;
        String previewUrl = videoInfo2.previewUrl;
        output.encodeString(descriptor2, 0, mediaType);
        output.encodeString(descriptor2, 1, videoInfo2.resourceUrl);
        // A null preview is left out unless the encoder asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor2) || previewUrl != null) {
            output.encodeNullableSerializableElement(descriptor2, 2, qoc.a, previewUrl);
        }
        output.endStructure(descriptor2);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] getChildren() {
        qoc stringSerializer = qoc.a;
        // Only the optional third element goes through asSharedIfNeeded.
        return new Serializer[]{stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer)};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
