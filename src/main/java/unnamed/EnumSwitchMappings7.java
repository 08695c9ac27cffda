/*
 * Builds two lookup tables from enum positions to case numbers starting at 1; any slot never
 * written stays 0.
 */
package unnamed;

import com.rennovel.foundation.network.response.VipType;

public abstract class EnumSwitchMappings7 {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Only SVIP gets a case number, and the catch lets the table still build if that constant
        // is absent at run time.
        int[] vipTypeMapping = new int[VipType.values().length];
        try {
            vipTypeMapping[VipType.SVIP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = vipTypeMapping;
        // Positions 0 to 2 are written directly, so cases 1 to 3 follow the first three TierKind
        // constants in declaration order.
        int[] tierKindMapping = new int[TierKind.values().length];
        try {
            TierKindCompanion companion = TierKind.Companion;
            tierKindMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TierKindCompanion companion = TierKind.Companion;
            tierKindMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TierKindCompanion companion = TierKind.Companion;
            tierKindMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = tierKindMapping;
    }
}
