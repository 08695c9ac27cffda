/*
 * Reads and writes a BatchTasksResponse as a structure with one required element, tasks, whose
 * serializer comes from the lazily built BatchTasksResponse.childSerializers array. The static
 * block creates the single instance and its descriptor before either direction runs. deserialize
 * loops over element indices until the decoder reports the end, and serialize always writes tasks.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class BatchTasksResponseSerializer implements GeneratedSerializer {
    public static final BatchTasksResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BatchTasksResponseSerializer serializer = new BatchTasksResponseSerializer();
        INSTANCE = serializer;
        // The descriptor is registered with room for exactly one element, and false on tasks marks
        // it as not optional.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.batchtasks.BatchTasksResponse", serializer, 1);
        desc.addElement("tasks", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) BatchTasksResponse.childSerializers[0].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        List value = null;
        // state ends the loop once decodeElementIndex returns -1. index records which elements
        // arrived and goes to the constructor as its presence mask, so a missing tasks leaves it
        // 0.
        int state = 1;
        int index = 0;
        SerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        Lazy[] arr = BatchTasksResponse.childSerializers;
        while (state != 0) {
            int i = reader.decodeElementIndex(desc);
            if (i != -1) {
                if (i == 0) {
                    // The list decoded so far is passed as the previous value, so a repeated tasks
                    // key hands the earlier list back to the element serializer.
                    value = reader.decodeSerializableElement(desc, 0, (KSerializer) arr[0].getValue(), value);
                    index = 1;
                } else {
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(i);
                }
            } else {
                state = 0;
            }
        }
        reader.endStructure(desc);
        return new BatchTasksResponse(index, value);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BatchTasksResponse response = (BatchTasksResponse) value;
        // getClass() throws NullPointerException for a null value before any structure is begun.
        response.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        enc.encodeSerializableElement(desc, 0, (KSerializer) BatchTasksResponse.childSerializers[0].getValue(), response.tasks);
        enc.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
