package unnamed;

/**
 * Serializer for SampleStats. It has seven optional elements, each defaulting to zero.
 */
public final class DistributionSummarySerializer implements ParentTreeNode {

    public static final DistributionSummarySerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        final DistributionSummarySerializer distributionSummarySerializer = new DistributionSummarySerializer();
        INSTANCE = distributionSummarySerializer;
        a8a summaryDescriptor = new a8a("com.rennovel.foundation.bi.DistributionDataSet.Summary", distributionSummarySerializer, 7);
        // This order fixes indices 0 to 6, which deserialize, serialize and getChildren all rely
        // on. Reordering breaks all three.
        summaryDescriptor.j("max", true);
        summaryDescriptor.j("min", true);
        summaryDescriptor.j("mean", true);
        summaryDescriptor.j("median", true);
        summaryDescriptor.j("variance", true);
        summaryDescriptor.j("total", true);
        summaryDescriptor.j("count", true);
        descriptor = summaryDescriptor;
    }

    @Override
    public Object deserialize(mf4 decoder) {
        TypeDescriptor desc = getDescriptor();
        FieldReader reader = decoder.c(desc);
        // bit set of the elements that were present in the input
        int present = 0;
        boolean reading = true;
        long max = 0;
        long min = 0;
        long mean = 0;
        long median = 0;
        double variance = 0.0d;
        double total = 0.0d;
        long count = 0;
        while (reading) {
            // Returns the next element index, or -1 when the structure ends. Elements may arrive
            // in any order.
            int index = reader.getSerializedSize(desc);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    max = reader.readLong(desc, 0);
                    present |= 1;
                    continue;
                case 1:
                    min = reader.readLong(desc, 1);
                    present |= 2;
                    continue;
                case 2:
                    mean = reader.readLong(desc, 2);
                    present |= 4;
                    continue;
                case 3:
                    median = reader.readLong(desc, 3);
                    present |= 8;
                    continue;
                case 4:
                    variance = reader.readDouble(desc, 4);
                    present |= 16;
                    continue;
                case 5:
                    total = reader.readDouble(desc, 5);
                    present |= 32;
                    continue;
                case 6:
                    count = reader.readLong(desc, 6);
                    present |= 64;
                    continue;
                default:
                    // An index outside 0 to 6 goes to the unknown-field handler, and decoding
                    // yields null.
                    UnknownFieldHandler.onUnknownIndex(index);
                    return null;
            }
        }
        reader.clear(desc);
        SampleStats sampleStats = new SampleStats();
        // A missing element becomes 0, the same default that serialize omits. For example, input
        // holding only max 5 decodes with min 0 and count 0.
        sampleStats.max = (present & 1) == 0 ? 0L : max;
        sampleStats.min = (present & 2) == 0 ? 0L : min;
        sampleStats.mean = (present & 4) == 0 ? 0L : mean;
        sampleStats.median = (present & 8) == 0 ? 0L : median;
        sampleStats.variance = (present & 16) == 0 ? 0.0d : variance;
        sampleStats.total = (present & 32) == 0 ? 0.0d : total;
        sampleStats.count = (present & 64) == 0 ? 0L : count;
        return sampleStats;
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(SerialEncoder encoder, Object value) {
        SampleStats stats = (SampleStats) value;
        TypeDescriptor desc = getDescriptor();
        StructuredEncoder output = encoder.beginStructure(desc);
        // A value is written only when it is non-zero, unless the encoder asks for defaults. A
        // count of 0 is skipped and read back as 0.
        if (output.shouldEncodeElementDefault(desc) || stats.max != 0) {
            output.encodeLong(desc, 0, stats.max);
        }
        if (output.shouldEncodeElementDefault(desc) || stats.min != 0) {
            output.encodeLong(desc, 1, stats.min);
        }
        if (output.shouldEncodeElementDefault(desc) || stats.mean != 0) {
            output.encodeLong(desc, 2, stats.mean);
        }
        if (output.shouldEncodeElementDefault(desc) || stats.median != 0) {
            output.encodeLong(desc, 3, stats.median);
        }
        // Double.compare treats -0.0 as unequal to 0.0 and NaN as non-zero, so both are still
        // written.
        if (output.shouldEncodeElementDefault(desc) || Double.compare(stats.variance, 0.0d) != 0) {
            output.encodeDouble(desc, 4, stats.variance);
        }
        if (output.shouldEncodeElementDefault(desc) || Double.compare(stats.total, 0.0d) != 0) {
            output.encodeDouble(desc, 5, stats.total);
        }
        if (output.shouldEncodeElementDefault(desc) || stats.count != 0) {
            output.encodeLong(desc, 6, stats.count);
        }
        output.endStructure(desc);
    }

    @Override
    public Serializer[] getTypeParameterSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public Serializer[] getChildren() {
        // Children line up with the element indices: this serializer at 0 to 3 and 6, and the
        // other at 4 and 5 for variance and total.
        w78 longSerializer = w78.a;
        return new Serializer[]{longSerializer, longSerializer, longSerializer, longSerializer, iy4.a, iy4.a, longSerializer};
    }
}
