package unnamed;

/**
 * Serializer for AdoptResultDto with three optional elements: adopted (index 0), adoption_count
 * (index 1) and trigger_paywall (index 2).
 */
public final class AdoptResultDtoSerializer implements ParentTreeNode {

    public static final AdoptResultDtoSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        INSTANCE = new AdoptResultDtoSerializer();
        // Element names are the wire keys. Their order here fixes the indexes used by deserialize
        // and serialize, so keep them in step.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "com.rennovel.vlogger.aicopy.net.v2.AdoptResultDto", INSTANCE, 3);
        pluginDescriptor.addElement("adopted", true);
        pluginDescriptor.addElement("adoption_count", true);
        pluginDescriptor.addElement("trigger_paywall", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor desc = descriptor;
        FieldReader reader = decoder.beginStructure(desc);
        boolean running = true;
        // Bit mask of the elements actually read: 1 for adopted, 2 for adoption_count, 4 for
        // trigger_paywall. It is passed to the DTO unchanged.
        int bits = 0;
        boolean adopted = false;
        int adoptionCount = 0;
        boolean triggerPaywall = false;

        while (running) {
            // A return of -1 ends the structure. Any index outside 0..2 throws before a DTO is
            // built.
            int index = reader.getSerializedSize(desc);
            if (index == -1) {
                running = false;
                continue;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                    }
                    triggerPaywall = reader.readBoolean(desc, 2);
                    bits |= 4;
                } else {
                    adoptionCount = reader.readInt(desc, 1);
                    bits |= 2;
                }
            } else {
                adopted = reader.readBoolean(desc, 0);
                bits |= 1;
            }
        }
        reader.clear(desc);
        // Elements that were absent keep false or 0, and their bit stays clear in the mask.
        return new AdoptResultDto(bits, adoptionCount, adopted, triggerPaywall);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        AdoptResultDto dto = (AdoptResultDto) value;
        // Fails fast with a NullPointerException when value is null.
        dto.getClass();
        boolean triggerPaywall = dto.triggerPaywall;
        int adoptionCount = dto.adoptionCount;
        boolean adopted = dto.adopted;
        TypeDescriptor desc = descriptor;
        StructuredEncoder kSerialEncoder = encoder.beginStructure(desc);
        // Default values (false, 0, false) are left out unless the encoder asks for defaults. A
        // decoded absent element gives the same value back.
        if (kSerialEncoder.shouldEncodeElementDefault(desc) || adopted) {
            kSerialEncoder.encodeBoolean(desc, 0, adopted);
        }
        if (kSerialEncoder.shouldEncodeElementDefault(desc) || adoptionCount != 0) {
            kSerialEncoder.encodeInt(1, adoptionCount, desc);
        }
        if (kSerialEncoder.shouldEncodeElementDefault(desc) || triggerPaywall) {
            kSerialEncoder.encodeBoolean(desc, 2, triggerPaywall);
        }
        kSerialEncoder.endStructure(desc);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] getChildren() {
        return new Serializer[]{BooleanSerializer2.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer2.INSTANCE};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
