/*
 * Table indexed by UserType ordinal: VIP maps to 1, FREE to 2, TRIAL_VIP to 3, GIFT_VIP to 4 and
 * any other constant to 0. Each assignment catches NoSuchFieldError, so a missing constant leaves
 * its slot at 0.
 */
package unnamed;

import com.rennovel.foundation.network.response.UserType;

public abstract class UserTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[UserType.values().length];
        try {
            mapping[UserType.VIP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UserType.FREE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UserType.TRIAL_VIP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UserType.GIFT_VIP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
