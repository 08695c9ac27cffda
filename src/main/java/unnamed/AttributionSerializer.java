package unnamed;

// Serializer for Attribution
public final class AttributionSerializer implements ParentTreeNode {
    public static final AttributionSerializer INSTANCE;
    private static final TypeDescriptor descriptor;
    @Override
    public final Object deserialize(mf4 decoder) {
        TypeDescriptor localDescriptor = descriptor;
        FieldReader input = decoder.c(localDescriptor);
        // Bit 0 records that media_source was read and bit 1 that campaign_id was read. The bits
        // go into the Attribution constructor.
        int seen = 0;
        String mediaSource = null;
        String campaignId = null;
        boolean more = true;
        while (more) {
            // Index -1 ends the structure. Indices 0 and 1 are the element positions declared in
            // the static block.
            int index = input.getSerializedSize(localDescriptor);
            switch (index) {
                case -1:
                    more = false;
                    break;
                case 0:
                    mediaSource = input.readString(localDescriptor, 0);
                    seen = seen | 1;
                    break;
                case 1:
                    campaignId = input.readString(localDescriptor, 1);
                    seen |= 2;
                    break;
                default:
                    // An unexpected index goes to the handler, and null is returned without
                    // calling clear.
                    UnknownFieldHandler.e(index);
                    return null;
            }
        }
        // Reached only after -1, this closes the structure opened by c.
        input.clear(localDescriptor);
        return new Attribution(seen, mediaSource, campaignId);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object obj) {
        Attribution value = (Attribution) obj;
        // Throws NullPointerException for a null value before anything is encoded.
        value.getClass();
        TypeDescriptor localDescriptor = descriptor;
        StructuredEncoder output = encoder.beginStructure(localDescriptor);
        output.encodeString(localDescriptor, 0, value.mediaSource);
        output.encodeString(localDescriptor, 1, value.campaignId);
        output.endStructure(localDescriptor);
    }

    @Override
    public final th7[] getChildrenOrEmpty() {
        return GraphicsUtils.a;
    }

    @Override
    public final th7[] getChildren() {
        return new th7[]{qoc.a, qoc.a};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        AttributionSerializer instance = new AttributionSerializer();
        INSTANCE = instance;
        a8a generatedDescriptor = new a8a("com.rennovel.foundation.bi.Attribution", instance, 2);
        // The order of these j calls fixes element indices 0 and 1, which serialize and
        // deserialize use.
        generatedDescriptor.j("media_source", false);
        generatedDescriptor.j("campaign_id", false);
        descriptor = generatedDescriptor;
    }
}
