package unnamed;

/**
 * Serializer for VipDatabaseItem with eight optional elements, addressed by index 0 to 7.
 */
public final class VipDatabaseItemSerializer implements ParentTreeNode {

    public final static VipDatabaseItemSerializer INSTANCE;
    private final static TypeDescriptor descriptor;

    static {
        VipDatabaseItemSerializer serializer = new VipDatabaseItemSerializer();
        INSTANCE = serializer;
        // The names and their order fix the element indices. The decode cases, presentMask bits,
        // encode calls and getChildren order must all follow it. Every element is marked optional,
        // so absent fields stay null.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.mine.data.VipDatabaseItem", serializer, 8);
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("phaseNum", true);
        generatedDescriptor.addElement("phaseTitle", true);
        generatedDescriptor.addElement("description", true);
        generatedDescriptor.addElement("thumbnail_url", true);
        generatedDescriptor.addElement("content", true);
        generatedDescriptor.addElement("length", true);
        generatedDescriptor.addElement("supports", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int index;
        String id = null;
        Integer phaseNum = null;
        String phaseTitle = null;
        String description = null;
        String thumbnailUrl = null;
        String content = null;
        Integer length = null;
        Integer supports = null;
        boolean reading = true;
        // Bit n is set when element n was read. For example, only id and length gives 1 | 64 = 65.
        // The mask is passed to the item constructor along with the values.
        int presentMask = 0;
        TypeDescriptor descriptor = this.getDescriptor();
        FieldReader reader = decoder.beginStructure(descriptor);
        while(reading) {
            // An index of -1 means the structure has no more elements.
            index = reader.getSerializedSize(descriptor);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    // The value read so far is passed back in, in case the element appears more
                    // than once.
                    id = (String) reader.readMessage(descriptor, 0, LenientOptionalStringSerializer.instance, id);
                    presentMask |= 1;
                    break;
                }
                case 1: {
                    phaseNum = (Integer) reader.readMessage(descriptor, 1, LenientOptionalIntSerializer.INSTANCE, phaseNum);
                    presentMask |= 2;
                    break;
                }
                case 2: {
                    phaseTitle = (String) reader.readMessage(descriptor, 2, LenientOptionalStringSerializer.instance, phaseTitle);
                    presentMask |= 4;
                    break;
                }
                case 3: {
                    description = (String) reader.readMessage(descriptor, 3, LenientOptionalStringSerializer.instance, description);
                    presentMask |= 8;
                    break;
                }
                case 4: {
                    thumbnailUrl = (String) reader.readMessage(descriptor, 4, LenientOptionalStringSerializer.instance, thumbnailUrl);
                    presentMask |= 16;
                    break;
                }
                case 5: {
                    content = (String) reader.readMessage(descriptor, 5, LenientOptionalStringSerializer.instance, content);
                    presentMask |= 32;
                    break;
                }
                case 6: {
                    length = (Integer) reader.readMessage(descriptor, 6, LenientOptionalIntSerializer.INSTANCE, length);
                    presentMask |= 64;
                    break;
                }
                case 7: {
                    supports = (Integer) reader.readMessage(descriptor, 7, LenientOptionalIntSerializer.INSTANCE, supports);
                    presentMask |= 0x80;
                    break;
                }
                default: {
                    // Any index outside 0 to 7 is handed to handleUnknown. If that returns, the
                    // result is null.
                    UnknownFieldHandler.handleUnknown(index);
                    return null;
                }
            }
        }

        // The structure is ended only after -1 has been seen.
        reader.clear(descriptor);
        return new VipDatabaseItem(presentMask, id, phaseNum, phaseTitle, description, thumbnailUrl, content, length, supports);
    }

    @Override
    public void serialize(SerialEncoder encoder, Object value) {
        VipDatabaseItem item = (VipDatabaseItem)value;
        // This dereferences item, so a null value fails before anything is written.
        item.getClass();
        TypeDescriptor descriptor = this.getDescriptor();
        StructuredEncoder output = encoder.beginStructure(descriptor);
        Integer supports = item.supports;
        Integer length = item.length;
        String content = item.content;
        String thumbnailUrl = item.thumbnailUrl;
        String description = item.description;
        String phaseTitle = item.phaseTitle;
        Integer phaseNum = item.phaseNum;
        String id = item.id;
        // An element is written when it is non-null or when the encoder asks for defaults.
        // Otherwise null fields are left out.
        if(output.shouldEncodeElementDefault(descriptor) || id != null) {
            output.encodeNullableSerializableElement(descriptor, 0, LenientOptionalStringSerializer.instance, id);
        }

        if(output.shouldEncodeElementDefault(descriptor) || phaseNum != null) {
            output.encodeNullableSerializableElement(descriptor, 1, LenientOptionalIntSerializer.INSTANCE, phaseNum);
        }

        if(output.shouldEncodeElementDefault(descriptor) || phaseTitle != null) {
            output.encodeNullableSerializableElement(descriptor, 2, LenientOptionalStringSerializer.instance, phaseTitle);
        }

        if(output.shouldEncodeElementDefault(descriptor) || description != null) {
            output.encodeNullableSerializableElement(descriptor, 3, LenientOptionalStringSerializer.instance, description);
        }

        if(output.shouldEncodeElementDefault(descriptor) || thumbnailUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 4, LenientOptionalStringSerializer.instance, thumbnailUrl);
        }

        if(output.shouldEncodeElementDefault(descriptor) || content != null) {
            output.encodeNullableSerializableElement(descriptor, 5, LenientOptionalStringSerializer.instance, content);
        }

        if(output.shouldEncodeElementDefault(descriptor) || length != null) {
            output.encodeNullableSerializableElement(descriptor, 6, LenientOptionalIntSerializer.INSTANCE, length);
        }

        if(output.shouldEncodeElementDefault(descriptor) || supports != null) {
            output.encodeNullableSerializableElement(descriptor, 7, LenientOptionalIntSerializer.INSTANCE, supports);
        }

        output.endStructure(descriptor);
    }

    @Override
    public Serializer[] getChildrenOrEmpty() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public Serializer[] getChildren() {
        // The order must match the element indices: string, int, four strings, two ints.
        Serializer idSerializer = CoroutineUtils.asSharedIfNeeded(LenientOptionalStringSerializer.instance);
        return new Serializer[]{
                idSerializer,
                CoroutineUtils.asSharedIfNeeded(LenientOptionalIntSerializer.INSTANCE),
                CoroutineUtils.asSharedIfNeeded(LenientOptionalStringSerializer.instance),
                CoroutineUtils.asSharedIfNeeded(LenientOptionalStringSerializer.instance),
                CoroutineUtils.asSharedIfNeeded(LenientOptionalStringSerializer.instance),
                CoroutineUtils.asSharedIfNeeded(LenientOptionalStringSerializer.instance),
                CoroutineUtils.asSharedIfNeeded(LenientOptionalIntSerializer.INSTANCE),
                CoroutineUtils.asSharedIfNeeded(LenientOptionalIntSerializer.INSTANCE)};
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return VipDatabaseItemSerializer.descriptor;
    }
}
