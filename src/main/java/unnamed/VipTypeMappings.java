/*
 * Maps each VipType ordinal to the case number a switch uses: SVIP 1, FREE 2, LITE_VIP 3 and VIP
 * 4. Any other ordinal stays 0.
 */
package unnamed;

import com.rennovel.foundation.network.response.VipType;

public abstract class VipTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[VipType.values().length];
        try {
            // A constant missing at run time throws NoSuchFieldError, which is caught so the
            // remaining entries still get filled.
            mapping[VipType.SVIP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VipType.FREE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VipType.LITE_VIP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VipType.VIP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
