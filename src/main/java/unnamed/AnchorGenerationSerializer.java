package unnamed;

/**
 * Serializer for AnchorGeneration with three int fields at indexes 0, 1 and 2.
 */
public final class AnchorGenerationSerializer implements cc6 {
    public static final AnchorGenerationSerializer INSTANCE = new AnchorGenerationSerializer();
    private static final q2c descriptor;

    static {
        // The order of the j calls fixes the field indexes used by both a and b.
        a8a pluginDescriptor = new a8a("com.rennovel.vlogger.android.membership.AnchorGeneration", INSTANCE, 3);
        pluginDescriptor.j("overallMaxCount", false);
        pluginDescriptor.j("monthlyMaxCount", false);
        pluginDescriptor.j("pointsPerGeneration", false);
        descriptor = pluginDescriptor;
    }

    // Reads the three int fields, recording each one seen in a bit mask.
    @Override
    public final Object a(mf4 decoder) {
        q2c descriptor = AnchorGenerationSerializer.descriptor;
        gv3 compositeDecoder = decoder.c(descriptor);
        boolean reading = true;
        // Bits 1, 2 and 4 mark fields 0, 1 and 2. Reading only the first and third gives mask 5;
        // unread fields stay 0.
        int mask = 0;
        int overallMaxCount = 0;
        int monthlyMaxCount = 0;
        int pointsPerGeneration = 0;
        while (reading) {
            int index = compositeDecoder.w(descriptor);
            // -1 means no more fields.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                overallMaxCount = compositeDecoder.m(descriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                monthlyMaxCount = compositeDecoder.m(descriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                pointsPerGeneration = compositeDecoder.m(descriptor, 2);
                mask |= 4;
            } else {
                // An unknown index throws; the null return is reached only if the helper returns.
                SerializerErrors.throwUnknownField(index);
                return null;
            }
        }
        // The structure is ended before the object is built.
        compositeDecoder.b(descriptor);
        return new AnchorGeneration(mask, overallMaxCount, monthlyMaxCount, pointsPerGeneration);
    }

    @Override
    public final void b(bf5 encoder, Object value) {
        AnchorGeneration anchorGeneration = (AnchorGeneration) value;
        q2c descriptor = AnchorGenerationSerializer.descriptor;
        hv3 compositeEncoder = encoder.c(descriptor);
        // All three fields are always written, in index order.
        compositeEncoder.F(0, anchorGeneration.overallMaxCount, descriptor);
        compositeEncoder.F(1, anchorGeneration.monthlyMaxCount, descriptor);
        compositeEncoder.F(2, anchorGeneration.pointsPerGeneration, descriptor);
        compositeEncoder.b(descriptor);
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final th7[] d() {
        // One int serializer per field, in descriptor order.
        th7[] serializers = new th7[3];
        fa7 intSerializer = fa7.a;
        serializers[0] = intSerializer;
        serializers[1] = intSerializer;
        serializers[2] = intSerializer;
        return serializers;
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }
}
