package unnamed;

/**
 * Serializer for LightDataSet with five optional elements. sumOfSquares is not part of the format.
 */
public final class LightDataSetSerializer
implements cc6 {
    public static final LightDataSetSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        LightDataSetSerializer lightDataSetSerializer;
        INSTANCE = lightDataSetSerializer = new LightDataSetSerializer();
        // Declaration order fixes element indices 0–4 (count, max, min, mean, std). The read
        // switch, the write calls and d() all rely on it, so reorder them together.
        a8a serialDescriptor = new a8a("com.rennovel.foundation.bi.LightDataSet", (cc6)lightDataSetSerializer, 5);
        serialDescriptor.j("count", true);
        serialDescriptor.j("max", true);
        serialDescriptor.j("min", true);
        serialDescriptor.j("mean", true);
        serialDescriptor.j("std", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(mf4 decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader fieldReader = decoder.c(typeDescriptor);
        double d = 0.0;
        int n = 0;
        int n2 = 0;
        int n3 = 0;
        int n4 = 0;
        boolean bl = true;
        // Bit i is set once element i is read. This tells an absent field apart from one sent with
        // its default value.
        int n5 = 0;
        while (bl) {
            // -1 marks the end of the structure. Any other index outside 0–4 throws.
            int n6 = fieldReader.readIndex(typeDescriptor);
            if (n6 != -1) {
                if (n6 != 0) {
                    if (n6 != 1) {
                        if (n6 != 2) {
                            if (n6 != 3) {
                                if (n6 != 4) {
                                    ErrorReporter.throwUnknownIndex(n6);
                                    return null;
                                }
                                d = fieldReader.readDouble(typeDescriptor, 4);
                                n5 |= 0x10;
                                continue;
                            }
                            n4 = fieldReader.readInt(typeDescriptor, 3);
                            n5 |= 8;
                            continue;
                        }
                        n3 = fieldReader.readInt(typeDescriptor, 2);
                        n5 |= 4;
                        continue;
                    }
                    n2 = fieldReader.readInt(typeDescriptor, 1);
                    n5 |= 2;
                    continue;
                }
                n = fieldReader.readInt(typeDescriptor, 0);
                n5 |= 1;
                continue;
            }
            bl = false;
        }
        fieldReader.clear(typeDescriptor);
        LightDataSet lightDataSet = new LightDataSet(0);
        // Absent fields take the same defaults that b omits (0, 0, Integer.MAX_VALUE,
        // Integer.MIN_VALUE, 0.0), so a default object round-trips as an empty structure.
        lightDataSet.count = (n5 & 1) == 0 ? 0 : n;
        lightDataSet.max = (n5 & 2) == 0 ? 0 : n2;
        lightDataSet.min = (n5 & 4) == 0 ? Integer.MAX_VALUE : n3;
        lightDataSet.mean = (n5 & 8) == 0 ? Integer.MIN_VALUE : n4;
        lightDataSet.std = (n5 & 0x10) == 0 ? 0.0 : d;
        // sumOfSquares is never serialized, so it is always 0.0 after decoding.
        lightDataSet.sumOfSquares = 0.0;
        return lightDataSet;
    }

    @Override
    public final void b(SerialEncoder serialEncoder, Object object) {
        object = (LightDataSet)object;
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder structuredEncoder = serialEncoder.beginStructure(typeDescriptor);
        // Each element is written only when the encoder asks for defaults or the value differs
        // from its default.
        if (structuredEncoder.shouldEncodeElementDefault(typeDescriptor) || ((LightDataSet)object).count != 0) {
            structuredEncoder.encodeInt(0, ((LightDataSet)object).count, typeDescriptor);
        }
        if (structuredEncoder.shouldEncodeElementDefault(typeDescriptor) || ((LightDataSet)object).max != 0) {
            structuredEncoder.encodeInt(1, ((LightDataSet)object).max, typeDescriptor);
        }
        if (structuredEncoder.shouldEncodeElementDefault(typeDescriptor) || ((LightDataSet)object).min != Integer.MAX_VALUE) {
            structuredEncoder.encodeInt(2, ((LightDataSet)object).min, typeDescriptor);
        }
        if (structuredEncoder.shouldEncodeElementDefault(typeDescriptor) || ((LightDataSet)object).mean != Integer.MIN_VALUE) {
            structuredEncoder.encodeInt(3, ((LightDataSet)object).mean, typeDescriptor);
        }
        // Double.compare treats -0.0 as different from 0.0, so a negative-zero std is written.
        if (structuredEncoder.shouldEncodeElementDefault(typeDescriptor) || Double.compare(((LightDataSet)object).std, 0.0) != 0) {
            structuredEncoder.encodeDouble(typeDescriptor, 4, ((LightDataSet)object).std);
        }
        structuredEncoder.endStructure(typeDescriptor);
    }

    @Override
    public final Serializer[] c() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] d() {
        fa7 intSerializer = fa7.a;
        // One serializer per element in index order: four ints, then the one for std.
        return new Serializer[]{intSerializer, intSerializer, intSerializer, intSerializer, iy4.a};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
