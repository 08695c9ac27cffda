/*
 * kotlinx.serialization serializer for a response object with one required string element,
 * task_id. A single shared INSTANCE and one static descriptor are built together when the class
 * loads, and both methods work against that descriptor. serialize writes the task id as element 0.
 * deserialize reads elements in whatever order the decoder reports them. It then hands a bitmask
 * of the elements it saw, plus the decoded value, to the response constructor.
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

public final class BackgroundReplacementTaskCreateResponseSerializer implements GeneratedSerializer {
    public static final BackgroundReplacementTaskCreateResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BackgroundReplacementTaskCreateResponseSerializer backgroundReplacementTaskCreateResponseSerializer = new BackgroundReplacementTaskCreateResponseSerializer();
        INSTANCE = backgroundReplacementTaskCreateResponseSerializer;
        // The descriptor is given the serializer itself and an element count of 1, so index 0 is
        // the only valid element index in both directions.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.bgreplace.BackgroundReplacementTaskCreateResponse", backgroundReplacementTaskCreateResponseSerializer, 1);
        // The false flag marks task_id as not optional, so the descriptor reports it as a required
        // element.
        pluginGeneratedSerialDescriptor.addElement("task_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Child serializers are listed in element-index order; the single StringSerializer lines
        // up with task_id at index 0.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        BackgroundReplacementTaskCreateResponse response = (BackgroundReplacementTaskCreateResponse) value;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Element 0 is written under the name task_id as given by the descriptor; the structure
        // must be closed afterwards with endStructure.
        beginStructure.encodeStringElement(descriptor2, 0, response.taskId);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean reading = true;
        // Bitmask of decoded elements, where bit 0 stands for task_id. If the input has no
        // task_id, the mask stays 0 and taskId stays null, and both are passed to the constructor
        // as they are.
        int seenFields = 0;
        String taskId = null;
        // Read elements until the decoder reports the end of the structure (-1).
        while (reading) {
            int index = beginStructure.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    taskId = beginStructure.decodeStringElement(descriptor2, 0);
                    seenFields = 1;
                    continue;
                }
                // Any index other than 0 or -1 aborts decoding with UnknownFieldException carrying
                // that index.
                throw new UnknownFieldException(index);
            }
            reading = false;
        }
        // The structure is closed only after the loop has seen -1, matching the beginStructure
        // call above.
        beginStructure.endStructure(descriptor2);
        return new BackgroundReplacementTaskCreateResponse(seenFields, taskId);
    }
}
