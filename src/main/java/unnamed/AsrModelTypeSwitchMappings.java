/*
 * Maps each AsrModelType ordinal to a 1-based case number for switch statements: ordinals 0, 1 and
 * 2 become 1, 2 and 3.
 */
package unnamed;

import com.rennovel.foundation.network.response.AsrModelType;

public abstract class AsrModelTypeSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized by the number of enum constants, and any slot left unassigned stays
        // 0, which matches no case.
        int[] mapping = new int[AsrModelType.values().length];
        try {
            AsrModelType.Companion companion = AsrModelType.Companion;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            AsrModelType.Companion companion = AsrModelType.Companion;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            AsrModelType.Companion companion = AsrModelType.Companion;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
