/*
 * Lookup tables that turn enum ordinals into case numbers for switch statements; any ordinal left
 * unset holds 0.
 */
package unnamed;

import com.rennovel.foundation.network.response.VipType;

public abstract class VipTypeSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // VIP maps to 1 and SVIP to 2, and a NoSuchFieldError for either constant leaves its slot
        // at 0.
        int[] vipTypes = new int[VipType.values().length];
        try {
            vipTypes[VipType.VIP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            vipTypes[VipType.SVIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = vipTypes;
        // Sized by PlanTier.values(); positions 0, 1 and 2 receive 1, 2 and 3.
        int[] tiers = new int[PlanTier.values().length];
        try {
            PlanTier tier = PlanTier.FREE;
            tiers[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PlanTier tier = PlanTier.FREE;
            tiers[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PlanTier tier = PlanTier.FREE;
            tiers[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = tiers;
    }
}
