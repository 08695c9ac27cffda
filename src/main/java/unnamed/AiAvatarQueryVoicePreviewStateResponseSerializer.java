/*
 * Converts a two-field voice preview state response to and from kotlinx.serialization formats
 * through one shared descriptor. The descriptor lists the fields as status at index 0 and
 * preview_audio_url at index 1. deserialize and serialize use those indices, and childSerializers
 * returns its serializers in the same order. Decoding reads fields in whatever order the decoder
 * reports them. It then passes a bitmask of the fields it saw to the response constructor.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class AiAvatarQueryVoicePreviewStateResponseSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    /**
     * Singleton instance. The static block passes it to the descriptor, so it must be initialised
     * before that block runs.
     */
    public static final AiAvatarQueryVoicePreviewStateResponseSerializer INSTANCE = new AiAvatarQueryVoicePreviewStateResponseSerializer();

    static {
        // Declares two elements. Both are added with the optional flag false, so the descriptor
        // marks neither field as having a default.
        PluginGeneratedSerialDescriptor generatedTypeDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.aiavatar.AiAvatarQueryVoicePreviewStateResponse", INSTANCE, 2);
        generatedTypeDescriptor.addElement("status", false);
        generatedTypeDescriptor.addElement("preview_audio_url", false);
        descriptor = generatedTypeDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder fieldReader = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bit 1 is set when status is read and bit 2 when preview_audio_url is read. Reading only
        // status yields 1, and reading both yields 3.
        int seenMask = 0;
        String status = null;
        String previewAudioUrl = null;
        while (reading) {
            // Returns -1 once the decoder has no more elements, which ends the loop.
            int index = fieldReader.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // The value decoded so far is passed back in, so a repeated key replaces
                        // the earlier value. A missing key leaves it null.
                        previewAudioUrl = fieldReader.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, previewAudioUrl);
                        seenMask |= 2;
                    } else {
                        // An index outside the descriptor throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    // status is decoded as a non-nullable string, unlike the URL.
                    status = fieldReader.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        fieldReader.endStructure(descriptor);
        // The seen mask goes to the constructor along with both values, so it can tell an absent
        // field from a decoded one.
        return new AiAvatarQueryVoicePreviewStateResponse(seenMask, status, previewAudioUrl);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AiAvatarQueryVoicePreviewStateResponse response = (AiAvatarQueryVoicePreviewStateResponse) obj;
        CompositeEncoder writer = encoder.beginStructure(descriptor);
        writer.encodeStringElement(descriptor, 0, response.status);
        // The URL may be null and is written through the nullable path. Status is written as a
        // plain string.
        writer.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, response.previewAudioUrl);
        writer.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer textSerializer = StringSerializer.INSTANCE;
        // The order must match the descriptor indices: a string for status, then a nullable string
        // for the URL.
        return new KSerializer[]{textSerializer, BuiltinSerializersKt.getNullable(textSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
