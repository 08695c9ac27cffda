/*
 * Converts AvatarGenerateRequest objects to and from kotlinx.serialization formats, using a
 * nine-element descriptor built once in the static initializer. deserialize walks the element
 * indices that the decoder reports and fills one local per key. It records in a bit mask which
 * keys appeared, then passes the values and the mask to the AvatarGenerateRequest constructor.
 * serialize writes the same nine elements in descriptor order, skipping nulls and the Text driving
 * type unless the format asks for defaults. Both directions and childSerializers use the lazy
 * serializer that AvatarGenerateRequest keeps at slot 4 for driving_type, so the descriptor order
 * and that array's order must stay aligned.
 */
package unnamed;

import com.rennovel.foundation.network.request.DrivingType;

import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class AiAvatarVideoTaskCreateRequestSerializer implements GeneratedSerializer {

    /**
     * Initialized before the static block runs, because static initializers execute in textual
     * order and the descriptor constructor below needs this instance to be non-null.
     */
    public static final AiAvatarVideoTaskCreateRequestSerializer instance = new AiAvatarVideoTaskCreateRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count of 9 matches the addElement calls below, and each element's position becomes
        // the index that deserialize, serialize and childSerializers use.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.AiAvatarVideoTaskCreateRequest", instance, 9);
        // Every element is marked optional (true), so an input that lacks any of these keys still
        // decodes and leaves that local variable null.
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
        SerialDescriptor descriptor = AiAvatarVideoTaskCreateRequestSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        // Only slot 4 of this Lazy array is read here, and its serializer is resolved on the first
        // getValue call.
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

        // Keys may arrive in any order; each iteration handles the single index that the decoder
        // returns.
        while (readMore) {
            int index = reader.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the decoder's end-of-structure signal (CompositeDecoder.DECODE_DONE).
                case -1:
                    readMore = false;
                    continue;
                case 0:
                    // The current value is passed as the previous value, and the variable is
                    // reassigned each time, so if a key repeats the last occurrence wins.
                    avatarId = reader.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, avatarId);
                    // Bit n stands for element n. An input holding only avatar_id and driving_type
                    // ends with 1 | 16 = 17. The mask separates a key that was absent from one
                    // that was sent as an explicit null, which the null locals alone cannot.
                    seenElements |= 1;
                    continue;
                case 1:
                    aspectRatio = reader.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, aspectRatio);
                    seenElements |= 2;
                    continue;
                case 2:
                    drivingAudioText = reader.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, drivingAudioText);
                    seenElements |= 4;
                    continue;
                case 3:
                    languageCode = reader.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, languageCode);
                    seenElements |= 8;
                    continue;
                case 4:
                    // driving_type is the only element decoded with the non-nullable call, using
                    // the serializer from AvatarGenerateRequest's lazy slot 4.
                    drivingType = reader.decodeSerializableElement(descriptor, 4, (KSerializer) childSerializers[4].getValue(), drivingType);
                    seenElements |= 16;
                    continue;
                case 5:
                    drivingAudioBucket = reader.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, drivingAudioBucket);
                    seenElements |= 32;
                    continue;
                case 6:
                    drivingAudioPath = reader.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, drivingAudioPath);
                    seenElements |= 64;
                    continue;
                case 7:
                    drivingAudioDuration = reader.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, drivingAudioDuration);
                    seenElements |= 128;
                    continue;
                case 8:
                    backgroundReplacement = reader.decodeNullableSerializableElement(descriptor, 8, BackgroundReplacementSerializer.INSTANCE, backgroundReplacement);
                    seenElements |= 256;
                    continue;
                default:
                    // Any index outside 0..8, for example from a descriptor that was extended
                    // without updating this switch, fails the whole decode.
                    throw new UnknownFieldException(index);
            }
        }

        // The structure is closed before the request is built; if endStructure throws, no request
        // is created.
        reader.endStructure(descriptor);
        // Arguments follow the descriptor indices, with the presence mask first.
        return new AvatarGenerateRequest(seenElements, avatarId, aspectRatio, drivingAudioText, languageCode, drivingType, drivingAudioBucket, drivingAudioPath, drivingAudioDuration, backgroundReplacement);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Unchecked cast: any value that is not an AvatarGenerateRequest raises ClassCastException
        // before anything is written.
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
        SerialDescriptor descriptor = AiAvatarVideoTaskCreateRequestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = AvatarGenerateRequest.childSerializers;
        // Every element follows this pattern: it is written when the format encodes defaults or
        // when it differs from its default, which here is null.
        if (output.shouldEncodeElementDefault(descriptor, 0) || avatarId != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, avatarId);
        }

        if (output.shouldEncodeElementDefault(descriptor, 1) || aspectRatio != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, aspectRatio);
        }

        if (output.shouldEncodeElementDefault(descriptor, 2) || drivingAudioText != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, drivingAudioText);
        }

        if (output.shouldEncodeElementDefault(descriptor, 3) || languageCode != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, languageCode);
        }

        // The default for driving_type is DrivingType.Text rather than null. A request holding
        // Text is omitted unless defaults are encoded, and any other value, including null, is
        // written.
        if (output.shouldEncodeElementDefault(descriptor, 4) || drivingType != DrivingType.Text) {
            output.encodeSerializableElement(descriptor, 4, (KSerializer) childSerializers[4].getValue(), drivingType);
        }

        if (output.shouldEncodeElementDefault(descriptor, 5) || drivingAudioBucket != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, drivingAudioBucket);
        }

        if (output.shouldEncodeElementDefault(descriptor, 6) || drivingAudioPath != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, drivingAudioPath);
        }

        if (output.shouldEncodeElementDefault(descriptor, 7) || drivingAudioDuration != null) {
            output.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, drivingAudioDuration);
        }

        if (output.shouldEncodeElementDefault(descriptor, 8) || backgroundReplacement != null) {
            output.encodeNullableSerializableElement(descriptor, 8, BackgroundReplacementSerializer.INSTANCE, backgroundReplacement);
        }

        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = AvatarGenerateRequest.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the descriptor: indices 0–3, 5 and 6 are nullable strings, 4 is the
        // non-null driving type serializer, 7 is a nullable Int and 8 is a nullable
        // BackgroundReplacement.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) childSerializers[4].getValue(), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BackgroundReplacementSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
