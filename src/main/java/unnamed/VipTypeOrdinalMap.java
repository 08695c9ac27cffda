/*
 * Maps each VipType ordinal to a switch case number: FREE to 1, LITE_VIP to 2, VIP to 3, SVIP to
 * 4, and any other constant to 0.
 */
package unnamed;

import com.rennovel.foundation.network.response.VipType;

public abstract class VipTypeOrdinalMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[VipType.values().length];
        // Each NoSuchFieldError catch lets the table build even when a listed constant is absent
        // from the VipType present at runtime.
        try {
            mapping[VipType.FREE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[VipType.LITE_VIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[VipType.VIP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[VipType.SVIP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
