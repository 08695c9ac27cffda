/*
 * Converts a request holding two strings to and from kotlinx.serialization encoders, using one
 * descriptor with avatar_id at index 0 and preview_text at index 1. The static block builds the
 * shared instance and that descriptor once, and deserialize, serialize and getDescriptor all read
 * it. deserialize takes fields in the order the decoder reports them and records which ones it saw
 * in a bitmask, which it hands to the request constructor. serialize writes both fields in index
 * order.
 */
package unnamed;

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

public final class AiAvatarTTSPreviewRequestSerializer implements GeneratedSerializer {

    public static final AiAvatarTTSPreviewRequestSerializer instance;

    private static final SerialDescriptor descriptor;

    static {
        instance = new AiAvatarTTSPreviewRequestSerializer();
        // The element count 2 matches the two addElement calls. The order of the calls fixes
        // indices 0 and 1, and the false flag marks each element as not optional.
        final PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.AiAvatarTTSPreviewRequest", instance, 2);
        descriptor1.addElement("avatar_id", false);
        descriptor1.addElement("preview_text", false);
        descriptor = descriptor1;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = AiAvatarTTSPreviewRequestSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // i keeps the loop running. n gains bit 0 when avatar_id is read and bit 1 when
        // preview_text is read, so a payload holding only preview_text gives n = 2.
        int i = 1;
        int n = 0;
        String s = null;
        String s2 = null;
        while (i != 0) {
            // A return of -1 is CompositeDecoder.DECODE_DONE, meaning no elements remain, and it
            // ends the loop.
            final int serializedSize = beginStructure.decodeElementIndex(descriptor);
            if (serializedSize != -1) {
                if (serializedSize != 0) {
                    if (serializedSize == 1) {
                        s = beginStructure.decodeStringElement(descriptor, 1);
                        n |= 2;
                    } else {
                        // An index outside the descriptor throws UnknownFieldException.
                        throw new UnknownFieldException(serializedSize);
                    }
                } else {
                    // avatar_id is held in s2, which goes to the constructor ahead of s.
                    s2 = beginStructure.decodeStringElement(descriptor, 0);
                    n |= 1;
                }
            } else {
                i = 0;
            }
        }
        beginStructure.endStructure(descriptor);
        return new AiAvatarTTSPreviewRequest(n, s2, s);
    }

    @Override
    public final void serialize(final Encoder serialEncoder, final Object o) {
        final AiAvatarTTSPreviewRequest aiAvatarTTSPreviewRequest = (AiAvatarTTSPreviewRequest)o;
        // getClass() throws NullPointerException for a null o before any encoding starts.
        aiAvatarTTSPreviewRequest.getClass();
        final SerialDescriptor descriptor = AiAvatarTTSPreviewRequestSerializer.descriptor;
        final CompositeEncoder beginStructure = serialEncoder.beginStructure(descriptor);
        beginStructure.encodeStringElement(descriptor, 0, aiAvatarTTSPreviewRequest.avatarId);
        beginStructure.encodeStringElement(descriptor, 1, aiAvatarTTSPreviewRequest.previewText);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One string serializer per element, in descriptor index order.
        return new KSerializer[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return AiAvatarTTSPreviewRequestSerializer.descriptor;
    }
}
