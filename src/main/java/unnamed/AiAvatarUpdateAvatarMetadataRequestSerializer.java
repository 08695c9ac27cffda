/*
 * Serializes and deserializes a request object that holds one string element named avatar_name,
 * following the kotlinx.serialization generated-serializer protocol. The static block creates
 * INSTANCE before the descriptor because the descriptor constructor takes the serializer itself.
 * The single descriptor is then shared by deserialize, serialize and getDescriptor. Decoding reads
 * element indices until the decoder reports the end and records which elements it saw in a bit
 * mask, which it passes to the object's constructor.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class AiAvatarUpdateAvatarMetadataRequestSerializer implements GeneratedSerializer {
    public static final AiAvatarUpdateAvatarMetadataRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        var serializer = new AiAvatarUpdateAvatarMetadataRequestSerializer();
        INSTANCE = serializer;
        var serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.AiAvatarUpdateAvatarMetadataRequest", serializer, 1);
        // Passing false marks avatar_name as not optional. Its position, index 0, is the index
        // that deserialize and serialize use.
        serialDescriptor.addElement("avatar_name", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final var serialDesc = descriptor;
        var compositeDecoder = decoder.beginStructure(serialDesc);
        String str = null;
        boolean reading = true;
        boolean failed = false;
        // Bit mask of decoded elements, where value 1 means avatar_name was read. For example, a
        // payload with the field yields 1 and an empty object yields 0.
        int i = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDesc);
            switch (index) {
                // -1 is the decoder's end-of-structure value (CompositeDecoder.DECODE_DONE).
                case -1:
                    reading = false;
                    break;
                case 0:
                    str = compositeDecoder.decodeStringElement(serialDesc, 0);
                    i = i | 1 /*0x1*/;
                    break;
                default:
                    // Only index 0 exists in the descriptor, so any other index stops decoding
                    // with an exception instead of being ignored.
                    throw new UnknownFieldException(index);
            }
        }
        // An unknown index has thrown above, so failed stays false here.
        if (failed) {
            return null;
        }
        compositeDecoder.endStructure(serialDesc);
        // The constructor receives the presence mask together with the value, so it knows which
        // elements were actually decoded.
        return new AiAvatarUpdateAvatarMetadataRequest(i, str);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        var value = (AiAvatarUpdateAvatarMetadataRequest) obj;
        final var serialDesc = descriptor;
        var compositeEncoder = encoder.beginStructure(serialDesc);
        // avatarName is always written as element 0, which matches the descriptor's single entry.
        compositeEncoder.encodeStringElement(serialDesc, 0, value.avatarName);
        compositeEncoder.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Holds one child serializer per descriptor element, in index order; here that is just the
        // string serializer for avatar_name.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
