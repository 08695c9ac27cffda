/*
 * Builds the switch lookup for CustomerServiceDisplayType by ordinal: Dashboard maps to 1, All
 * maps to 2, and every other constant stays 0.
 */
package unnamed;

import com.rennovel.vlogger.android.util.CustomerServiceDisplayType;

public abstract class CustomerServiceDisplayTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CustomerServiceDisplayType.values().length];
        try {
            mapping[CustomerServiceDisplayType.Dashboard.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CustomerServiceDisplayType.All.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
