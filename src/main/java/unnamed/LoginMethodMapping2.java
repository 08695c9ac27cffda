/*
 * Builds a table indexed by enum ordinal. The three listed constants map to 1, 2 and 3 in the
 * order written, and every other constant stays 0.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.LoginMethod;

// Maps each LoginMethod ordinal to its branch in a when-expression.

public abstract class LoginMethodMapping2
{
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[LoginMethod.values().length];
        // Each entry sits in its own try, so a constant missing at runtime leaves its slot at 0
        // instead of failing class loading.
        try {
            mapping[LoginMethod.Wechat.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginMethod.OneKey.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginMethod.TextCode.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
