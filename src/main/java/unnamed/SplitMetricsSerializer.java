package unnamed;

/**
 * Reads and writes SplitMetrics as four elements in a fixed order.
 */
public final class SplitMetricsSerializer implements ParentTreeNode {
    public static final SplitMetricsSerializer INSTANCE = new SplitMetricsSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // Indices 0 to 3 follow the order in which elements are added here. serialize, deserialize
        // and getChildren all rely on that order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.SplitMetrics", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("totalLines", false);
        pluginGeneratedSerialDescriptor.addElement("avgWidth", false);
        pluginGeneratedSerialDescriptor.addElement("maxWidth", false);
        pluginGeneratedSerialDescriptor.addElement("calculationTimeMs", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader reader = decoder.beginStructure(typeDescriptor);
        // Each field that is read sets a bit (1, 2, 4 or 8). For example, reading only totalLines
        // and maxWidth gives mask 5.
        int mask = 0;
        // Fields that are not read keep these zero defaults, and the mask tells SplitMetrics which
        // fields were present.
        int totalLines = 0;
        double avgWidth = 0.0d;
        double maxWidth = 0.0d;
        long calculationTimeMs = 0L;
        boolean reading = true;
        while (reading) {
            int index = reader.getSerializedSize(typeDescriptor);
            // -1 ends the loop. Other indices may arrive in any order because each is handled on
            // its own.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // An index outside 0 to 3 is reported and the method returns null.
                                UnknownFieldHandler.reportUnknownIndex(index);
                                return null;
                            }
                            calculationTimeMs = reader.readLong(typeDescriptor, 3);
                            mask |= 8;
                        } else {
                            maxWidth = reader.readDouble(typeDescriptor, 2);
                            mask |= 4;
                        }
                    } else {
                        avgWidth = reader.readDouble(typeDescriptor, 1);
                        mask |= 2;
                    }
                } else {
                    totalLines = reader.readInt(typeDescriptor, 0);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }
        // The structure is ended before the result is built.
        reader.clear(typeDescriptor);
        return new SplitMetrics(mask, totalLines, avgWidth, maxWidth, calculationTimeMs);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        SplitMetrics splitMetrics = (SplitMetrics) value;
        splitMetrics.getClass();
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder structuredEncoder = encoder.beginStructure(typeDescriptor);
        // The indices must match the descriptor order.
        structuredEncoder.encodeIntElement(0, splitMetrics.totalLines, typeDescriptor);
        structuredEncoder.encodeDoubleElement(typeDescriptor, 1, splitMetrics.avgWidth);
        structuredEncoder.encodeDoubleElement(typeDescriptor, 2, splitMetrics.maxWidth);
        structuredEncoder.encodeLongElement(typeDescriptor, 3, splitMetrics.calculationTimeMs);
        structuredEncoder.endStructure(typeDescriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public final Serializer[] getChildren() {
        // Element serializers in descriptor order: int, double, double, long.
        return new Serializer[]{IntSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
