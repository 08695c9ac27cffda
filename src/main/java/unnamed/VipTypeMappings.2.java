package unnamed;

import com.rennovel.foundation.network.response.VipType;

public abstract class VipTypeMappings {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // Maps each VipType ordinal to a switch case number from 1 to 4. A constant absent at
        // runtime is skipped and stays 0, which matches no case.
        int[] mapping = new int[VipType.values().length];
        try {
            mapping[VipType.FREE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[VipType.LITE_VIP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[VipType.VIP.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[VipType.SVIP.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
