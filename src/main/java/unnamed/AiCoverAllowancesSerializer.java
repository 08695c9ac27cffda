package unnamed;

/**
 * Serializer for AiCoverAllowances with two nullable ints: max_count at index 0 and
 * remaining_count at index 1.
 */
public final class AiCoverAllowancesSerializer implements ClassSerializer {

    public static final AiCoverAllowancesSerializer INSTANCE = new AiCoverAllowancesSerializer();

    private static final TypeDescriptor descriptor;

    static {
        GeneratedDescriptor generated = new GeneratedDescriptor("com.rennovel.foundation.network.response.AiCoverAllowances", INSTANCE, 2);
        // These names are the wire keys. Their index order must match the decode branches and
        // childSerializers.
        generated.addElement("max_count", true);
        generated.addElement("remaining_count", true);
        descriptor = generated;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = AiCoverAllowancesSerializer.descriptor;
        StructureDecoder input = decoder.beginStructure(descriptor);
        // The loop runs until decodeElementIndex returns -1.
        int running = 1;
        int seen = 0;
        Integer maxCount = null;
        Integer remainingCount = null;
        while (running != 0) {
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                // seen records which keys appeared: bit 0 for max_count and bit 1 for
                // remaining_count. A payload with only remaining_count gives 2, and the
                // constructor receives that mask.
                if (index != 0) {
                    if (index == 1) {
                        remainingCount = (Integer) input.decodeNullableSerializableElement(descriptor, 1, IntValueSerializer.INSTANCE, remainingCount);
                        seen |= 2;
                        continue;
                    }
                    // Any other index is reported as unknown. The null return is reached only if
                    // unknownField returns.
                    SerialErrors.unknownField(index);
                    return null;
                }
                // The previous value is passed in, but the assignment replaces it, so a repeated
                // key keeps the last value.
                maxCount = (Integer) input.decodeNullableSerializableElement(descriptor, 0, IntValueSerializer.INSTANCE, maxCount);
                seen |= 1;
                continue;
            }
            running = 0;
        }
        input.endStructure(descriptor);
        return new AiCoverAllowances(seen, maxCount, remainingCount);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        AiCoverAllowances allowances = (AiCoverAllowances) value;
        Integer remaining = allowances.remainingAiCoverAllowance;
        Integer max = allowances.maxAiCoverAllowance;
        TypeDescriptor descriptor = AiCoverAllowancesSerializer.descriptor;
        StructureEncoder output = encoder.beginStructure(descriptor);
        // A null field is omitted unless shouldEncodeDefaults is true.
        if (output.shouldEncodeDefaults(descriptor) || max != null) {
            output.encodeNullableSerializableElement(descriptor, 0, IntValueSerializer.INSTANCE, max);
        }
        if (output.shouldEncodeDefaults(descriptor) || remaining != null) {
            output.encodeNullableSerializableElement(descriptor, 1, IntValueSerializer.INSTANCE, remaining);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
        // The order must match element indices 0 and 1.
        return new ValueSerializer[]{SerializerUtils.nullable(intSerializer), SerializerUtils.nullable(intSerializer)};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
