package unnamed;

/**
 * Serializer for AiCoverPublicTemplateTagResponse, using the names tag_id, name and is_default.
 */
public final class AiCoverTagResponseSerializer implements cc6 {
    public static final AiCoverTagResponseSerializer INSTANCE;
    private static final q2c descriptor;

    @Override
    public final Object a(final mf4 decoder) {
        final q2c descriptor = AiCoverTagResponseSerializer.descriptor;
        final gv3 c = decoder.c(descriptor);
        // i gets one bit per field read: 0x1 tag_id, 0x2 name, 0x4 is_default. It is passed to the
        // constructor as the presence mask.
        boolean reading = true;
        int i = 0;
        String text = null;
        String string = null;
        Boolean isDefault = null;
        while (reading) {
            // -1 ends the object. Any index outside 0–2 is handed to gu4.e, and the method returns
            // null.
            final int index = c.w(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            gu4.e(index);
                            return null;
                        }
                        isDefault = (Boolean)c.o(descriptor, 2, wj2.a, isDefault);
                        i |= 0x4;
                    }
                    else {
                        string = c.j(descriptor, 1);
                        i |= 0x2;
                    }
                }
                else {
                    text = c.j(descriptor, 0);
                    i |= 0x1;
                }
            }
            else {
                reading = false;
            }
        }
        c.b(descriptor);
        // The argument order is mask, isDefault, text, string, not the field order.
        return new AiCoverPublicTemplateTagResponse(i, isDefault, text, string);
    }

    @Override
    public final void b(final bf5 serialEncoder, final Object o) {
        final AiCoverPublicTemplateTagResponse aiCoverPublicTemplateTagResponse = (AiCoverPublicTemplateTagResponse)o;
        aiCoverPublicTemplateTagResponse.getClass();
        final q2c descriptor = AiCoverTagResponseSerializer.descriptor;
        final hv3 c = serialEncoder.c(descriptor);
        final String tagId = aiCoverPublicTemplateTagResponse.tagId;
        final Boolean isDefault = aiCoverPublicTemplateTagResponse.isDefault;
        c.s(descriptor, 0, tagId);
        c.s(descriptor, 1, aiCoverPublicTemplateTagResponse.name);
        // is_default is written only when it is non-null or when c.e(descriptor) is true. tag_id
        // and name are always written.
        if (c.e(descriptor) || isDefault != null) {
            c.t(descriptor, 2, wj2.a, isDefault);
        }
        c.b(descriptor);
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final th7[] d() {
        // Child serializers are listed in index order: two for the strings, then a kp2.c-wrapped
        // boolean for the nullable is_default.
        return new th7[] { qoc.a, qoc.a, kp2.c(wj2.a) };
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }

    static {
        INSTANCE = new AiCoverTagResponseSerializer();
        final a8a pluginDescriptor = new a8a("com.rennovel.foundation.network.response.aicover.AiCoverPublicTemplateTagResponse", INSTANCE, 3);
        pluginDescriptor.j("tag_id", false);
        pluginDescriptor.j("name", false);
        // Only is_default is registered with true, matching the one field the encoder may skip.
        pluginDescriptor.j("is_default", true);
        descriptor = pluginDescriptor;
    }
}
