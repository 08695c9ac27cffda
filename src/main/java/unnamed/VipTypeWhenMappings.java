/*
 * Builds two lookup tables that turn enum ordinals into case numbers: $EnumSwitchMapping$0 for
 * VipType and $EnumSwitchMapping$1 for BenefitType. A slot left at 0 matches no case.
 */
package unnamed;

import com.rennovel.foundation.network.response.VipType;

public abstract class VipTypeWhenMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] vipTypeMapping = new int[VipType.values().length];
        // Catching NoSuchFieldError lets a constant absent at run time leave its slot at 0 instead
        // of failing class initialization.
        try {
            vipTypeMapping[VipType.SVIP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            vipTypeMapping[VipType.FREE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            vipTypeMapping[VipType.VIP.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            vipTypeMapping[VipType.LITE_VIP.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = vipTypeMapping;
        int[] benefitTypeMapping = new int[BenefitType.values().length];
        try {
            // The BenefitType table writes fixed indexes: slot 1 gets case 1 and slot 0 gets case
            // 2. The local is only read to touch the constant.
            BenefitType benefitType = BenefitType.VideoFreeDuration;
            benefitTypeMapping[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            BenefitType benefitType = BenefitType.VideoFreeDuration;
            benefitTypeMapping[0] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$1 = benefitTypeMapping;
    }
}
