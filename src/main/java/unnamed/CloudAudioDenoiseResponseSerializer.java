/*
 * Generated kotlinx.serialization serializer for a response with a single string field, "task_id".
 * Decoding reads elements until the decoder signals the end, records which fields were seen in a
 * bit mask, and builds the response from that mask and the value. Encoding always writes the one
 * field.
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

public final class CloudAudioDenoiseResponseSerializer implements GeneratedSerializer {
    public static final CloudAudioDenoiseResponseSerializer INSTANCE = new CloudAudioDenoiseResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.CloudAudioDenoiseResponse", INSTANCE, 1);
        // The element is registered as not optional (false), so the descriptor marks task_id as
        // required.
        serialDescriptor.addElement("task_id", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        String taskId = null;
        boolean decoding = true;
        // Bit 0 is set once task_id is read, and the mask goes to the response constructor.
        int seenMask = 0;
        while (decoding) {
            int elementIndex = reader.decodeElementIndex(descriptor);
            // An index of -1 means the decoder has no more elements, which ends the loop.
            if (elementIndex == -1) {
                decoding = false;
            } else {
                // Index 0 is the only declared element, so any other index means the input has a
                // field this descriptor lacks.
                if (elementIndex != 0) {
                    throw new UnknownFieldException(elementIndex);
                }
                // If task_id appears more than once, the last value read wins.
                taskId = reader.decodeStringElement(descriptor, 0);
                seenMask = 1;
            }
        }
        reader.endStructure(descriptor);
        return new CloudAudioDenoiseResponse(seenMask, taskId);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The response type takes no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One string serializer, matching element index 0.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CloudAudioDenoiseResponse response = (CloudAudioDenoiseResponse) obj;
        // Fails with a NullPointerException when the object is null, before anything is written.
        response.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder structuredEncoder = encoder.beginStructure(descriptor2);
        structuredEncoder.encodeStringElement(descriptor2, 0, response.taskId);
        structuredEncoder.endStructure(descriptor2);
    }
}
