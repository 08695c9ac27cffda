package unnamed;

/**
 * Serializer for `ReferralRewardCount`, with seven optional elements in a fixed index order.
 */
public final class ReferralRewardCountSerializer implements ParentTreeNode {
    public static final ReferralRewardCountSerializer INSTANCE = new ReferralRewardCountSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // Indices 0 to 6 follow the `addElement` order below. `deserialize`, `serialize` and
        // `getChildren` all rely on that same order.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.mine.data.ReferralRewardCount", INSTANCE, 7);
        serialDescriptor.addElement("referral_count", true);
        serialDescriptor.addElement("referral_gifted_vip_month", true);
        serialDescriptor.addElement("referral_gifted_vip_day", true);
        serialDescriptor.addElement("referral_gifted_voucher", true);
        serialDescriptor.addElement("referral_gifted_coupon", true);
        serialDescriptor.addElement("referral_gifted_point", true);
        serialDescriptor.addElement("is_distribution_user", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor descriptor = ReferralRewardCountSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bit i is set when element i was read. Example: reading only `referral_count` and
        // `referral_gifted_point` gives 0x1 | 0x20 = 0x21.
        int arg = 0;
        int referralCount = 0;
        boolean isDistributionUser = false;
        String giftedVipMonth = null;
        String giftedVipDay = null;
        String giftedVoucher = null;
        String giftedCoupon = null;
        Integer giftedPoint = null;
        while (reading) {
            // Index -1 ends the structure. Any index outside 0 to 6 goes to `handleUnknownField`,
            // and null is returned.
            int index = beginStructure.getSerializedSize(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    referralCount = beginStructure.readInt(descriptor, 0);
                    arg |= 0x1;
                    break;
                case 1:
                    // The previous value is passed in, so an element appearing twice receives the
                    // earlier value.
                    giftedVipMonth = (String) beginStructure.readSerializableElements(descriptor, 1, StringSerializer.INSTANCE, giftedVipMonth);
                    arg |= 0x2;
                    break;
                case 2:
                    giftedVipDay = (String) beginStructure.readSerializableElements(descriptor, 2, StringSerializer.INSTANCE, giftedVipDay);
                    arg |= 0x4;
                    break;
                case 3:
                    giftedVoucher = (String) beginStructure.readSerializableElements(descriptor, 3, StringSerializer.INSTANCE, giftedVoucher);
                    arg |= 0x8;
                    break;
                case 4:
                    giftedCoupon = (String) beginStructure.readSerializableElements(descriptor, 4, StringSerializer.INSTANCE, giftedCoupon);
                    arg |= 0x10;
                    break;
                case 5:
                    giftedPoint = (Integer) beginStructure.readSerializableElements(descriptor, 5, IntSerializer.INSTANCE, giftedPoint);
                    arg |= 0x20;
                    break;
                case 6:
                    isDistributionUser = beginStructure.readBoolean(descriptor, 6);
                    arg |= 0x40;
                    break;
                default:
                    DecodingErrors.handleUnknownField(index);
                    return null;
            }
        }
        // Reached only when the loop ends on -1.
        beginStructure.clear(descriptor);
        return new ReferralRewardCount(
                arg,
                referralCount,
                giftedVipMonth,
                giftedVipDay,
                giftedVoucher,
                giftedCoupon,
                giftedPoint,
                isDistributionUser);
    }

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object o) {
        ReferralRewardCount referralRewardCount = (ReferralRewardCount) o;
        boolean isDistributionUser = referralRewardCount.isDistributionUser;
        Integer giftedPoint = referralRewardCount.giftedPoint;
        String giftedCoupon = referralRewardCount.giftedCoupon;
        String giftedVoucher = referralRewardCount.giftedVoucher;
        String giftedVipDay = referralRewardCount.giftedVipDay;
        String giftedVipMonth = referralRewardCount.giftedVipMonth;
        int referralCount = referralRewardCount.referralCount;
        TypeDescriptor descriptor = ReferralRewardCountSerializer.descriptor;
        StructuredEncoder structuredEncoder = serialEncoder.beginStructure(descriptor);
        // Each element is written only when it differs from 0, null or false, unless the encoder
        // asks for defaults.
        if (structuredEncoder.shouldEncodeElementDefault(descriptor) || referralCount != 0) {
            structuredEncoder.encodeInt(0, referralCount, descriptor);
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor) || giftedVipMonth != null) {
            structuredEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, giftedVipMonth);
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor) || giftedVipDay != null) {
            structuredEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, giftedVipDay);
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor) || giftedVoucher != null) {
            structuredEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, giftedVoucher);
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor) || giftedCoupon != null) {
            structuredEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, giftedCoupon);
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor) || giftedPoint != null) {
            structuredEncoder.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, giftedPoint);
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor) || isDistributionUser) {
            structuredEncoder.encodeBoolean(descriptor, 6, isDistributionUser);
        }
        structuredEncoder.endStructure(descriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public final Serializer[] getChildren() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new Serializer[]{
                intSerializer,
                BuiltinSerializers.asSharedIfNeeded(stringSerializer),
                BuiltinSerializers.asSharedIfNeeded(stringSerializer),
                BuiltinSerializers.asSharedIfNeeded(stringSerializer),
                BuiltinSerializers.asSharedIfNeeded(stringSerializer),
                BuiltinSerializers.asSharedIfNeeded(intSerializer),
                BooleanSerializer.INSTANCE
        };
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
