package unnamed;

/**
 * Serializer for the rectangle surrogate. It has four optional float elements, and each one is 0
 * when absent.
 */
public final class RectFSerializer implements ParentTreeNode {
    public static final RectFSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        RectFSerializer obj = new RectFSerializer();
        INSTANCE = obj;
        // Element order fixes indices 0..3 (left, top, right, bottom) in deserialize, serialize
        // and getChildren. The count 4 must equal the number of addElement calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.util.kxjson.RectFSerializer.Surrogate", obj, 4);
        pluginGeneratedSerialDescriptor.addElement("left", true);
        pluginGeneratedSerialDescriptor.addElement("top", true);
        pluginGeneratedSerialDescriptor.addElement("right", true);
        pluginGeneratedSerialDescriptor.addElement("bottom", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int elementIndex;
        TypeDescriptor serialDesc = descriptor;
        FieldReader fieldDecoder = decoder.beginStructure(serialDesc);
        boolean hasField = true;
        float left = 0.0f;
        float top = 0.0f;
        float right = 0.0f;
        float bottom = 0.0f;
        // Bit n is set when element n was read, e.g. only top and bottom present gives 2 | 8 = 10.
        // This lets the surrogate tell a missing field from an explicit 0.
        int mask = 0;
        while (hasField) {
            elementIndex = fieldDecoder.getSerializedSize(serialDesc);
            // -1 ends the structure.
            if (elementIndex == -1) {
                hasField = false;
            }
            else if (elementIndex == 0) {
                left = fieldDecoder.readFloat(serialDesc, 0);
                mask |= 1;
            }
            else if (elementIndex == 1) {
                top = fieldDecoder.readFloat(serialDesc, 1);
                mask |= 2;
            }
            else if (elementIndex == 2) {
                right = fieldDecoder.readFloat(serialDesc, 2);
                mask |= 4;
            }
            else if (elementIndex == 3) {
                bottom = fieldDecoder.readFloat(serialDesc, 3);
                mask |= 8;
            }
            else {
                // Any index outside 0..3 stops decoding. The null return is reached only if the
                // handler returns.
                UnknownFieldHandler.handleUnknownField(elementIndex);
                return null;
            }
        }
        // The structure is closed before the value is built.
        fieldDecoder.clear(serialDesc);
        return new RectFSurrogate(left, top, right, bottom, mask);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        RectFSurrogate surrogate = (RectFSurrogate) value;
        TypeDescriptor serialDesc = descriptor;
        StructuredEncoder output = encoder.beginStructure(serialDesc);
        float left = surrogate.left;
        float right = surrogate.right;
        float top = surrogate.top;
        float bottom = surrogate.bottom;
        // A zero field is skipped unless the encoder asks for defaults, and decoding puts 0 back.
        // Because of Float.compare, -0.0f is still written.
        if (output.shouldEncodeElementDefault(serialDesc) || Float.compare(left, 0.0f) != 0) {
            output.encodeFloat(serialDesc, 0, left);
        }
        if (output.shouldEncodeElementDefault(serialDesc) || Float.compare(top, 0.0f) != 0) {
            output.encodeFloat(serialDesc, 1, top);
        }
        if (output.shouldEncodeElementDefault(serialDesc) || Float.compare(right, 0.0f) != 0) {
            output.encodeFloat(serialDesc, 2, right);
        }
        if (output.shouldEncodeElementDefault(serialDesc) || Float.compare(bottom, 0.0f) != 0) {
            output.encodeFloat(serialDesc, 3, bottom);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public final Serializer[] getChildren() {
        // Same order as the descriptor.
        Serializer[] serializers = new Serializer[4];
        Serializer serializer = FloatSerializer.INSTANCE;
        serializers[0] = serializer;
        serializers[1] = serializer;
        serializers[2] = serializer;
        serializers[3] = serializer;
        return serializers;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
