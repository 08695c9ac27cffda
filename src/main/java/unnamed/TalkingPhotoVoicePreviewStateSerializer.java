/*
 * A kotlinx.serialization serializer for TalkingPhotoQueryVoicePreviewStateResponse with two
 * elements: status, a string at index 0, and preview_audio_url, a nullable string at index 1.
 * deserialize reads elements in whatever order the decoder yields them. It records which elements
 * arrived in a bit mask passed to the response constructor. serialize writes both elements in
 * index order. childSerializers keeps the same index order as the descriptor.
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

public final class TalkingPhotoVoicePreviewStateSerializer implements GeneratedSerializer {

    public static final TalkingPhotoVoicePreviewStateSerializer INSTANCE = new TalkingPhotoVoicePreviewStateSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.talkingphoto.TalkingPhotoQueryVoicePreviewStateResponse", INSTANCE, 2);
        // The false argument marks the element as not optional.
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("preview_audio_url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(typeDescriptor);
        String status = null;
        String previewAudioUrl = null;
        boolean reading = true;
        // Bit 1 stands for status and bit 2 for preview_audio_url; reading only status gives 1,
        // and reading both gives 3.
        int seenMask = 0;
        while (reading) {
            // Holds the next element index, not a size; -1 means there are no more elements.
            int serializedSize = beginStructure.decodeElementIndex(typeDescriptor);
            if (serializedSize == -1) {
                reading = false;
            } else if (serializedSize == 0) {
                status = beginStructure.decodeStringElement(typeDescriptor, 0);
                seenMask |= 1;
            } else {
                if (serializedSize != 1) {
                    // Any index other than 0 and 1 is rejected.
                    throw new UnknownFieldException(serializedSize);
                }
                // Unlike status, this element may decode to null.
                previewAudioUrl = beginStructure.decodeNullableSerializableElement(typeDescriptor, 1, StringSerializer.INSTANCE, previewAudioUrl);
                seenMask |= 2;
            }
        }
        beginStructure.endStructure(typeDescriptor);
        return new TalkingPhotoQueryVoicePreviewStateResponse(seenMask, status, previewAudioUrl);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TalkingPhotoQueryVoicePreviewStateResponse response = (TalkingPhotoQueryVoicePreviewStateResponse) value;
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(typeDescriptor);
        beginStructure.encodeStringElement(typeDescriptor, 0, response.status);
        // Written through the nullable form, so a null URL is encoded as null.
        beginStructure.encodeNullableSerializableElement(typeDescriptor, 1, StringSerializer.INSTANCE, response.previewAudioUrl);
        beginStructure.endStructure(typeDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
