/*
 * kotlinx.serialization serializer for AiAvatarTtsPreviewResponse, whose only element is the
 * required task_id string. deserialize collects elements until decodeElementIndex returns -1 and
 * rejects any index other than 0 with UnknownFieldException. It then passes a presence mask and
 * the value to the response's constructor, while serialize writes taskId at index 0.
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

public final class AiAvatarTTSPreviewResponseSerializer implements GeneratedSerializer {
    public static final AiAvatarTTSPreviewResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AiAvatarTTSPreviewResponseSerializer serializer = new AiAvatarTTSPreviewResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.aiavatar.AiAvatarTTSPreviewResponse", serializer, 1);
        descriptor = serialDescriptor;
        // false marks task_id as required rather than optional.
        serialDescriptor.addElement("task_id", false);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AiAvatarTTSPreviewResponseSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        String taskId = null;
        // Bit 1 is set once task_id is read, so input without it yields a mask of 0 and a null
        // taskId.
        int seenFields = 0;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = reader.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    taskId = reader.decodeStringElement(descriptor, 0);
                    seenFields |= 1;
                } else {
                    // Any index other than 0 is rejected at once, which aborts the whole decode.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                decoding = false;
            }
        }
        reader.endStructure(descriptor);
        return new AiAvatarTtsPreviewResponse(seenFields, taskId);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AiAvatarTtsPreviewResponse self = (AiAvatarTtsPreviewResponse) value;
        // getClass forces a NullPointerException on a null value.
        self.getClass();
        SerialDescriptor descriptor = AiAvatarTTSPreviewResponseSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // encodeStringElement takes a non-null string, matching the unwrapped StringSerializer in
        // childSerializers.
        output.encodeStringElement(descriptor, 0, self.taskId);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type-parameter serializers are needed, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
