/*
 * Picks the current membership tier. When the fake-API flag in MMKV is true and the mock scenario
 * carries a membership, that mock value wins. Otherwise the live membership status is resolved,
 * and ordinal 0, 1 or 2 maps to FREE, VIP or SVIP.
 */
package unnamed;

import com.rennovel.vlogger.android.util.Constant$Key;

public final class PlanResolver {
    public static Membership4 getCurrentPlan() {
        if (((Boolean) MmkvPrefs.getMmkvValue(Constant$Key.PACKAGING_TEMPLATE_USE_FAKE_API, Boolean.FALSE)).booleanValue()) {
            Membership4 membership4 = HomeToolsComposables.loadMockScenario().membership;
            if (membership4 != null) {
                return membership4;
            }
        }
        Membership3 membershipStatus = (Membership3) UsageAllowanceManager.membershipStatusAlias.current();
        int ordinal = UserVipResolver.resolve(membershipStatus).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Any other ordinal is logged and null is returned, so callers must handle
                    // null.
                    Logger3.unexpectedBranch();
                    return null;
                }
                return Membership4.SVIP;
            }
            return Membership4.VIP;
        }
        return Membership4.FREE;
    }
}
