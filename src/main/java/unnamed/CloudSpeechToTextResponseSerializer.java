/*
 * Converts a CloudSpeechToTextResponse to and from a kotlinx.serialization structure that holds
 * one required string element named task_id. The descriptor is built once in the static
 * initializer and shared by serialize, deserialize and getDescriptor, so element index 0 always
 * means task_id. deserialize reads element indices until the decoder reports the end of the
 * structure, while serialize writes the single element directly.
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

public final class CloudSpeechToTextResponseSerializer implements GeneratedSerializer {
    public static final CloudSpeechToTextResponseSerializer INSTANCE = new CloudSpeechToTextResponseSerializer();
    /**
     * Assigned in the static block, which runs after INSTANCE at the line above, because the
     * descriptor is built with INSTANCE as its serializer.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        String taskId = null;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor2);
        boolean reading = true;
        // Bit 0 marks task_id as read.
        int seenFields = 0;

        while (reading) {
            // -1 is the decoder's end-of-structure marker; it stops the loop instead of failing.
            int index = decoder2.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    taskId = decoder2.decodeStringElement(descriptor2, 0);
                    seenFields |= 1;
                    break;
                default:
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        decoder2.endStructure(descriptor2);
        // The mask goes to the constructor with the value: an input with task_id gives (1, text),
        // and an empty object gives (0, null).
        return new CloudSpeechToTextResponse(seenFields, taskId);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CloudSpeechToTextResponse value2 = (CloudSpeechToTextResponse) value;

        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder encoder2 = encoder.beginStructure(descriptor2);

        // task_id is written unconditionally at index 0, the only element the descriptor declares.
        encoder2.encodeStringElement(descriptor2, 0, value2.taskId);
        encoder2.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One entry per descriptor element, in index order; task_id uses the plain string
        // serializer.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.CloudSpeechToTextResponse", INSTANCE, 1);
        // false marks task_id as not optional, so formats treat it as required.
        descriptor2.addElement("task_id", false);
        descriptor = descriptor2;
    }
}
