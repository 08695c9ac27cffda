/*
 * Maps each VipType ordinal to a fixed case number: FREE is 1, LITE_VIP 2, VIP 3 and SVIP 4. Any
 * constant not listed keeps 0.
 */
package unnamed;

import com.rennovel.foundation.network.response.VipType;

public abstract class VipTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[VipType.values().length];
        // Each lookup is guarded on its own, so a constant missing at run time leaves its slot at
        // 0 instead of failing class setup.
        try {
            mapping[VipType.FREE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VipType.LITE_VIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VipType.VIP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VipType.SVIP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
