/*
 * Decides which login method to show first and which others to offer, from the last used method
 * name and whether one-key and Wechat login are available. resolve picks the prominent method and
 * a recent-login flag, then buildPresentation lists the rest.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.LoginMethod;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class LoginMethodResolver {
    /**
     * Only Wechat and TextCode can appear among the other methods; OneKey can be prominent but is
     * never listed here.
     */
    public static final List loginMethods = CollectionsKt.listOf((Object[]) new LoginMethod[]{LoginMethod.Wechat, LoginMethod.TextCode});

    public static LoginEntryPresentation resolve(String lastLoginMethod, boolean oneKeyLoginAvailable, boolean wechatAvailable) {
        LoginMethod loginMethodFromKey = null;
        // Unknown method names resolve to no previous method
        try {
            // Enum.valueOf throws for a null or unmatched name; the catch leaves the method null,
            // which maps to -1.
            loginMethodFromKey = Enum.valueOf(LoginMethod.class, lastLoginMethod);
        } catch (Exception ignored) {
        }
        int mapping = loginMethodFromKey == null ? -1 : LoginMethodWhenMappings.$EnumSwitchMapping$0[loginMethodFromKey.ordinal()];
        Pair pair;
        if (mapping != -1) {
            if (mapping != 1) {
                if (mapping != 2) {
                    if (mapping != 3) {
                        // Any mapping other than -1, 1, 2 or 3 logs and returns null instead of a
                        // presentation.
                        WhenBranchGuard.logUnexpected();
                        return null;
                    } else {
                        pair = !oneKeyLoginAvailable ? new Pair(LoginMethod.TextCode, Boolean.FALSE) : new Pair(LoginMethod.OneKey, Boolean.TRUE);
                    }
                } else {
                    pair = oneKeyLoginAvailable ? new Pair(LoginMethod.OneKey, Boolean.TRUE) : new Pair(LoginMethod.TextCode, Boolean.TRUE);
                }
            } else {
                pair = new Pair(LoginMethod.Wechat, Boolean.TRUE);
            }
        } else {
            pair = new Pair(LoginMethod.Wechat, Boolean.FALSE);
        }
        // This override runs after every branch, so even a recent Wechat login becomes TextCode
        // with the flag false when Wechat is unavailable. Example: name "bogus" with Wechat
        // unavailable gives (Wechat, false), then (TextCode, false), and an empty list of other
        // methods.
        if (pair.getFirst() == LoginMethod.Wechat && !wechatAvailable) {
            pair = new Pair(LoginMethod.TextCode, Boolean.FALSE);
        }
        return buildPresentation((LoginMethod) pair.component1(), wechatAvailable, (Boolean) pair.component2());
    }

    public static LoginEntryPresentation buildPresentation(LoginMethod prominent, boolean wechatAvailable, boolean isRecentlyLoggedIn) {
        Iterable methods = (Iterable) LoginMethodResolver.loginMethods;
        ArrayList otherMethods = new ArrayList<>();
        for (Object item : methods) {
            LoginMethod method = (LoginMethod) item;
            if (method != prominent && (method != LoginMethod.Wechat || wechatAvailable)) {
                otherMethods.add(item);
            }
        }
        return new LoginEntryPresentation(prominent, otherMethods, isRecentlyLoggedIn);
    }
}
