/*
 * Maps LoginMethod ordinals to switch labels: Wechat to 1, TextCode to 2 and OneKey to 3. Any
 * other constant, or one absent at run time (NoSuchFieldError), keeps 0.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.LoginMethod;

public abstract class LoginMethodMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[LoginMethod.values().length];
        try {
            mapping[LoginMethod.Wechat.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginMethod.TextCode.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginMethod.OneKey.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
