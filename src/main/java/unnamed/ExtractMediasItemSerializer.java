/*
 * Converts VideoInfo2 to and from kotlinx.serialization structures with three fields: media_type,
 * resource_url, and an optional, nullable preview_url. Deserializing reads element indices until
 * the decoder signals done, records in a bitmask which fields arrived, and passes the mask with
 * the values to the VideoInfo2 constructor. Serializing writes the two strings, and writes
 * preview_url only when it is non-null or the encoder asks for defaults. Every method shares the
 * one descriptor built in the static block.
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

public final class ExtractMediasItemSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    /**
     * INSTANCE is assigned before the static block runs because it comes first in source order, so
     * the descriptor can reference it.
     */
    public static final ExtractMediasItemSerializer INSTANCE = new ExtractMediasItemSerializer();

    static {
        // The order of the addElement calls defines indices 0, 1 and 2, which both deserialize and
        // serialize rely on.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.airemoval.ExtractMediasItem", INSTANCE, 3);
        generatedDescriptor.addElement("media_type", false);
        generatedDescriptor.addElement("resource_url", false);
        // The true flag marks preview_url as optional, while the other two fields are required.
        generatedDescriptor.addElement("preview_url", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean reading = true;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor2);
        // Bit 0 stands for media_type, bit 1 for resource_url and bit 2 for preview_url. For
        // example, input with only the two required fields gives 0b011, which is 3.
        int presentMask = 0;
        String mediaType = null;
        String resourceUrl = null;
        String previewUrl = null;
        while (reading) {
            int index = reader.decodeElementIndex(descriptor2);
            // The value -1 is CompositeDecoder.DECODE_DONE and ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                mediaType = reader.decodeStringElement(descriptor2, 0);
                presentMask |= 1;
            } else if (index == 1) {
                resourceUrl = reader.decodeStringElement(descriptor2, 1);
                presentMask |= 2;
            } else if (index != 2) {
                // An index outside the descriptor throws UnknownFieldException.
                throw new UnknownFieldException(index);
            } else {
                // The current previewUrl is passed as the previous value. An explicit null in the
                // input still sets bit 2.
                previewUrl = reader.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, previewUrl);
                presentMask |= 4;
            }
        }
        reader.endStructure(descriptor2);
        // Fields that were not read stay null, and the mask tells the constructor which ones were
        // decoded.
        return new VideoInfo2(presentMask, mediaType, resourceUrl, previewUrl);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        VideoInfo2 videoInfo2 = (VideoInfo2) obj;
        videoInfo2.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        String mediaType = videoInfo2.mediaType;
        String previewUrl = videoInfo2.previewUrl;
        output.encodeStringElement(descriptor2, 0, mediaType);
        output.encodeStringElement(descriptor2, 1, videoInfo2.resourceUrl);
        // A null preview_url is written only when shouldEncodeElementDefault returns true for
        // index 2.
        if (output.shouldEncodeElementDefault(descriptor2, 2) || previewUrl != null) {
            output.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, previewUrl);
        }
        output.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the descriptor indices, and only the third serializer is wrapped as
        // nullable.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
