/*
 * Builds, once at class initialisation, the ordinal-indexed table that a when over VipType reads
 * to pick its case.
 */
package unnamed;

import com.rennovel.foundation.network.response.VipType;

/**
 * Switch case numbers of AiHighlightUiKt.mapVipType by VipType ordinal: SVIP 1, VIP 2, FREE 3 and
 * LITE_VIP 4 (3 and 4 both give VipLevel.FREE). A constant that is absent at runtime leaves its
 * slot 0 instead of failing class initialisation.
 */
public abstract class VipWhenMappings {
    /**
     * Its length is always the runtime enum size, so every ordinal indexes in range; a constant
     * other than the four named here keeps slot 0, which matches no case.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] mapping = new int[VipType.values().length];
        try {
            mapping[VipType.SVIP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VipType.VIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VipType.FREE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VipType.LITE_VIP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = mapping;
    }
}
