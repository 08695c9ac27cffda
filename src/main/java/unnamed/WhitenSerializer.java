package unnamed;

/**
 * Serializer for FaceWhitenParam under the serial name com.rennovel.vlogger.tedit.Beauty.Whiten;
 * the descriptor carries that name, not the class name.
 */
public final class WhitenSerializer implements GeneratedSerializer {
    public static final WhitenSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WhitenSerializer serializer = new WhitenSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.Beauty.Whiten", serializer, 5);
        // All five elements are required. Index order: active as a string, then four doubles.
        serialDescriptor.addElement("active", false);
        serialDescriptor.addElement("natural", false);
        serialDescriptor.addElement("fair", false);
        serialDescriptor.addElement("pinkish", false);
        serialDescriptor.addElement("rosy", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderC = decoder.c(serialDescriptor);
        String active = null;
        double natural = 0.0d;
        double fair = 0.0d;
        double pinkish = 0.0d;
        double rosy = 0.0d;
        boolean z = true;
        // Seen-field mask, one bit per index; complete input sets 1|2|4|8|16 = 31. Missing doubles
        // stay 0.0 and active stays null when handed to the constructor with the mask.
        int i = 0;
        while (z) {
            int i2 = compositeDecoderC.w(serialDescriptor);
            if (i2 == -1) {
                z = false;
            } else if (i2 == 0) {
                active = compositeDecoderC.j(serialDescriptor, 0);
                i |= 1;
            } else if (i2 == 1) {
                natural = compositeDecoderC.E(serialDescriptor, 1);
                i |= 2;
            } else if (i2 == 2) {
                fair = compositeDecoderC.E(serialDescriptor, 2);
                i |= 4;
            } else if (i2 == 3) {
                pinkish = compositeDecoderC.E(serialDescriptor, 3);
                i |= 8;
            } else {
                // Any index past 4 goes to ErrorReporter.unknownField.
                if (i2 != 4) {
                    ErrorReporter.unknownField(i2);
                    return null;
                }
                rosy = compositeDecoderC.E(serialDescriptor, 4);
                i |= 16;
            }
        }
        compositeDecoderC.b(serialDescriptor);
        return new FaceWhitenParam(i, active, natural, fair, pinkish, rosy);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FaceWhitenParam faceWhitenParam = (FaceWhitenParam) obj;
        faceWhitenParam.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderC = encoder.c(serialDescriptor);
        // Every field is written, in index order 0 to 4.
        compositeEncoderC.s(serialDescriptor, 0, faceWhitenParam.active);
        compositeEncoderC.l(serialDescriptor, 1, faceWhitenParam.natural);
        compositeEncoderC.l(serialDescriptor, 2, faceWhitenParam.fair);
        compositeEncoderC.l(serialDescriptor, 3, faceWhitenParam.pinkish);
        compositeEncoderC.l(serialDescriptor, 4, faceWhitenParam.rosy);
        compositeEncoderC.b(serialDescriptor);
    }
}
