/*
 * Reads and writes ReferralRewardCount values with kotlinx.serialization as a structure of seven
 * optional elements. The elements are an int count, four nullable strings, a nullable int and a
 * boolean. The descriptor built once in the static block fixes the element names and indices.
 * deserialize, serialize and childSerializers all rely on that same index order, so changing an
 * element means changing it in all four places together.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class ReferralRewardCountSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the descriptor is built with it.
     */
    public static final ReferralRewardCountSerializer INSTANCE = new ReferralRewardCountSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.mine.data.ReferralRewardCount", INSTANCE, 7);
        // The true flag marks each element optional, so input may leave any of them out.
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
        SerialDescriptor descriptor = ReferralRewardCountSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // arg collects one bit per element read, bit n for index n. Example: input holding only
        // referral_count and is_distribution_user gives 0x1 | 0x40 = 0x41. The mask goes to the
        // ReferralRewardCount constructor together with the values.
        boolean reading = true;
        int arg = 0;
        // Locals start at 0, false or null; an element missing from the input keeps its starting
        // value and leaves its bit clear.
        int referralCount = 0;
        boolean isDistributionUser = false;
        String giftedVipMonth = null;
        String giftedVipDay = null;
        String giftedVoucher = null;
        String giftedCoupon = null;
        Integer giftedPoint = null;
        while (reading) {
            // decodeElementIndex returns -1 once the structure has no more elements, which ends
            // the loop; any index outside 0 to 6 throws UnknownFieldException.
            int index = beginStructure.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    referralCount = beginStructure.decodeIntElement(descriptor, 0);
                    arg |= 0x1;
                    break;
                case 1:
                    // The value read so far is passed as the previous value for this element.
                    giftedVipMonth = beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, giftedVipMonth);
                    arg |= 0x2;
                    break;
                case 2:
                    giftedVipDay = beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, giftedVipDay);
                    arg |= 0x4;
                    break;
                case 3:
                    giftedVoucher = beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, giftedVoucher);
                    arg |= 0x8;
                    break;
                case 4:
                    giftedCoupon = beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, giftedCoupon);
                    arg |= 0x10;
                    break;
                case 5:
                    giftedPoint = beginStructure.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, giftedPoint);
                    arg |= 0x20;
                    break;
                case 6:
                    isDistributionUser = beginStructure.decodeBooleanElement(descriptor, 6);
                    arg |= 0x40;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure is called after the loop ends and before the object is built.
        beginStructure.endStructure(descriptor);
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
    public final void serialize(Encoder serialEncoder, Object o) {
        ReferralRewardCount referralRewardCount = (ReferralRewardCount) o;
        boolean isDistributionUser = referralRewardCount.isDistributionUser;
        Integer giftedPoint = referralRewardCount.giftedPoint;
        String giftedCoupon = referralRewardCount.giftedCoupon;
        String giftedVoucher = referralRewardCount.giftedVoucher;
        String giftedVipDay = referralRewardCount.giftedVipDay;
        String giftedVipMonth = referralRewardCount.giftedVipMonth;
        int referralCount = referralRewardCount.referralCount;
        SerialDescriptor descriptor = ReferralRewardCountSerializer.descriptor;
        CompositeEncoder structuredEncoder = serialEncoder.beginStructure(descriptor);
        // Each element is written only if the encoder asks for defaults or the value differs from
        // its default here, that is 0, null or false. Example: a referralCount of 0 with an
        // encoder that skips defaults writes no referral_count, and reading that output back
        // leaves bit 0x1 clear.
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 0) || referralCount != 0) {
            structuredEncoder.encodeIntElement(descriptor, 0, referralCount);
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 1) || giftedVipMonth != null) {
            structuredEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, giftedVipMonth);
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 2) || giftedVipDay != null) {
            structuredEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, giftedVipDay);
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 3) || giftedVoucher != null) {
            structuredEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, giftedVoucher);
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 4) || giftedCoupon != null) {
            structuredEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, giftedCoupon);
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 5) || giftedPoint != null) {
            structuredEncoder.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, giftedPoint);
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 6) || isDistributionUser) {
            structuredEncoder.encodeBooleanElement(descriptor, 6, isDistributionUser);
        }
        structuredEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type takes no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element serializers in descriptor index order; the nullable wrappers match the nullable
        // decode and encode calls for elements 1 to 5.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
                intSerializer,
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(intSerializer),
                BooleanSerializer.INSTANCE
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
