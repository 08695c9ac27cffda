/*
 * Maps each VipType ordinal to a switch case number: VIP 1, SVIP 2, FREE 3, LITE_VIP 4, and any
 * other ordinal 0.
 */
package unnamed;

import com.rennovel.foundation.network.response.VipType;

public abstract class VipTypeSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[VipType.values().length];

        // Each assignment has its own try, so a constant missing from VipType at run time leaves
        // its slot at 0 instead of failing class initialization.
        try {
            mapping[VipType.VIP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[VipType.SVIP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[VipType.FREE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[VipType.LITE_VIP.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        $EnumSwitchMapping$0 = mapping;
    }
}
