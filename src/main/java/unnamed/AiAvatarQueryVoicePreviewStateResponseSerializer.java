package unnamed;

/**
 * Reads and writes status (index 0, string) and preview_audio_url (index 1, nullable string);
 * element order must match getChildren.
 */
public final class AiAvatarQueryVoicePreviewStateResponseSerializer implements ParentTreeNode {
    private static final TypeDescriptor descriptor;
    public static final AiAvatarQueryVoicePreviewStateResponseSerializer INSTANCE = new AiAvatarQueryVoicePreviewStateResponseSerializer();

    static {
        // The element count 2 must equal the number of addElement calls below.
        GeneratedTypeDescriptor generatedTypeDescriptor = new GeneratedTypeDescriptor("com.rennovel.foundation.network.response.aiavatar.AiAvatarQueryVoicePreviewStateResponse", INSTANCE, 2);
        generatedTypeDescriptor.addElement("status", false);
        generatedTypeDescriptor.addElement("preview_audio_url", false);
        descriptor = generatedTypeDescriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        FieldReader fieldReader = decoder.beginRead(descriptor);
        boolean reading = true;
        // Bit 0 marks status as seen and bit 1 preview_audio_url; the constructor receives the
        // mask to tell which were present.
        int seenMask = 0;
        String status = null;
        String previewAudioUrl = null;
        while (reading) {
            // Gives the next element index, or -1 when the object ends.
            int index = fieldReader.getSerializedSize(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        previewAudioUrl = (String) fieldReader.readNullableElement(descriptor, 1, TextSerializer.INSTANCE, previewAudioUrl);
                        seenMask |= 2;
                    } else {
                        // Any other index stops decoding and returns null.
                        UnknownFieldHandler.handle(index);
                        return null;
                    }
                } else {
                    status = fieldReader.readStringElement(descriptor, 0);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        fieldReader.clear(descriptor);
        return new AiAvatarQueryVoicePreviewStateResponse(seenMask, status, previewAudioUrl);
    }

    @Override
    public final void serialize(FormatEncoder encoder, Object obj) {
        AiAvatarQueryVoicePreviewStateResponse response = (AiAvatarQueryVoicePreviewStateResponse) obj;
        StructuredEncoder writer = encoder.beginWrite(descriptor);
        // Both fields are always written, including a null preview URL.
        writer.writeStringElement(descriptor, 0, response.status);
        writer.writeNullableElement(descriptor, 1, TextSerializer.INSTANCE, response.previewAudioUrl);
        writer.endWrite(descriptor);
    }

    @Override
    public final TypeSerializer[] getChildrenOrEmpty() {
        return EmptySerializers.INSTANCE;
    }

    @Override
    public final TypeSerializer[] getChildren() {
        TextSerializer textSerializer = TextSerializer.INSTANCE;
        return new TypeSerializer[]{textSerializer, CoroutineUtils.nullable(textSerializer)};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
