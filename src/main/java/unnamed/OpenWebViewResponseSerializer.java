package unnamed;

/**
 * Serializer for OpenWebViewResponse with one required element, url.
 */
public final class OpenWebViewResponseSerializer implements ParentTreeNode {
    public static final OpenWebViewResponseSerializer INSTANCE = new OpenWebViewResponseSerializer();
    private static final TypeDescriptor descriptor;

    static {
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.rennovel.vlogger.android.webview.response.OpenWebViewResponse", INSTANCE, 1);
        generatedDescriptor.addElement("url", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor2 = descriptor;
        StructuredDecoder fieldReader = decoder.beginStructure(descriptor2);
        boolean z = true;
        int i = 0;
        String string = null;
        while (z) {
            int i2 = fieldReader.decodeElementIndex(descriptor2);
            if (i2 == -1) {
                z = false;
            } else if (i2 == 0) {
                // A repeated url overwrites the earlier value.
                string = fieldReader.decodeStringElement(descriptor2, 0);
                // Set to 1 once url is read, and left 0 if it is absent. The constructor receives
                // it.
                i = 1;
            } else {
                // An unknown index goes to the handler. If it returns, the result is null.
                UnknownFieldHandler.handleUnknownIndex(i2);
                return null;
            }
        }
        fieldReader.endStructure(descriptor2);
        return new OpenWebViewResponse(i, string);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        OpenWebViewResponse openWebViewResponse = (OpenWebViewResponse) value;
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder structuredEncoder = encoder.beginStructure(typeDescriptor);
        structuredEncoder.encodeStringElement(typeDescriptor, 0, openWebViewResponse.url);
        structuredEncoder.endStructure(typeDescriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public final Serializer[] getChildren() {
        // One child, the string serializer for url.
        return new Serializer[]{StringValueSerializer.INSTANCE};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
