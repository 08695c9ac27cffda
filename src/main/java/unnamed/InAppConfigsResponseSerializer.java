/*
 * Converts an InAppConfigsResponse with one optional list element, dialogs. The serializer for the
 * list items is supplied to the constructor and is wrapped in a CollectionSerializer wherever the
 * list is read or written. Unlike the singleton serializers, each instance builds its own
 * descriptor.
 */
package unnamed;

import java.util.List;

public final class InAppConfigsResponseSerializer implements ParentTreeNode {
    private final TypeDescriptor descriptor;
    public final Serializer elementSerializer;

    public InAppConfigsResponseSerializer(Serializer serializer) {
        // Element dialogs sits at index 0; the count 1 must match the number of addElement calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.InAppConfigsResponse", this, 1);
        pluginGeneratedSerialDescriptor.addElement("dialogs", true);
        this.descriptor = pluginGeneratedSerialDescriptor;
        this.elementSerializer = serializer;
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return new Serializer[]{this.elementSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor serialDesc = this.descriptor;
        FieldReader beginStructure = decoder.beginStructure(serialDesc);
        boolean reading = true;
        List list = null;
        int i = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.getSerializedSize(serialDesc);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // A new CollectionSerializer around elementSerializer is built on each call,
                    // as also happens in serialize and getChildren.
                    list = (List) beginStructure.readMessage(serialDesc, 0, new CollectionSerializer(this.elementSerializer, (byte) 0), list);
                    // The mask is 1 when dialogs was read and 0 when it was absent; in the second
                    // case list is still null.
                    i = 1;
                    break;
                default:
                    UnknownFieldHandler.handleUnknown(decodeElementIndex);
                    return null;
            }
        }
        beginStructure.clear(serialDesc);
        return new InAppConfigsResponse<>(i, list);
    }

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object obj) {
        InAppConfigsResponse inAppConfigsResponse = (InAppConfigsResponse) obj;
        inAppConfigsResponse.getClass();
        List list = inAppConfigsResponse.dialogs;
        TypeDescriptor serialDesc = this.descriptor;
        StructuredEncoder beginStructure = serialEncoder.beginStructure(serialDesc);
        // A null list is skipped unless shouldEncodeElementDefault returns true.
        if (beginStructure.shouldEncodeElementDefault(serialDesc) || list != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 0, new CollectionSerializer(this.elementSerializer, (byte) 0), list);
        }
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public final Serializer[] getChildren() {
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(new CollectionSerializer(this.elementSerializer, (byte) 0))};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return this.descriptor;
    }
}
