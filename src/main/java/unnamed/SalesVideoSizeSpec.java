/*
 * Works out how a sales video and an optional poster are paid for, given the user's tier, assets
 * and commercial rates. Each cost is split into quota use and balance use, and the leftovers are
 * stored. Tier ordinals 0 and 1 draw from the FREE/VIP assets' video and poster quotas, while
 * ordinal 2 requires SVIP assets and starts with zero quota. A negative duration, an asset type
 * that does not match the tier, or an unknown tier throws before any field is set.
 */
package unnamed;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class SalesVideoSizeSpec {
	public final int remainingBalance;
	public final int videoQuotaUsed;
	public final int videoBalanceUsed;
	public final int posterQuotaUsed;
	public final int posterBalanceUsed;
	public final int videoQuotaLeft;
	public final int posterQuotaLeft;

	public SalesVideoSizeSpec(QuotaTier tier, int durationSeconds, boolean hasPoster, UserAssets userAssets, SalesVideoCommercialConfig commercialConfig) {
		int posterRate = commercialConfig.posterRate;
		int videoRate = commercialConfig.videoRate;
		Integer zero = 0;
		// A negative duration is rejected; zero is allowed.
		if (durationSeconds < 0) {
			VideoMachineUtils3.throwIllegalArgument("durationSeconds must be >= 0");
			throw null;
		}
		int balance = userAssets.balance();
		int ordinal = tier.ordinal();
		Pair quotas;
		if (ordinal != 0 && ordinal != 1) {
			if (ordinal != 2) {
				VideoMachineUtils3.throwNoWhenBranch();
				throw null;
			}
			if ((userAssets instanceof SalesVideoSvipAssets ? (SalesVideoSvipAssets) userAssets : null) == null) {
				VideoMachineUtils3.throwIllegalState("SVIP tier requires SalesVideoSvipAssets");
				throw null;
			}
			// The SVIP tier starts with no video or poster quota, so the quota used can only be
			// what consumeVideo and consumePoster take from zero.
			quotas = TuplesKt.to(zero, zero);
		} else {
			SalesVideoFreeVipAssets freeVipAssets;
			if (userAssets instanceof SalesVideoFreeVipAssets) {
				freeVipAssets = (SalesVideoFreeVipAssets) userAssets;
			} else {
				freeVipAssets = null;
			}
			if (freeVipAssets == null) {
				VideoMachineUtils3.throwIllegalState("FREE/VIP tier requires SalesVideoFreeVipAssets");
				throw null;
			}
			quotas = TuplesKt.to(freeVipAssets.videoQuota, freeVipAssets.posterQuota);
		}
		int videoQuota = ((Number) quotas.component1()).intValue();
		int posterQuota = ((Number) quotas.component2()).intValue();
		int videoOrdinal = tier.ordinal();
		SalesVideoConsumeResult videoConsume;
		// Both branches make the same consumeVideo call; the switch only turns away an unknown
		// tier ordinal.
		if (videoOrdinal != 0 && videoOrdinal != 1) {
			if (videoOrdinal != 2) {
				VideoMachineUtils3.throwNoWhenBranch();
				throw null;
			}
			videoConsume = SalesVideoQuota.consumeVideo(durationSeconds, videoQuota, videoRate);
		} else {
			videoConsume = SalesVideoQuota.consumeVideo(durationSeconds, videoQuota, videoRate);
		}
		int videoFromQuota = videoConsume.quotaUsed;
		int videoFromBalance = videoConsume.balanceUsed;
		ConsumeResult posterConsume;
		// Without a poster, neither quota nor balance is spent on it.
		if (!hasPoster) {
			posterConsume = new ConsumeResult(0, 0);
		} else {
			int posterOrdinal = tier.ordinal();
			if (posterOrdinal != 0 && posterOrdinal != 1) {
				if (posterOrdinal != 2) {
					VideoMachineUtils3.throwNoWhenBranch();
					throw null;
				}
				posterConsume = SalesVideoQuota.consumePoster(posterQuota, posterRate);
			} else {
				posterConsume = SalesVideoQuota.consumePoster(posterQuota, posterRate);
			}
		}
		int posterFromQuota = posterConsume.quotaUsed;
		int posterFromBalance = posterConsume.balanceUsed;
		// Each leftover is clamped at zero. For example, a balance of 10 with 8 taken for video
		// and 5 for the poster leaves 0, not -3.
		int balanceLeft = Math.max(0, balance - (videoFromBalance + posterFromBalance));
		int videoLeft = Math.max(0, videoQuota - videoFromQuota);
		int posterLeft = Math.max(0, posterQuota - posterFromQuota);
		this.remainingBalance = balanceLeft;
		this.videoQuotaUsed = videoFromQuota;
		this.videoBalanceUsed = videoFromBalance;
		this.posterQuotaUsed = posterFromQuota;
		this.posterBalanceUsed = posterFromBalance;
		this.videoQuotaLeft = videoLeft;
		this.posterQuotaLeft = posterLeft;
	}
}
