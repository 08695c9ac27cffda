package unnamed;

/**
 * Serializer for KeywordSettingsArgs; all four elements are optional.
 */
public final class KeywordSettingsArgsSerializer implements cc6 {
    public static final KeywordSettingsArgsSerializer INSTANCE = new KeywordSettingsArgsSerializer();
    private static final q2c descriptor;

    @Override
    public final Object a(mf4 decoder) {
        q2c descriptor = KeywordSettingsArgsSerializer.descriptor;
        gv3 decoder2 = decoder.c(descriptor);
        boolean loop = true;
        String elementId = null;
        boolean initialStyle = false;
        boolean initialTemplate = false;
        boolean returnToTimeline = false;
        // Bit n is set when element n was read. For example, elementId plus returnToTimeline gives
        // 1|8 = 9. The mask goes to the constructor with the values.
        int bitMask = 0;
        while (loop) {
            // Index -1 ends decoding; an unknown index goes to gu4.e and null is returned.
            int index = decoder2.w(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                returnToTimeline = decoder2.C(descriptor, 3);
                                bitMask |= 8;
                            } else {
                                gu4.e(index);
                                return null;
                            }
                        } else {
                            initialTemplate = decoder2.C(descriptor, 2);
                            bitMask |= 4;
                        }
                    } else {
                        initialStyle = decoder2.C(descriptor, 1);
                        bitMask |= 2;
                    }
                } else {
                    elementId = (String) decoder2.o(descriptor, 0, qoc.a, elementId);
                    bitMask |= 1;
                }
            } else {
                boolean loop2 = false;
                loop = loop2;
            }
        }
        decoder2.b(descriptor);
        return new KeywordSettingsArgs(bitMask, elementId, initialStyle, initialTemplate, returnToTimeline);
    }

    @Override
    public final void b(bf5 encoder, Object value) {
        KeywordSettingsArgs self = (KeywordSettingsArgs) value;
        self.getClass();
        boolean returnToTimeline = self.returnToTimeline;
        boolean initialTemplate = self.initialTemplate;
        boolean initialStyle = self.initialStyle;
        String elementId = self.elementId;
        q2c descriptor = KeywordSettingsArgsSerializer.descriptor;
        hv3 output = encoder.c(descriptor);
        // Each field is written only when it differs from null or false, or when
        // output.e(descriptor) is true.
        if (output.e(descriptor) || elementId != null) {
            output.t(descriptor, 0, qoc.a, elementId);
        }
        if (output.e(descriptor) || initialStyle) {
            output.j(descriptor, 1, initialStyle);
        }
        if (output.e(descriptor) || initialTemplate) {
            output.j(descriptor, 2, initialTemplate);
        }
        if (output.e(descriptor) || returnToTimeline) {
            output.j(descriptor, 3, returnToTimeline);
        }
        output.b(descriptor);
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final th7[] d() {
        th7 nullableStringSerializer = kp2.c(qoc.a);
        // Order must match element indices 0 to 3 declared below.
        return new th7[]{nullableStringSerializer, wj2.a, wj2.a, wj2.a};
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }

    static {
        // Names and their order fix the element indices; true marks each element optional.
        a8a pluginGeneratedSerialDescriptor = new a8a("com.rennovel.vlogger.android.videoeditor.ui.workspace.keyword.KeywordSettingsArgs", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.j("elementId", true);
        pluginGeneratedSerialDescriptor.j("initialStyle", true);
        pluginGeneratedSerialDescriptor.j("initialTemplate", true);
        pluginGeneratedSerialDescriptor.j("returnToTimeline", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
