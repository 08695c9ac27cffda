/*
 * Builds the ordinal-to-case table for switch code on VipType: FREE, LITE_VIP, VIP and SVIP map to
 * 1 through 4. Each entry is guarded on its own, so a constant missing at run time leaves only its
 * slot at 0.
 */
package unnamed;

import com.rennovel.foundation.network.response.VipType;

/**
 * switch 映射表
 */
public abstract class VipTypeSwitchMap2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] map = new int[VipType.values().length];
        try {
            map[VipType.FREE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            map[VipType.LITE_VIP.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            map[VipType.VIP.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            map[VipType.SVIP.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $EnumSwitchMapping$0 = map;
    }
}
