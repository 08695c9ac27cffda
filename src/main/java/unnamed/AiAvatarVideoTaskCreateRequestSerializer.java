package unnamed;

import com.rennovel.foundation.network.request.DrivingType;

import kotlin.Lazy;

/**
 * Element order here fixes indices 0 to 8, which must match the deserialize cases, getChildren and
 * the AvatarGenerateRequest constructor arguments.
 */
public final class AiAvatarVideoTaskCreateRequestSerializer implements ParentTreeNode {

    public static final AiAvatarVideoTaskCreateRequestSerializer instance = new AiAvatarVideoTaskCreateRequestSerializer();
    private static final TypeDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.AiAvatarVideoTaskCreateRequest", instance, 9);
        // The true flag marks each element optional, so any of them may be missing from the input.
        serialDescriptor.addElement("avatar_id", true);
        serialDescriptor.addElement("aspect_ratio", true);
        serialDescriptor.addElement("driving_audio_text", true);
        serialDescriptor.addElement("language_code", true);
        serialDescriptor.addElement("driving_type", true);
        serialDescriptor.addElement("driving_audio_bucket", true);
        serialDescriptor.addElement("driving_audio_path", true);
        serialDescriptor.addElement("driving_audio_duration", true);
        serialDescriptor.addElement("background_replacement", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor descriptor = AiAvatarVideoTaskCreateRequestSerializer.descriptor;
        FieldReader reader = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = AvatarGenerateRequest.childSerializers;
        BackgroundReplacement backgroundReplacement = null;
        boolean readMore = true;
        Integer drivingAudioDuration = null;
        // Bit mask of the elements that were present in the input.
        int seenElements = 0;
        String avatarId = null;
        String aspectRatio = null;
        String drivingAudioText = null;
        String languageCode = null;
        DrivingType drivingType = null;
        String drivingAudioBucket = null;
        String drivingAudioPath = null;

        while (readMore) {
            // Returns the next element index, or -1 when the structure has no more elements.
            int index = reader.getSerializedSize(descriptor);
            switch (index) {
                case -1:
                    readMore = false;
                    continue;
                case 0:
                    // The current value is passed in, so a repeated element is read with the
                    // earlier value in hand.
                    avatarId = (String) reader.readMessage(descriptor, 0, StringSerializer.INSTANCE, avatarId);
                    seenElements |= 1;
                    continue;
                case 1:
                    aspectRatio = (String) reader.readMessage(descriptor, 1, StringSerializer.INSTANCE, aspectRatio);
                    seenElements |= 2;
                    continue;
                case 2:
                    drivingAudioText = (String) reader.readMessage(descriptor, 2, StringSerializer.INSTANCE, drivingAudioText);
                    seenElements |= 4;
                    continue;
                case 3:
                    languageCode = (String) reader.readMessage(descriptor, 3, StringSerializer.INSTANCE, languageCode);
                    seenElements |= 8;
                    continue;
                case 4:
                    // driving_type is the only element whose serializer comes from the lazily
                    // resolved childSerializers slot 4.
                    drivingType = (DrivingType) reader.readGroup(descriptor, 4, (Serializer) childSerializers[4].getValue(), drivingType);
                    seenElements |= 16;
                    continue;
                case 5:
                    drivingAudioBucket = (String) reader.readMessage(descriptor, 5, StringSerializer.INSTANCE, drivingAudioBucket);
                    seenElements |= 32;
                    continue;
                case 6:
                    drivingAudioPath = (String) reader.readMessage(descriptor, 6, StringSerializer.INSTANCE, drivingAudioPath);
                    seenElements |= 64;
                    continue;
                case 7:
                    drivingAudioDuration = (Integer) reader.readMessage(descriptor, 7, IntSerializer.INSTANCE, drivingAudioDuration);
                    seenElements |= 128;
                    continue;
                case 8:
                    backgroundReplacement = (BackgroundReplacement) reader.readMessage(descriptor, 8, BackgroundReplacementSerializer.INSTANCE, backgroundReplacement);
                    seenElements |= 256;
                    continue;
                default:
                    // Any index outside 0 to 8 throws instead of being skipped.
                    UnknownFieldHandler.throwUnknownField(index);
                    return null;
            }
        }

        // Called once after the loop and before the object is built.
        reader.clear(descriptor);
        return new AvatarGenerateRequest(seenElements, avatarId, aspectRatio, drivingAudioText, languageCode, drivingType, drivingAudioBucket, drivingAudioPath, drivingAudioDuration, backgroundReplacement);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        AvatarGenerateRequest request = (AvatarGenerateRequest) value;
        BackgroundReplacement backgroundReplacement = request.backgroundReplacement;
        Integer drivingAudioDuration = request.drivingAudioDuration;
        String drivingAudioPath = request.drivingAudioPath;
        String drivingAudioBucket = request.drivingAudioBucket;
        DrivingType drivingType = request.drivingType;
        String languageCode = request.languageCode;
        String drivingAudioText = request.drivingAudioText;
        String aspectRatio = request.aspectRatio;
        String avatarId = request.avatarId;
        TypeDescriptor descriptor = AiAvatarVideoTaskCreateRequestSerializer.descriptor;
        StructuredEncoder output = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = AvatarGenerateRequest.childSerializers;
        // Each element is written only when the format asks for defaults or the value differs from
        // its default, which is null for every element except driving_type.
        if (output.shouldEncodeElementDefault(descriptor) || avatarId != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, avatarId);
        }

        if (output.shouldEncodeElementDefault(descriptor) || aspectRatio != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, aspectRatio);
        }

        if (output.shouldEncodeElementDefault(descriptor) || drivingAudioText != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, drivingAudioText);
        }

        if (output.shouldEncodeElementDefault(descriptor) || languageCode != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, languageCode);
        }

        // The default for driving_type is DrivingType.Text, so Text is left out unless defaults
        // are requested.
        if (output.shouldEncodeElementDefault(descriptor) || drivingType != DrivingType.Text) {
            // Uses the non-nullable encode call, unlike the other elements.
            output.encodeSerializableElement(descriptor, 4, (Serializer) childSerializers[4].getValue(), drivingType);
        }

        if (output.shouldEncodeElementDefault(descriptor) || drivingAudioBucket != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, drivingAudioBucket);
        }

        if (output.shouldEncodeElementDefault(descriptor) || drivingAudioPath != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, drivingAudioPath);
        }

        if (output.shouldEncodeElementDefault(descriptor) || drivingAudioDuration != null) {
            output.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, drivingAudioDuration);
        }

        if (output.shouldEncodeElementDefault(descriptor) || backgroundReplacement != null) {
            output.encodeNullableSerializableElement(descriptor, 8, BackgroundReplacementSerializer.INSTANCE, backgroundReplacement);
        }

        output.endStructure(descriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] getChildren() {
        Lazy[] childSerializers = AvatarGenerateRequest.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow the descriptor's index order; moving one would pair an element with the
        // wrong serializer.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), (Serializer) childSerializers[4].getValue(), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(BackgroundReplacementSerializer.INSTANCE)};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
