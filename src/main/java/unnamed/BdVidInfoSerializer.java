package unnamed;

/**
 * Serializes BdVidInfo as a one-element structure holding the nullable bd_vid string.
 */
public final class BdVidInfoSerializer implements ParentTreeNode {

    public static final BdVidInfoSerializer instance;
    private static final TypeDescriptor descriptor;

    static {
        BdVidInfoSerializer serializer = new BdVidInfoSerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.bdads.BDVidInfo", serializer, 1);
        plugin.addElement("bd_vid", true);
        descriptor = plugin;
    }

    @Override
    public final void PlayerServiceConfig(Encoder encoder, Object obj) {
        BdVidInfo bdi = (BdVidInfo) obj;
        bdi.getClass();
        String vid = bdi.bsVid;
        TypeDescriptor desc = descriptor;
        StructuredEncoder output = encoder.beginStructure(desc);
        // A null bd_vid is omitted unless the encoder asks for default values to be written.
        if (output.shouldEncodeElementDefault(desc) || vid != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, vid);
        }
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor desc = descriptor;
        FieldReader reader = decoder.beginStructure(desc);
        int index;
        String vid = null;
        boolean cont = true;
        // Bit 0 records whether bd_vid appeared in the input.
        int mask = 0;
        while (cont) {
            index = reader.getSerializedSize(desc);
            switch (index) {
                case -1:
                    cont = false;
                    break;
                case 0:
                    vid = (String) reader.readMessage(desc, 0, StringSerializer.INSTANCE, vid);
                    mask |= 1;
                    break;
                default:
                    UnknownFieldHandler.handle(index);
                    // Any index other than 0 goes to UnknownFieldHandler and yields no object.
                    return null;
            }
        }
        reader.clear(desc);
        BdVidInfo bdi = new BdVidInfo();
        // Absent input leaves bsVid null; present input keeps the decoded value, which may itself
        // be null.
        if (mask == 0) {
            bdi.bsVid = null;
        } else {
            bdi.bsVid = vid;
        }

        return bdi;
    }

    @Override
    public final Serializer[] getChildren() {
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE)};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY;
    }
}
