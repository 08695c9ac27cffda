/*
 * Serializes Histogram objects with kotlinx.serialization under a descriptor of five optional
 * fields: count, max, min, mean and std. Decoding accepts the elements in any order, records in a
 * bitmask which ones were seen, and then builds a Histogram that gets fixed defaults for any
 * absent field. Encoding skips every field equal to that same default unless the format asks for
 * defaults, so an omitted field decodes back to the value it had. sumOfSqrs is not part of the
 * descriptor and is always zero after decoding.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class LightDataSetSerializer
implements GeneratedSerializer {
    public static final LightDataSetSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LightDataSetSerializer lightDataSetSerializer;
        INSTANCE = lightDataSetSerializer = new LightDataSetSerializer();
        // The serial name and the element order define the wire format; deserialize and serialize
        // both address elements by indices 0 to 4 in this order, and true marks each element as
        // optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.bi.LightDataSet", (GeneratedSerializer)lightDataSetSerializer, 5);
        serialDescriptor.addElement("count", true);
        serialDescriptor.addElement("max", true);
        serialDescriptor.addElement("min", true);
        serialDescriptor.addElement("mean", true);
        serialDescriptor.addElement("std", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder fieldReader = decoder.beginStructure(typeDescriptor);
        double d = 0.0;
        int n = 0;
        int n2 = 0;
        int n3 = 0;
        int n4 = 0;
        boolean bl = true;
        // Bit i of n5 is set once element i is decoded; for example, input carrying only count and
        // std gives 0b10001 = 0x11.
        int n5 = 0;
        while (bl) {
            // decodeElementIndex returns -1 when the structure has no more elements, which ends
            // the loop; a repeated index just overwrites the earlier value.
            int n6 = fieldReader.decodeElementIndex(typeDescriptor);
            if (n6 != -1) {
                if (n6 != 0) {
                    if (n6 != 1) {
                        if (n6 != 2) {
                            if (n6 != 3) {
                                if (n6 != 4) {
                                    throw new UnknownFieldException(n6);
                                }
                                d = fieldReader.decodeDoubleElement(typeDescriptor, 4);
                                n5 |= 0x10;
                                continue;
                            }
                            n4 = fieldReader.decodeIntElement(typeDescriptor, 3);
                            n5 |= 8;
                            continue;
                        }
                        n3 = fieldReader.decodeIntElement(typeDescriptor, 2);
                        n5 |= 4;
                        continue;
                    }
                    n2 = fieldReader.decodeIntElement(typeDescriptor, 1);
                    n5 |= 2;
                    continue;
                }
                n = fieldReader.decodeIntElement(typeDescriptor, 0);
                n5 |= 1;
                continue;
            }
            bl = false;
        }
        fieldReader.endStructure(typeDescriptor);
        // With mask 0x11 the result takes count and std from the input, while max becomes 0, min
        // Integer.MAX_VALUE and mean Integer.MIN_VALUE.
        Histogram lightDataSet = new Histogram();
        lightDataSet.count = (n5 & 1) == 0 ? 0 : n;
        lightDataSet.max = (n5 & 2) == 0 ? 0 : n2;
        lightDataSet.min = (n5 & 4) == 0 ? Integer.MAX_VALUE : n3;
        lightDataSet.mean = (n5 & 8) == 0 ? Integer.MIN_VALUE : n4;
        lightDataSet.std = (n5 & 0x10) == 0 ? 0.0 : d;
        // sumOfSqrs is always reset here because no element carries it.
        lightDataSet.sumOfSqrs = 0.0;
        return lightDataSet;
    }

    @Override
    public final void serialize(Encoder serialEncoder, Object object) {
        object = (Histogram)object;
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder structuredEncoder = serialEncoder.beginStructure(typeDescriptor);
        // Each field is written only if it differs from the default used in deserialize or
        // shouldEncodeElementDefault asks for it, so a Histogram with count 0 and min
        // Integer.MAX_VALUE omits both elements.
        if (structuredEncoder.shouldEncodeElementDefault(typeDescriptor, 0) || ((Histogram)object).count != 0) {
            structuredEncoder.encodeIntElement(typeDescriptor, 0, ((Histogram)object).count);
        }
        if (structuredEncoder.shouldEncodeElementDefault(typeDescriptor, 1) || ((Histogram)object).max != 0) {
            structuredEncoder.encodeIntElement(typeDescriptor, 1, ((Histogram)object).max);
        }
        if (structuredEncoder.shouldEncodeElementDefault(typeDescriptor, 2) || ((Histogram)object).min != Integer.MAX_VALUE) {
            structuredEncoder.encodeIntElement(typeDescriptor, 2, ((Histogram)object).min);
        }
        if (structuredEncoder.shouldEncodeElementDefault(typeDescriptor, 3) || ((Histogram)object).mean != Integer.MIN_VALUE) {
            structuredEncoder.encodeIntElement(typeDescriptor, 3, ((Histogram)object).mean);
        }
        // Double.compare treats -0.0 as different from 0.0, so a std of -0.0 is written while a
        // std of 0.0 is skipped.
        if (structuredEncoder.shouldEncodeElementDefault(typeDescriptor, 4) || Double.compare(((Histogram)object).std, 0.0) != 0) {
            structuredEncoder.encodeDoubleElement(typeDescriptor, 4, ((Histogram)object).std);
        }
        structuredEncoder.endStructure(typeDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Serializers are listed by element index: four Int serializers for indices 0 to 3, then a
        // Double serializer for std at index 4.
        return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer, DoubleSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
