/*
 * A kotlinx.serialization serializer for SalesVideoGetTasksStateRequest, whose one element,
 * task_ids, holds a list. The static initialiser builds the descriptor once, and both directions
 * share it. The list serializer comes from the request's lazySerializers array, so index 0 there
 * must stay in step with element 0 here. Decoding tracks the elements it has seen in a mask and
 * hands that mask to the request constructor.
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

public final class SalesVideoGetTasksStateSerializer implements GeneratedSerializer {
    public static final SalesVideoGetTasksStateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SalesVideoGetTasksStateSerializer salesVideoGetTasksStateSerializer = new SalesVideoGetTasksStateSerializer();
        INSTANCE = salesVideoGetTasksStateSerializer;
        // The element count of 1 must match the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.SalesVideoGetTasksStateRequest", salesVideoGetTasksStateSerializer, 1);
        // Passing false marks task_ids as required rather than optional.
        pluginGeneratedSerialDescriptor.addElement("task_ids", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(typeDescriptor);
        Lazy[] serializers = SalesVideoGetTasksStateRequest.lazySerializers;
        List taskIds = null;
        boolean reading = true;
        int i = 0;
        while (reading) {
            // An index of -1 means the decoder has no more elements and ends the loop; any index
            // other than 0 is an unknown field.
            int index = composite.decodeElementIndex(typeDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // Passing the earlier taskIds lets a repeated element build on it, and setting i
                // records that element 0 arrived.
                taskIds = composite.decodeSerializableElement(typeDescriptor, 0, (KSerializer) serializers[0].getValue(), taskIds);
                i = 1;
            }
        }
        composite.endStructure(typeDescriptor);
        // The mask i is 0 if task_ids never arrived and 1 if it did; taskIds is then null or the
        // decoded list.
        return new SalesVideoGetTasksStateRequest(i, taskIds);
    }

    @Override
    public final void serialize(Encoder serialEncoder, Object obj) {
        SalesVideoGetTasksStateRequest salesVideoGetTasksStateRequest = (SalesVideoGetTasksStateRequest) obj;
        // Calling getClass() throws NullPointerException if obj is null, before anything is
        // written.
        salesVideoGetTasksStateRequest.getClass();
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder composite = serialEncoder.beginStructure(typeDescriptor);
        // The list is written unconditionally, even when it is empty.
        composite.encodeSerializableElement(typeDescriptor, 0, (KSerializer) SalesVideoGetTasksStateRequest.lazySerializers[0].getValue(), salesVideoGetTasksStateRequest.taskIdList);
        composite.endStructure(typeDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The request has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Lists the element serializers in descriptor order, which here is only the list
        // serializer for task_ids.
        return new KSerializer[]{(KSerializer) SalesVideoGetTasksStateRequest.lazySerializers[0].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
