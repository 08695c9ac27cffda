package unnamed;

/**
 * Serializer for two required strings: order_id at index 0 and payment_intent_id at index 1.
 */
public final class PrepayRequestSerializer implements ParentTreeNode {
    public static final PrepayRequestSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        PrepayRequestSerializer prepayRequestSerializer = new PrepayRequestSerializer();
        INSTANCE = prepayRequestSerializer;
        // The serial name and the element count of 2 must match the addElement calls below.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.rennovel.foundation.network.request.payment.PrepayTransactionV2Request", prepayRequestSerializer, 2);
        generatedDescriptor.addElement("order_id", false);
        generatedDescriptor.addElement("payment_intent_id", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(SerialDecoder decoder) {
        TypeDescriptor descriptor2 = descriptor;
        FieldReader beginStructure = decoder.beginStructure(descriptor2);
        boolean z = true;
        int i = 0;
        String str = null;
        String str2 = null;
        // Reads elements until -1. An unknown index is reported and makes this return null.
        while (z) {
            int decodeElementIndex = beginStructure.getSerializedSize(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.readString(descriptor2, 0);
                // Presence mask: bit 0 for order_id, bit 1 for payment_intent_id, so 3 when both
                // were read. Fields that were not read stay null.
                i |= 1;
            } else if (decodeElementIndex != 1) {
                UnknownFieldHandler.reportUnknown(decodeElementIndex);
                return null;
            } else {
                str2 = beginStructure.readString(descriptor2, 1);
                i |= 2;
            }
        }
        beginStructure.clear(descriptor2);
        return new PrepayTransactionV2Request(i, str, str2);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object obj) {
        PrepayTransactionV2Request value = (PrepayTransactionV2Request) obj;
        // A null value throws NullPointerException here.
        value.getClass();
        TypeDescriptor descriptor2 = descriptor;
        StructuredEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeString(descriptor2, 0, value.orderId);
        beginStructure.encodeString(descriptor2, 1, value.paymentIntentId);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final TypeSerializer[] getChildrenOrEmpty() {
        return EmptySerializers.NONE;
    }

    @Override
    public final TypeSerializer[] getChildren() {
        // The order must match the element indexes 0 and 1.
        return new TypeSerializer[]{StringTypeSerializer.INSTANCE, StringTypeSerializer.INSTANCE};
    }
}
