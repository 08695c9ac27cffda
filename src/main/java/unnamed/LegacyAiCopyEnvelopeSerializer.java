package unnamed;

public final class LegacyAiCopyEnvelopeSerializer implements ParentTreeNode {
    public static final LegacyAiCopyEnvelopeSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        LegacyAiCopyEnvelopeSerializer instance = new LegacyAiCopyEnvelopeSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.aicopy.net.LegacyAiCopyGateway.Envelope", instance, 3);
        serialDescriptor.addElement("code", true);
        serialDescriptor.addElement("message", true);
        serialDescriptor.addElement("data", true);
        descriptor = serialDescriptor;
    }

    @Override // Serializer
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor descriptor2 = descriptor;
        FieldReader structure = decoder.beginStructure(descriptor2);
        boolean reading = true;
        int i = 0;
        int code = 0;
        String message = null;
        CompletionTask data = null;
        while (reading) {
            int serializedSize = structure.getSerializedSize(descriptor2);
            if (serializedSize == -1) {
                reading = false;
            } else if (serializedSize == 0) {
                code = structure.readInt(descriptor2, 0);
                i |= 1;
            } else if (serializedSize == 1) {
                message = (String) structure.readMessage(descriptor2, 1, StringSerializer.INSTANCE, message);
                i |= 2;
            } else if (serializedSize != 2) {
                UnknownFieldHandler.handleUnknownField(serializedSize);
                return null;
            } else {
                data = (CompletionTask) structure.readMessage(descriptor2, 2, TextStateSerializer.INSTANCE, data);
                i |= 4;
            }
        }
        structure.clear(descriptor2);
        return new Envelope(i, code, message, data);
    }

    @Override // Serializer
    public final void serialize(SerialEncoder serialEncoder, Object obj) {
        Envelope envelope = (Envelope) obj;
        envelope.getClass();
        CompletionTask data = envelope.data;
        String message = envelope.message;
        int code = envelope.code;
        TypeDescriptor descriptor2 = descriptor;
        StructuredEncoder structure = serialEncoder.beginStructure(descriptor2);
        if (structure.shouldEncodeElementDefault(descriptor2) || code != 0) {
            structure.encodeInt(0, code, descriptor2);
        }
        if (structure.shouldEncodeElementDefault(descriptor2) || message != null) {
            structure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, message);
        }
        if (structure.shouldEncodeElementDefault(descriptor2) || data != null) {
            structure.encodeNullableSerializableElement(descriptor2, 2, TextStateSerializer.INSTANCE, data);
        }
        structure.endStructure(descriptor2);
    }

    @Override // ParentTreeNode
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY;
    }

    @Override // ParentTreeNode
    public final Serializer[] getChildren() {
        return new Serializer[]{IntSerializer.INSTANCE, CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(TextStateSerializer.INSTANCE)};
    }

    @Override // Serializer
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
