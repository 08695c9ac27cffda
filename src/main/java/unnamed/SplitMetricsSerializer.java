/*
 * kotlinx.serialization serializer for SplitMetrics, a four-field record of line count, average
 * width, maximum width and calculation time. One static descriptor fixes the element names and
 * their indices 0 to 3, and both directions go through it. childSerializers lists the element
 * serializers in the same order. Decoding records which elements arrived in a bitmask and passes
 * it to the SplitMetrics constructor with the values.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class SplitMetricsSerializer implements GeneratedSerializer {
    public static final SplitMetricsSerializer INSTANCE = new SplitMetricsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The first argument is the serial name, INSTANCE is the owning serializer, and 4 is the
        // element count.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.SplitMetrics", INSTANCE, 4);
        // Elements get indices in the order added, and the false flag marks each one as not
        // optional.
        pluginGeneratedSerialDescriptor.addElement("totalLines", false);
        pluginGeneratedSerialDescriptor.addElement("avgWidth", false);
        pluginGeneratedSerialDescriptor.addElement("maxWidth", false);
        pluginGeneratedSerialDescriptor.addElement("calculationTimeMs", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder reader = decoder.beginStructure(typeDescriptor);
        // Bit n of mask is set once element n is decoded. For example, input holding only
        // totalLines and maxWidth gives 1 | 4 = 5, and missing fields keep the zero defaults
        // below.
        int mask = 0;
        int totalLines = 0;
        double avgWidth = 0.0d;
        double maxWidth = 0.0d;
        long calculationTimeMs = 0L;
        boolean reading = true;
        while (reading) {
            // decodeElementIndex returns -1 when no elements remain, which ends the loop; elements
            // may arrive in any order.
            int index = reader.decodeElementIndex(typeDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // An index outside the descriptor throws UnknownFieldException.
                                throw new UnknownFieldException(index);
                            }
                            calculationTimeMs = reader.decodeLongElement(typeDescriptor, 3);
                            mask |= 8;
                        } else {
                            maxWidth = reader.decodeDoubleElement(typeDescriptor, 2);
                            mask |= 4;
                        }
                    } else {
                        avgWidth = reader.decodeDoubleElement(typeDescriptor, 1);
                        mask |= 2;
                    }
                } else {
                    totalLines = reader.decodeIntElement(typeDescriptor, 0);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }
        // Closes the structure after all elements are read, before the object is built.
        reader.endStructure(typeDescriptor);
        // The mask is the first constructor argument, ahead of the four decoded or default values.
        return new SplitMetrics(mask, totalLines, avgWidth, maxWidth, calculationTimeMs);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SplitMetrics splitMetrics = (SplitMetrics) value;
        // Calling getClass makes a null value throw NullPointerException before encoding starts.
        splitMetrics.getClass();
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder structuredEncoder = encoder.beginStructure(typeDescriptor);
        // Every field is written unconditionally, in index order, whatever its value.
        structuredEncoder.encodeIntElement(typeDescriptor, 0, splitMetrics.totalLines);
        structuredEncoder.encodeDoubleElement(typeDescriptor, 1, splitMetrics.avgWidth);
        structuredEncoder.encodeDoubleElement(typeDescriptor, 2, splitMetrics.maxWidth);
        structuredEncoder.encodeLongElement(typeDescriptor, 3, splitMetrics.calculationTimeMs);
        structuredEncoder.endStructure(typeDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor indices: Int for 0, Double for 1 and 2, and Long for 3.
        return new KSerializer[]{IntSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
