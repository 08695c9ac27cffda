package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class SettlementRequestSerializer implements ParentTreeNode {
    public static final SettlementRequestSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        SettlementRequestSerializer serializer = new SettlementRequestSerializer();
        INSTANCE = serializer;
        GeneratedClassDescriptor generatedDescriptor = new GeneratedClassDescriptor("com.rennovel.foundation.network.request.editorfeature.EditorFeatureSettlementRequest", serializer, 2);
        generatedDescriptor.addElement("idempotency_key", false);
        generatedDescriptor.addElement("features", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = SettlementRequestSerializer.descriptor;
        FieldReader reader = decoder.beginStructure(descriptor);
        Lazy[] lazyArr = EditorFeatureSettlementRequest.childSerializers;
        boolean reading = true;
        List features = null;
        String idempotencyKey = null;
        int seenMask = 0;
        while (reading) {
            int index = reader.nextIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                idempotencyKey = reader.readString(descriptor, 0);
                seenMask |= 1;
            } else if (index != 1) {
                UnknownFieldHandler.reportUnknownIndex(index);
                return null;
            } else {
                features = (List) reader.readGroup(descriptor, 1, (Serializer) lazyArr[1].getValue(), features);
                seenMask |= 2;
            }
        }
        reader.clear(descriptor);
        return new EditorFeatureSettlementRequest(seenMask, idempotencyKey, features);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object obj) {
        EditorFeatureSettlementRequest editorFeatureSettlementRequest = (EditorFeatureSettlementRequest) obj;
        editorFeatureSettlementRequest.getClass();
        TypeDescriptor descriptor = SettlementRequestSerializer.descriptor;
        StructuredEncoder structure = encoder.beginStructure(descriptor);
        Lazy[] lazyArr = EditorFeatureSettlementRequest.childSerializers;
        structure.encodeString(descriptor, 0, editorFeatureSettlementRequest.idempotencyKey);
        structure.encodeSerializableElement(descriptor, 1, (Serializer) lazyArr[1].getValue(), editorFeatureSettlementRequest.features);
        structure.endStructure(descriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY;
    }

    @Override
    public final Serializer[] getChildren() {
        Lazy[] lazyArr = EditorFeatureSettlementRequest.childSerializers;
        return new Serializer[]{TextSerializer.INSTANCE, (Serializer) lazyArr[1].getValue()};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
