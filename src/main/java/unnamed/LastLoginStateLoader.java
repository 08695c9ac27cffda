/*
 * Maps the last login method saved in MMKV preferences to a login page state. The first mapped
 * method gives LastWechat, and the second and third give LastPhone. Any other mapped method logs a
 * failure and returns null.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.LoginMethod;
import com.rennovel.vlogger.android.bi.LoginPageState;
import com.rennovel.vlogger.android.util.Constant.Key;
import kotlinx.serialization.KSerializer;

public final class LastLoginStateLoader {
    public static LoginPageState loadLastLoginState() {
        String str = (String) MmkvPrefs.getMmkvValue(Key.LOGIN_LAST_METHOD, "");
        str.getClass();
        LoginMethod method = null;
        try {
            // valueOf throws on the empty default or an unknown name; the catch leaves method
            // null, so the result is Fresh.
            method = LoginMethod.valueOf(str);
        } catch (Exception unused) {
        }
        int i = method == null ? -1 : LoginMethodMapping.$EnumSwitchMapping$0[method.ordinal()];
        if (i != -1) {
            if (i == 1) {
                return LoginPageState.LastWechat;
            }
            if (i == 2 || i == 3) {
                return LoginPageState.LastPhone;
            }
            Logger3.logFailure();
            return null;
        }
        return LoginPageState.Fresh;
    }

    public final KSerializer serializer() {
        return LoginPageState.Companion.serializer();
    }
}
