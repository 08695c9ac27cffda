package unnamed;

public final class ToolbarResponseSerializer implements ParentTreeNode {
    public static final ToolbarResponseSerializer INSTANCE = new ToolbarResponseSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // Element indexes are 0 text, 1 iconData, 2 redirectUrl, and none is optional.
        // deserialize, serialize and getChildren all rely on these indexes.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.webview.response.ToolbarResponse", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        pluginGeneratedSerialDescriptor.addElement("iconData", false);
        pluginGeneratedSerialDescriptor.addElement("redirectUrl", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean reading;
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader reader = decoder.beginStructure(typeDescriptor);
        int mask = 0;
        String iconData = null;
        String redirectUrl = null;
        String text = null;
        int readMask = 0;
        while (true) {
            // Returns the next element index, or -1 when no elements remain.
            int index = reader.getSerializedSize(typeDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Any index above 2 goes to handleUnknownField. The method then
                            // returns null without calling endStructure.
                            UnknownFieldHandler.handleUnknownField(index);
                            return null;
                        }
                        redirectUrl = reader.readString(typeDescriptor, 2);
                        mask |= 4;
                    } else {
                        // iconData is nullable. It is read through StringSerializer, with the
                        // value read so far passed in.
                        iconData = (String) reader.readMessage(typeDescriptor, 1, StringSerializer.INSTANCE, iconData);
                        mask |= 2;
                    }
                } else {
                    text = reader.readString(typeDescriptor, 0);
                    mask |= 1;
                }
                reading = true;
            } else {
                reading = false;
            }
            if (!reading) {
                break;
            }
            // Bits mean 1 text, 2 iconData, 4 redirectUrl. When the loop ends, readMask equals
            // mask, so ToolbarResponse gets exactly the fields that arrived.
            readMask = mask;
        }
        reader.endStructure(typeDescriptor);
        return new ToolbarResponse(readMask, text, iconData, redirectUrl);
    }

    @Override
    public final Serializer[] getChildren() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The entries follow element order. Only index 1, the nullable iconData, is wrapped.
        return new Serializer[]{stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object obj) {
        ToolbarResponse self = (ToolbarResponse) obj;
        self.getClass();
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder output = encoder.beginStructure(typeDescriptor);
        output.encodeString(typeDescriptor, 0, self.text);
        // iconData is always written, even when null, as a nullable element.
        output.encodeNullableSerializableElement(typeDescriptor, 1, StringSerializer.INSTANCE, self.iconData);
        output.encodeString(typeDescriptor, 2, self.redirectUrl);
        output.endStructure(typeDescriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }
}
