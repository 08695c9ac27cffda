package unnamed;

import java.util.List;

import kotlin.Lazy;

/**
 * Serializer for SalesVideoGetTasksStateRequest, which has a single element, "task_ids". That
 * element is marked non-optional.
 */
public final class SalesVideoGetTasksStateSerializer implements GeneratedSerializer {
    public static final SalesVideoGetTasksStateSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        SalesVideoGetTasksStateSerializer salesVideoGetTasksStateSerializer = new SalesVideoGetTasksStateSerializer();
        INSTANCE = salesVideoGetTasksStateSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.SalesVideoGetTasksStateRequest", salesVideoGetTasksStateSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("task_ids", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader composite = decoder.beginStructure(typeDescriptor);
        Lazy[] serializers = SalesVideoGetTasksStateRequest.lazySerializers;
        List taskIds = null;
        boolean reading = true;
        // Records which elements were read: 1 once task_ids has been seen, otherwise 0. It goes to
        // the constructor along with the list.
        int i = 0;
        while (reading) {
            int index = composite.getSerializedSize(typeDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    UnknownFieldHandler.handle(index);
                    return null;
                }
                taskIds = (List) composite.readGroup(typeDescriptor, 0, (Serializer) serializers[0].getValue(), taskIds);
                i = 1;
            }
        }
        composite.clear(typeDescriptor);
        return new SalesVideoGetTasksStateRequest(i, taskIds);
    }

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object obj) {
        SalesVideoGetTasksStateRequest salesVideoGetTasksStateRequest = (SalesVideoGetTasksStateRequest) obj;
        // getClass() throws NullPointerException on a null request before anything is encoded.
        salesVideoGetTasksStateRequest.getClass();
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder composite = serialEncoder.beginStructure(typeDescriptor);
        composite.encodeSerializableElement(typeDescriptor, 0, (Serializer) SalesVideoGetTasksStateRequest.lazySerializers[0].getValue(), salesVideoGetTasksStateRequest.taskIdList);
        composite.endStructure(typeDescriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return ParameterBase.EMPTY;
    }

    @Override
    public final Serializer[] getChildren() {
        // The list serializer is resolved from the request's lazy table on each call.
        return new Serializer[]{(Serializer) SalesVideoGetTasksStateRequest.lazySerializers[0].getValue()};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
