package unnamed;

/**
 * Serializer for FaceBeautyLicense with five elements in descriptor order: filename, content,
 * is_online_mode, key, secret.
 */
public final class FaceBeautyLicenseSerializer implements ParentTreeNode {

    public static final FaceBeautyLicenseSerializer INSTANCE = new FaceBeautyLicenseSerializer();
    private static final TypeDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor desc = descriptor;
        FieldReader reader = decoder.beginStructure(desc);
        boolean reading = true;
        // Holds one bit per element index read. For example, reading only filename and key gives 1
        // | 8 = 9, which is passed to the constructor.
        int seenMask = 0;
        String filename = null;
        String content = null;
        String key = null;
        String secret = null;
        // Stays false if is_online_mode is absent from the input.
        boolean isOnlineMode = false;
        while (reading) {
            // -1 ends the loop. Any index outside 0 to 4 goes to throwUnknownField.
            int index = reader.getSerializedSize(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0: {
                    Serializer stringSerializer = StringSerializer.INSTANCE;
                    filename = (String) reader.readMessage(desc, 0, stringSerializer, filename);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    Serializer stringSerializer = StringSerializer.INSTANCE;
                    content = (String) reader.readMessage(desc, 1, stringSerializer, content);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    boolean value = reader.readBoolean(desc, 2);
                    isOnlineMode = value;
                    seenMask |= 4;
                    break;
                }
                case 3: {
                    Serializer stringSerializer = StringSerializer.INSTANCE;
                    key = (String) reader.readMessage(desc, 3, stringSerializer, key);
                    seenMask |= 8;
                    break;
                }
                case 4: {
                    Serializer stringSerializer = StringSerializer.INSTANCE;
                    secret = (String) reader.readMessage(desc, 4, stringSerializer, secret);
                    seenMask |= 16;
                    break;
                }
                default:
                    UnknownFieldHandler.throwUnknownField(index);
                    return null;
            }
        }
        // Ends the structure before the object is built.
        reader.clear(desc);
        return new FaceBeautyLicense(filename, content, key, seenMask, secret, isOnlineMode);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        FaceBeautyLicense license = (FaceBeautyLicense) value;
        license.getClass();
        TypeDescriptor desc = descriptor;
        StructuredEncoder output = encoder.beginStructure(desc);
        output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, license.filename);
        output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, license.content);
        boolean onlineMode = license.isOnlineMode;
        // is_online_mode is the only optional element. It is written when it is true or when the
        // encoder asks for defaults, so a false value is normally left out.
        if (output.shouldEncodeElementDefault(desc) || onlineMode) {
            boolean onlineModeValue = license.isOnlineMode;
            output.encodeBoolean(desc, 2, onlineModeValue);
        }
        output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, license.key);
        output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, license.secret);
        output.endStructure(desc);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] getChildren() {
        // The order here must match the descriptor indices 0 to 4.
        Serializer stringSerializer = StringSerializer.INSTANCE;
        Serializer filenameSerializer = SerializerWrappers.asSharedIfNeeded(stringSerializer);
        Serializer contentSerializer = SerializerWrappers.asSharedIfNeeded(stringSerializer);
        Serializer onlineModeSerializer = BooleanSerializer2.INSTANCE;
        Serializer keySerializer = SerializerWrappers.asSharedIfNeeded(stringSerializer);
        Serializer secretSerializer = SerializerWrappers.asSharedIfNeeded(stringSerializer);
        return new Serializer[]{filenameSerializer, contentSerializer, onlineModeSerializer, keySerializer, secretSerializer};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The element count 5 must match the addElement calls below and the indices used in
        // serialize and deserialize.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.data.model.FaceBeautyLicense", INSTANCE, 5);
        generatedDescriptor.addElement("filename", false);
        generatedDescriptor.addElement("content", false);
        // true marks this element optional. This matches the default-skipping in serialize and the
        // false starting value in deserialize.
        generatedDescriptor.addElement("is_online_mode", true);
        generatedDescriptor.addElement("key", false);
        generatedDescriptor.addElement("secret", false);
        descriptor = generatedDescriptor;
    }
}
