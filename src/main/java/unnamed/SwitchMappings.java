/*
 * Precomputes four int tables, one per enum, that turn constants into small case labels for switch
 * statements elsewhere. Each table is as long as its enum's values array. Slots left unset hold 0,
 * which matches no label.
 */
package unnamed;

import com.rennovel.foundation.network.response.VipType;

public abstract class SwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;

    static {
        // Fixed slots 0 and 3 get labels 1 and 2. The Production access inside each try makes a
        // missing constant raise NoSuchFieldError.
        int[] iArr = new int[ServerEnvironment.values().length];
        try {
            ServerEnvironment production = ServerEnvironment.Production;
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ServerEnvironment production = ServerEnvironment.Production;
            iArr[3] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[VipType.values().length];
        try {
            // VipType slots are found by ordinal, giving VIP 1, SVIP 2, FREE 3 and LITE_VIP 4.
            iArr2[VipType.VIP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[VipType.SVIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[VipType.FREE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[VipType.LITE_VIP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = iArr2;
        int[] iArr3 = new int[PlanTier.values().length];
        try {
            PlanTier free = PlanTier.FREE;
            // Only slot 2 of the PlanTier table gets a label.
            iArr3[2] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = iArr3;
        int[] iArr4 = new int[LogLevel.values().length];
        try {
            LogLevel debug = LogLevel.DEBUG;
            // Log-level slots are labelled in reverse order: slot 4 gets 1 and slot 0 gets 5.
            iArr4[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LogLevel debug = LogLevel.DEBUG;
            iArr4[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LogLevel debug = LogLevel.DEBUG;
            iArr4[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            LogLevel debug = LogLevel.DEBUG;
            iArr4[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            LogLevel debug = LogLevel.DEBUG;
            iArr4[0] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$3 = iArr4;
    }
}
