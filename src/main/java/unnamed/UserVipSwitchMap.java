/*
 * Precomputes ordinal-to-case tables for switches over UserType and VipType. FREE maps to 1 and
 * TRIAL_VIP to 2; VIP maps to 1 and SVIP to 2. Every other ordinal reads 0. Each assignment sits
 * in its own try, so a missing constant leaves only its slot at 0.
 */
package unnamed;

import com.rennovel.foundation.network.response.UserType;
import com.rennovel.foundation.network.response.VipType;

public abstract class UserVipSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] userTypes = new int[UserType.values().length];
        try {
            userTypes[UserType.FREE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            userTypes[UserType.TRIAL_VIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = userTypes;
        int[] vipTypes = new int[VipType.values().length];
        try {
            vipTypes[VipType.VIP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            vipTypes[VipType.SVIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = vipTypes;
    }
}
