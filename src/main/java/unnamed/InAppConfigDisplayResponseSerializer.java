package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class InAppConfigDisplayResponseSerializer implements ParentTreeNode {
    private static final TypeDescriptor descriptor;
    public static final InAppConfigDisplayResponseSerializer INSTANCE = new InAppConfigDisplayResponseSerializer();

    @Override
    public final Object deserialize(mf4 decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader reader = decoder.c(typeDescriptor);
        Lazy[] serializers = InAppConfigDisplayResponse.delegates;
        // i keeps the loop running, and i2 is the seen-fields mask passed to the constructor (1
        // once actions is read).
        int i = 1;
        int i2 = 0;
        List list = null;
        while (i != 0) {
            int index = reader.getSerializedSize(typeDescriptor);
            // -1 marks the end of the structure.
            if (index == -1) {
                i = 0;
            } else if (index == 0) {
                // The list read so far is passed in as the previous value for this element.
                list = (List) reader.readMessage(typeDescriptor, 0, (Serializer) serializers[0].getValue(), list);
                i2 = 1;
            } else {
                // Only index 0 is declared, so any other index is rejected and nothing is built.
                UnknownFieldHandler.throwUnknownIndex(index);
                return null;
            }
        }
        reader.clear(typeDescriptor);
        return new InAppConfigDisplayResponse(i2, list);
    }

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object obj) {
        InAppConfigDisplayResponse inAppConfigDisplayResponse = (InAppConfigDisplayResponse) obj;
        List list = inAppConfigDisplayResponse.actions;
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder beginStructure = serialEncoder.beginStructure(typeDescriptor);
        Lazy[] serializers = InAppConfigDisplayResponse.delegates;
        // actions is declared optional (true below). A null list is written only when defaults
        // must be encoded.
        if (beginStructure.shouldEncodeElementDefault(typeDescriptor) || list != null) {
            beginStructure.encodeNullableSerializableElement(typeDescriptor, 0, (Serializer) serializers[0].getValue(), list);
        }
        beginStructure.endStructure(typeDescriptor);
    }

    static {
        // The element count of 1 must match the single j("actions") call.
        a8a generatedDescriptor = new a8a("com.rennovel.foundation.network.response.InAppConfigDisplayResponse", INSTANCE, 1);
        generatedDescriptor.j("actions", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] getChildren() {
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded((Serializer) InAppConfigDisplayResponse.delegates[0].getValue())};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
