package unnamed;

/**
 * Serializer for AuthFlowMembership, with two nullable elements: vip_type at index 0 and
 * is_expired at index 1.
 */
public final class AuthFlowMembershipSerializer implements GeneratedSerializer {
    public static final AuthFlowMembershipSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AuthFlowMembershipSerializer instance = new AuthFlowMembershipSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.AuthFlowMembership", instance, 2);
        builder.addElement("vip_type", true);
        builder.addElement("is_expired", true);
        descriptor = (SerialDescriptor) builder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String vipType = null;
        Boolean isExpired = null;
        // Bit 0 marks vip_type read and bit 1 marks is_expired read. Reading both gives 3.
        int mask = 0;
        boolean reading = true;

        while (reading) {
            int index = input.getSerializedSize(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // An index other than 0 or 1 is reported, and the method returns null
                        // instead of an object.
                        ErrorReporter.reportUnknownField(index);
                        return null;
                    }

                    isExpired = (Boolean) input.readMessage(serialDescriptor, 1, BooleanSerializer.INSTANCE, isExpired);
                    mask |= 2;
                } else {
                    vipType = (String) input.readMessage(serialDescriptor, 0, StringSerializer.INSTANCE, vipType);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }

        input.clear(serialDescriptor);
        // The constructor takes the mask, then isExpired, then vipType, which is not element
        // order.
        return new AuthFlowMembership(mask, isExpired, vipType);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AuthFlowMembership membership = (AuthFlowMembership) value;
        Boolean isExpired = membership.isExpired;
        String vipType = membership.vipType;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // A null element is skipped unless the encoder asks for defaults, so null is written as an
        // absent field.
        if (output.shouldEncodeElementDefault(serialDescriptor) || vipType != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, vipType);
        }

        if (output.shouldEncodeElementDefault(serialDescriptor) || isExpired != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, isExpired);
        }

        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] getChildrenOrEmpty() {
        return EmptySerializers.INSTANCE;
    }

    @Override
    public final KSerializer[] getChildren() {
        // Entries are in element order, and both are wrapped as nullable.
        return new KSerializer[]{BuiltinSerializers.asSharedIfNeeded(StringSerializer.INSTANCE), BuiltinSerializers.asSharedIfNeeded(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
