/*
 * Serializes a membership record of five fields, two booleans and three nullable strings, to and
 * from a structured encoder. A static descriptor fixes each field's name and index, and read,
 * write and elementSerializers all follow the same index order, 0 to 4. Reading takes whatever
 * indices the decoder yields and records each field it sees as one bit in a mask, which it passes
 * to the MembershipInfo constructor. Writing leaves out fields that are false or null unless the
 * encoder asks for defaults.
 */
package unnamed;

public final class AiCopyMembershipSerializer
        implements StructureSerializer {
    public static final AiCopyMembershipSerializer INSTANCE = new AiCopyMembershipSerializer();
    /**
     * Shared by read, write and getDescriptor. It is built in the static block after INSTANCE is
     * set, because the descriptor constructor is given that instance.
     */
    private static final StructureDescriptor descriptor;

    static {
        // The count 5 must equal the number of addElement calls below. All five are added with
        // true, and write may leave out each of them.
        PluginStructureDescriptor pluginDescriptor = new PluginStructureDescriptor("com.rennovel.vlogger.aicopy.data.AiCopyMembershipRepository.Membership", INSTANCE, 5);
        pluginDescriptor.addElement("is_vip", true);
        pluginDescriptor.addElement("vip_type", true);
        pluginDescriptor.addElement("is_expired", true);
        pluginDescriptor.addElement("payment_type", true);
        pluginDescriptor.addElement("membership_tier", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object read(ValueDecoder decoder) {
        StructureDescriptor descriptor = AiCopyMembershipSerializer.descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(descriptor);
        boolean decoding = true;
        int mask = 0;
        boolean isVip = false;
        boolean isExpired = false;
        String vipType = null;
        String paymentType = null;
        String membershipTier = null;
        // Loops until nextIndex returns -1. Indices may arrive in any order, and a field missing
        // from the input keeps its initial false or null.
        while (decoding) {
            int index = structureDecoder.nextIndex(descriptor);
            switch (index) {
                case -1: {
                    decoding = false;
                    break;
                }
                case 0: {
                    isVip = structureDecoder.readBoolean(descriptor, 0);
                    // Each field sets its own bit, 1 << index. Input holding only is_vip and
                    // payment_type ends with mask 1 | 8 = 9.
                    mask |= 1;
                    break;
                }
                case 1: {
                    // The current vipType is passed as the prior value, so if an index repeats,
                    // readNullable is handed the earlier result.
                    vipType = (String) structureDecoder.readNullable(descriptor, 1, StringValueSerializer.INSTANCE, vipType);
                    mask |= 2;
                    break;
                }
                case 2: {
                    isExpired = structureDecoder.readBoolean(descriptor, 2);
                    mask |= 4;
                    break;
                }
                case 3: {
                    paymentType = (String) structureDecoder.readNullable(descriptor, 3, StringValueSerializer.INSTANCE, paymentType);
                    mask |= 8;
                    break;
                }
                case 4: {
                    membershipTier = (String) structureDecoder.readNullable(descriptor, 4, StringValueSerializer.INSTANCE, membershipTier);
                    mask |= 0x10;
                    break;
                }
                // An index outside 0 to 4 is reported, and the method returns null at once without
                // calling endStructure.
                default: {
                    ErrorReporter.reportUnknownIndex(index);
                    return null;
                }
            }
        }

        structureDecoder.endStructure(descriptor);
        // The mask goes in first, so the constructor receives which of the five fields appeared in
        // the input.
        return new MembershipInfo(mask, isVip, vipType, isExpired, paymentType, membershipTier);
    }

    @Override
    public final void write(ValueEncoder encoder, Object value) {
        MembershipInfo membership = (MembershipInfo) value;
        String membershipTier = membership.membershipTier;
        String paymentType = membership.paymentType;
        boolean isExpired = membership.isExpired;
        String vipType = membership.vipType;
        boolean isVip = membership.isVip;
        StructureDescriptor descriptor = AiCopyMembershipSerializer.descriptor;
        StructureEncoder structureEncoder = encoder.beginStructure(descriptor);
        // shouldWriteDefaults is checked again for every field. When it is false, isVip is written
        // only if it is true, so a false value is left out of the output.
        if(structureEncoder.shouldWriteDefaults(descriptor) || isVip) {
            structureEncoder.writeBoolean(descriptor, 0, isVip);
        }

        // Nullable strings follow the same rule: a null is written only when the encoder wants
        // defaults.
        if(structureEncoder.shouldWriteDefaults(descriptor) || vipType != null) {
            structureEncoder.writeNullable(descriptor, 1, StringValueSerializer.INSTANCE, vipType);
        }

        if(structureEncoder.shouldWriteDefaults(descriptor) || isExpired) {
            structureEncoder.writeBoolean(descriptor, 2, isExpired);
        }

        if(structureEncoder.shouldWriteDefaults(descriptor) || paymentType != null) {
            structureEncoder.writeNullable(descriptor, 3, StringValueSerializer.INSTANCE, paymentType);
        }

        if(structureEncoder.shouldWriteDefaults(descriptor) || membershipTier != null) {
            structureEncoder.writeNullable(descriptor, 4, StringValueSerializer.INSTANCE, membershipTier);
        }

        structureEncoder.endStructure(descriptor);
    }

    @Override
    public final ValueSerializer[] typeParameterSerializers() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public final ValueSerializer[] elementSerializers() {
        // Element serializers in index order: booleans at 0 and 2, and nullable strings at 1, 3
        // and 4, matching the read calls.
        return new ValueSerializer[]{BooleanValueSerializer.INSTANCE, SerializerUtils.nullable(StringValueSerializer.INSTANCE), BooleanValueSerializer.INSTANCE, SerializerUtils.nullable(StringValueSerializer.INSTANCE), SerializerUtils.nullable(StringValueSerializer.INSTANCE)};
    }

    @Override
    public final StructureDescriptor getDescriptor() {
        return AiCopyMembershipSerializer.descriptor;
    }
}
