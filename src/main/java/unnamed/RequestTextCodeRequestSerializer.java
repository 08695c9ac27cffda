package unnamed;

public final class RequestTextCodeRequestSerializer implements ParentTreeNode {
    public static final RequestTextCodeRequestSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        RequestTextCodeRequestSerializer serializer = new RequestTextCodeRequestSerializer();
        INSTANCE = serializer;
        GeneratedClassDescriptor generatedDescriptor = new GeneratedClassDescriptor("com.rennovel.foundation.network.request.RequestTextCodeRequest", serializer, 1);
        generatedDescriptor.addElement("mobile_number", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = RequestTextCodeRequestSerializer.descriptor;
        FieldReader reader = decoder.beginStructure(descriptor);
        boolean reading = true;
        String mobileNumber = null;
        int seenMask = 0;
        while (reading) {
            int index = reader.nextIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                mobileNumber = reader.readString(descriptor, 0);
                seenMask |= 1;
            } else {
                UnknownFieldHandler.reportUnknownIndex(index);
                return null;
            }
        }
        reader.clear(descriptor);
        return new RequestTextCodeRequest(seenMask, mobileNumber);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object obj) {
        RequestTextCodeRequest requestTextCodeRequest = (RequestTextCodeRequest) obj;
        requestTextCodeRequest.getClass();
        TypeDescriptor descriptor = RequestTextCodeRequestSerializer.descriptor;
        StructuredEncoder structure = encoder.beginStructure(descriptor);
        structure.encodeString(descriptor, 0, requestTextCodeRequest.mobileNumber);
        structure.endStructure(descriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY;
    }

    @Override
    public final Serializer[] getChildren() {
        return new Serializer[]{TextSerializer.INSTANCE};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
