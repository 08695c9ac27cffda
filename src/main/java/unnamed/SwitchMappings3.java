/*
 * Lookup tables that map enum constants to small case numbers for switch statements; one is sized
 * to AvatarAction.values() and one to VipType.values().
 */
package unnamed;

import com.rennovel.foundation.network.response.VipType;

public abstract class SwitchMappings3 {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[AvatarAction.values().length];
        try {
            AvatarAction action = AvatarAction.CREATE_AVATAR;
            // Fills slots 0 and 1 directly with 1 and 2; any slot not written stays 0.
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            AvatarAction action = AvatarAction.CREATE_AVATAR;
            iArr[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[VipType.values().length];
        try {
            // Indexed by ordinal: FREE 1, LITE_VIP 2, VIP 3, SVIP 4. A constant missing at runtime
            // raises NoSuchFieldError, which is caught, so its slot stays 0 and class
            // initialization still succeeds.
            iArr2[VipType.FREE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[VipType.LITE_VIP.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[VipType.VIP.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[VipType.SVIP.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
