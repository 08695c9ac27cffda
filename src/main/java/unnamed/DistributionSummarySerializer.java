/*
 * Reads and writes SampleStats with kotlinx.serialization as a structure of seven optional
 * elements: max, min, mean, median and count as longs, and variance and total as doubles. Both
 * directions go through one shared descriptor. The element indexes 0 to 6 tie the descriptor, the
 * decode switch, the encode calls and childSerializers together, so all four must change in step.
 * Missing elements decode to zero, and zero values are left out on encode unless the format asks
 * for defaults.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class DistributionSummarySerializer implements GeneratedSerializer {

    /**
     * Stateless singleton. It is created first in the static block because the descriptor takes it
     * as its owning serializer.
     */
    public static final DistributionSummarySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final DistributionSummarySerializer distributionSummarySerializer = new DistributionSummarySerializer();
        INSTANCE = distributionSummarySerializer;
        // The element count passed here must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor summaryDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.bi.DistributionDataSet.Summary", distributionSummarySerializer, 7);
        // Each element is marked optional (true), so input may leave it out without a
        // missing-field error.
        summaryDescriptor.addElement("max", true);
        summaryDescriptor.addElement("min", true);
        summaryDescriptor.addElement("mean", true);
        summaryDescriptor.addElement("median", true);
        summaryDescriptor.addElement("variance", true);
        summaryDescriptor.addElement("total", true);
        summaryDescriptor.addElement("count", true);
        descriptor = summaryDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder reader = decoder.beginStructure(desc);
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
        // The loop runs until the decoder reports no more elements. Elements may arrive in any
        // order, and if one repeats, its last value wins.
        while (reading) {
            int index = reader.decodeElementIndex(desc);
            switch (index) {
                // -1 is the decoder's end-of-structure signal.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    max = reader.decodeLongElement(desc, 0);
                    present |= 1;
                    continue;
                case 1:
                    min = reader.decodeLongElement(desc, 1);
                    present |= 2;
                    continue;
                case 2:
                    mean = reader.decodeLongElement(desc, 2);
                    present |= 4;
                    continue;
                case 3:
                    median = reader.decodeLongElement(desc, 3);
                    present |= 8;
                    continue;
                case 4:
                    variance = reader.decodeDoubleElement(desc, 4);
                    present |= 16;
                    continue;
                case 5:
                    total = reader.decodeDoubleElement(desc, 5);
                    present |= 32;
                    continue;
                case 6:
                    count = reader.decodeLongElement(desc, 6);
                    present |= 64;
                    continue;
                default:
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure must come after the loop so the decoder can consume the end of the
        // structure.
        reader.endStructure(desc);
        // Example: input holding only max 5 and count 2 leaves present at 1 | 64 = 65, so max
        // becomes 5, count becomes 2, and the other five fields become 0.
        SampleStats sampleStats = new SampleStats();
        sampleStats.max = (present & 1) == 0 ? 0L : max;
        sampleStats.min = (present & 2) == 0 ? 0L : min;
        sampleStats.mean = (present & 4) == 0 ? 0L : mean;
        sampleStats.median = (present & 8) == 0 ? 0L : median;
        sampleStats.variance = (present & 16) == 0 ? 0.0d : variance;
        // The element named total is stored in sumOfSquaredDiffs, and serialize writes it back
        // from that same field under index 5.
        sampleStats.sumOfSquaredDiffs = (present & 32) == 0 ? 0.0d : total;
        sampleStats.count = (present & 64) == 0 ? 0L : count;
        return sampleStats;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SampleStats stats = (SampleStats) value;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // An element is written when the format requests defaults or its value is not zero. By
        // default, an all-zero SampleStats therefore encodes as an empty structure.
        if (output.shouldEncodeElementDefault(desc, 0) || stats.max != 0) {
            output.encodeLongElement(desc, 0, stats.max);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || stats.min != 0) {
            output.encodeLongElement(desc, 1, stats.min);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || stats.mean != 0) {
            output.encodeLongElement(desc, 2, stats.mean);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || stats.median != 0) {
            output.encodeLongElement(desc, 3, stats.median);
        }
        // Double.compare treats -0.0 as different from 0.0, so a variance of -0.0 is still
        // written, and NaN is written too.
        if (output.shouldEncodeElementDefault(desc, 4) || Double.compare(stats.variance, 0.0d) != 0) {
            output.encodeDoubleElement(desc, 4, stats.variance);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || Double.compare(stats.sumOfSquaredDiffs, 0.0d) != 0) {
            output.encodeDoubleElement(desc, 5, stats.sumOfSquaredDiffs);
        }
        if (output.shouldEncodeElementDefault(desc, 6) || stats.count != 0) {
            output.encodeLongElement(desc, 6, stats.count);
        }
        output.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so there are no type-parameter serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order follows the element indexes: four longs, two doubles, then a long for count.
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{longSerializer, longSerializer, longSerializer, longSerializer, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, longSerializer};
    }
}
