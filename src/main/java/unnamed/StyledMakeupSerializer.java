package unnamed;

public final class StyledMakeupSerializer implements StructSerializer {
    public static final StyledMakeupSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StyledMakeupSerializer serializer = new StyledMakeupSerializer();
        INSTANCE = serializer;
        // Seven elements. The index order must match the switch cases in deserialize and the write
        // order in serialize.
        PluginGeneratedSerialDescriptor desc =
                new PluginGeneratedSerialDescriptor(
                        "com.rennovel.vlogger.tedit.Beauty.StyledMakeup", serializer, 7);
        // Only "active" is optional; the six other elements are required.
        desc.addElement("active", true);
        desc.addElement("youya", false);
        desc.addElement("nvshen", false);
        desc.addElement("insfeng2", false);
        desc.addElement("qingtou", false);
        desc.addElement("qise", false);
        desc.addElement("babi", false);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Bit i is set when element i is read, from 1 up to 64, so all seven present gives 127.
        // The constructor gets this mask of present fields.
        int flags = 0;
        SerialDescriptor desc = descriptor;
        FieldReader composite = decoder.beginStructure(desc);
        String active = null;
        BeautyParamValue youya = null;
        BeautyParamValue nvshen = null;
        BeautyParamValue insfeng2 = null;
        BeautyParamValue qingtou = null;
        BeautyParamValue qise = null;
        BeautyParamValue babi = null;
        // index works only as the exit flag and is set when decodeElementIndex returns -1.
        int index = 0;
        while (true) {
            int propertyId = composite.decodeElementIndex(desc);
            switch (propertyId) {
                case 0:
                    // readNullable lets "active" be an explicit null.
                    active =
                            (String)
                                    composite.readNullable(
                                            desc, 0, StringSerializer.INSTANCE, active);
                    flags |= 1;
                    break;
                case 1:
                    // Each value read so far is passed back in, so a repeated key gives the
                    // earlier value to the child serializer.
                    youya =
                            (BeautyParamValue)
                                    composite.readGroup(
                                            desc,
                                            1,
                                            StyledMakeupValueSerializer.INSTANCE,
                                            youya);
                    flags |= 2;
                    break;
                case 2:
                    nvshen =
                            (BeautyParamValue)
                                    composite.readGroup(
                                            desc,
                                            2,
                                            StyledMakeupValueSerializer.INSTANCE,
                                            nvshen);
                    flags |= 4;
                    break;
                case 3:
                    insfeng2 =
                            (BeautyParamValue)
                                    composite.readGroup(
                                            desc,
                                            3,
                                            StyledMakeupValueSerializer.INSTANCE,
                                            insfeng2);
                    flags |= 8;
                    break;
                case 4:
                    qingtou =
                            (BeautyParamValue)
                                    composite.readGroup(
                                            desc,
                                            4,
                                            StyledMakeupValueSerializer.INSTANCE,
                                            qingtou);
                    flags |= 16;
                    break;
                case 5:
                    qise =
                            (BeautyParamValue)
                                    composite.readGroup(
                                            desc,
                                            5,
                                            StyledMakeupValueSerializer.INSTANCE,
                                            qise);
                    flags |= 32;
                    break;
                case 6:
                    babi =
                            (BeautyParamValue)
                                    composite.readGroup(
                                            desc,
                                            6,
                                            StyledMakeupValueSerializer.INSTANCE,
                                            babi);
                    flags |= 64;
                    break;
                case -1:
                    index = 1;
                    break;
                default:
                    // An unknown index stops decoding. Null is returned only if the handler
                    // returns, and clear is then skipped.
                    UnknownFieldHandler.handleUnknown(propertyId);
                    return null;
            }
            if (index != 0) {
                composite.clear(desc);
                return new StyledMakeup(
                        flags, active, youya, nvshen, insfeng2, qingtou, qise, babi);
            }
        }
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        StyledMakeup styledMakeup = (StyledMakeup) value;
        styledMakeup.getClass();
        String str = styledMakeup.active;
        SerialDescriptor desc = descriptor;
        StructuredEncoder structuredEncoder = encoder.beginStructure(desc);
        // "active" is written only when non-null or when the encoder asks for defaults. The six
        // other elements are always written.
        if (structuredEncoder.shouldEncodeElementDefault(desc) || str != null) {
            structuredEncoder.encodeNullableSerializableElement(
                    desc, 0, StringSerializer.INSTANCE, str);
        }
        StyledMakeupValueSerializer valueSerializer = StyledMakeupValueSerializer.INSTANCE;
        structuredEncoder.encodeSerializableElement(desc, 1, valueSerializer, styledMakeup.youya);
        structuredEncoder.encodeSerializableElement(desc, 2, valueSerializer, styledMakeup.nvshen);
        structuredEncoder.encodeSerializableElement(desc, 3, valueSerializer, styledMakeup.insfeng2);
        structuredEncoder.encodeSerializableElement(desc, 4, valueSerializer, styledMakeup.qingtou);
        structuredEncoder.encodeSerializableElement(desc, 5, valueSerializer, styledMakeup.qise);
        structuredEncoder.encodeSerializableElement(desc, 6, valueSerializer, styledMakeup.babi);
        structuredEncoder.endStructure(desc);
    }

    @Override
    public final Serializer[] getChildren() {
        // The first child matches the nullable String element, and the other six share one value
        // serializer instance.
        return new Serializer[] {
            CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE),
            StyledMakeupValueSerializer.INSTANCE,
            StyledMakeupValueSerializer.INSTANCE,
            StyledMakeupValueSerializer.INSTANCE,
            StyledMakeupValueSerializer.INSTANCE,
            StyledMakeupValueSerializer.INSTANCE,
            StyledMakeupValueSerializer.INSTANCE
        };
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return EmptySerializers.EMPTY;
    }
}
