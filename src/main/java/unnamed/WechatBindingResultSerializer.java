package unnamed;

/**
 * Serializer for a single-field object whose only field, "finished", sits at element index 0.
 */
public final class WechatBindingResultSerializer implements ParentTreeNode {

    public static final WechatBindingResultSerializer INSTANCE = new WechatBindingResultSerializer();
    private static final q2c descriptor;

    static {
        // The descriptor declares one element. The index 0 used in deserialize and serialize must
        // match the position of "finished" registered here.
        a8a generatedDescriptor = new a8a("com.rennovel.vlogger.android.view.fragment.BaseWebViewFragment.WechatBindingResult", INSTANCE, 1);
        generatedDescriptor.j("finished", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(mf4 decoder) {
        q2c serialDescriptor = descriptor;
        StructuredDecoder structuredDecoder = decoder.c(serialDescriptor);
        boolean reading = true;
        boolean finished = false;
        int seenMask = 0;
        while(reading) {
            int index = structuredDecoder.getSerializedSize(serialDescriptor);
            // -1 ends the loop. Elements may arrive in any order until then.
            if(index == -1) {
                reading = false;
                continue;
            }
            switch(index) {
                case 0: {
                    finished = structuredDecoder.readBoolean(serialDescriptor, 0);
                    // Bit 0 of seenMask records that "finished" was actually read. The mask goes
                    // to the payload constructor together with the value.
                    seenMask |= 1;
                    continue;
                }
                default: {
                    // Any index other than 0 is not declared by the descriptor, so it goes to
                    // UnknownFieldHandler.fail.
                    UnknownFieldHandler.fail(index);
                    return null;
                }
            }
        }
        // This runs only after the loop has consumed every element.
        structuredDecoder.clear(serialDescriptor);
        return new BindingStatusPayload(seenMask, finished);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        BindingStatusPayload payload = (BindingStatusPayload)value;
        // A null value throws NullPointerException here, before any output is written.
        payload.getClass();
        q2c serialDescriptor = descriptor;
        StructuredEncoder structuredEncoder = encoder.beginStructure(serialDescriptor);
        structuredEncoder.encodeBoolean(serialDescriptor, 0, payload.finished);
        structuredEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] getChildren() {
        return new Serializer[]{BooleanSerializer2.INSTANCE};
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.emptySerializers;
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }
}
