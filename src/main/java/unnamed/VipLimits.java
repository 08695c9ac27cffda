/*
 * Reports how much of a usage quota remains for a usage scope and VIP type, reading the current
 * TalkingPhotoQuota from UsageAllowanceManager. Counts exist for scope ordinals 1 and 2 and a
 * duration for ordinal 0, each computed as allowed minus used and floored at zero, with zero when
 * no quota is loaded. The VIP type whose switch mapping is 1 gets null or a zero duration instead,
 * and an unknown scope ordinal calls Logger3.noBranchMatched.
 */
package unnamed;

import com.rennovel.foundation.network.response.VipType;

import kotlin.ranges.RangesKt;
import kotlin.time.Duration;

public abstract class VipLimits {
    public static TalkingPhotoCommercialConfig sharedState;

    public static Integer getRemainingCount(UsageScope usageScope, VipType vipType) {
        usageScope.getClass();
        vipType.getClass();
        // Ordinal 0 and VIP mapping 1 both fall through to the null at the end, so null means no
        // count applies, unlike 0 for a used-up or missing quota.
        int ordinal = usageScope.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Logger3.noBranchMatched();
                    return null;
                }
                switch (EnumSwitchMappings7.$EnumSwitchMapping$0[vipType.ordinal()]) {
                    case 1:
                        break;
                    default:
                        TalkingPhotoQuota talkingPhotoQuota = (TalkingPhotoQuota) UsageAllowanceManager.quotaState.getRepository();
                        if (talkingPhotoQuota != null) {
                            // Flagship remainder: max 5 and used 3 give 2, while used 7 gives -2,
                            // which is floored to 0.
                            return Integer.valueOf(RangesKt.coerceAtLeast(talkingPhotoQuota.lifetimeMaxFlagshipModeUsageCount - talkingPhotoQuota.lifetimeFlagshipModeUsageCount, 0));
                        }
                        return 0;
                }
            } else {
                switch (EnumSwitchMappings7.$EnumSwitchMapping$0[vipType.ordinal()]) {
                    case 1:
                        break;
                    default:
                        TalkingPhotoQuota talkingPhotoQuota2 = (TalkingPhotoQuota) UsageAllowanceManager.quotaState.getRepository();
                        if (talkingPhotoQuota2 != null) {
                            // Vivid remainder, computed and floored the same way as the flagship
                            // one.
                            return Integer.valueOf(RangesKt.coerceAtLeast(talkingPhotoQuota2.lifetimeMaxVividUsageCount - talkingPhotoQuota2.lifetimeVividUsageCount, 0));
                        }
                        return 0;
                }
            }
        }
        return null;
    }

    public static long getRemainingDuration(UsageScope usageScope, VipType vipType) {
        long j;
        usageScope.getClass();
        vipType.getClass();
        int ordinal = usageScope.ordinal();
        // Scope ordinals 1 and 2 yield a zero duration for every VIP type; only ordinal 0 reads
        // the quota.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Logger3.noBranchMatched();
                    return 0;
                }
                switch (EnumSwitchMappings7.$EnumSwitchMapping$0[vipType.ordinal()]) {
                    case 1:
                        break;
                    default:
                        return Duration.Companion.getZERO_UwyO8pc();
                }
            } else {
                switch (EnumSwitchMappings7.$EnumSwitchMapping$0[vipType.ordinal()]) {
                    case 1:
                        break;
                    default:
                        return Duration.Companion.getZERO_UwyO8pc();
                }
            }
            j = Duration.Companion.getZERO_UwyO8pc();
            return j;
        }
        switch (EnumSwitchMappings7.$EnumSwitchMapping$0[vipType.ordinal()]) {
            case 1:
                return Duration.Companion.getZERO_UwyO8pc();
            default:
                TalkingPhotoQuota talkingPhotoQuota = (TalkingPhotoQuota) UsageAllowanceManager.quotaState.getRepository();
                if (talkingPhotoQuota != null) {
                    // Subtracts the used lite duration from its maximum and floors the result at
                    // zero through boxed Duration values; unboxing gives back the raw long that a
                    // Duration is held as.
                    return RangesKt.coerceAtLeast(Duration.box_impl(Duration.minus_LRDsOJo(talkingPhotoQuota.lifetimeMaxLiteUsageDuration, talkingPhotoQuota.lifetimeLiteUsageDuration)), Duration.box_impl(Duration.Companion.getZERO_UwyO8pc())).unbox_impl();
                }
                return Duration.Companion.getZERO_UwyO8pc();
        }
    }
}
