/*
 * Converts PwTaskResponse values to and from kotlinx.serialization formats as a structure with one
 * string element, task_id. A single shared instance, created in the static block, owns the
 * descriptor that both directions use. Decoding reads element indexes until the decoder signals
 * the end, then builds the response from the collected string and a mask of the elements seen.
 * Encoding writes taskId as element 0.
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

public final class PwTaskResponseSerializer implements GeneratedSerializer {
    public static final PwTaskResponseSerializer INSTANCE;
    /**
     * Carries the serial name and the element list; both directions pass it to beginStructure and
     * endStructure.
     */
    private static final SerialDescriptor descriptor;

    static {
        PwTaskResponseSerializer pwTaskResponseSerializer = new PwTaskResponseSerializer();
        INSTANCE = pwTaskResponseSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "com.rennovel.foundation.network.response.prohibitedword.PwTaskResponse",
                        pwTaskResponseSerializer,
                        1);
        // false marks task_id as not optional, so it is a required element of the structure.
        generatedDescriptor.addElement("task_id", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PwTaskResponseSerializer.descriptor;
        CompositeDecoder composite =
                decoder.beginStructure(descriptor);
        boolean keepGoing = true;
        int seen = 0;
        java.lang.String taskId = null;
        while (keepGoing) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure index, 0 is task_id, and any other index throws
            // UnknownFieldException.
            if (index == -1) {
                keepGoing = false;
            } else if (index == 0) {
                taskId = composite.decodeStringElement(descriptor, 0);
                // Bit 0 of seen records that task_id was read. Input without task_id reaches the
                // PwTaskResponse constructor with 0 and a null taskId.
                seen = 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        return new PwTaskResponse(seen, taskId);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PwTaskResponse response = (PwTaskResponse) value;
        response.getClass();
        SerialDescriptor descriptor = PwTaskResponseSerializer.descriptor;
        CompositeEncoder composite =
                encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, response.taskId);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A single string serializer, matching the one task_id element.
        return new KSerializer[]{
                StringSerializer.INSTANCE
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
