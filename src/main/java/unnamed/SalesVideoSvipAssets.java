/*
 * Immutable user-assets value of three int counters, of which only the point balance is exposed
 * through UserAssets. equals, hashCode and toString all use the three fields together.
 */
package unnamed;

public final class SalesVideoSvipAssets implements UserAssets {

	public final int pointBalance;

	public final int remainingMonthlyVideoFreeSeconds;

	public final int remainingMonthlyModelFreeCount;

	public SalesVideoSvipAssets(int pointBalance, int remainingMonthlyVideoFreeSeconds, int remainingMonthlyModelFreeCount) {
		this.pointBalance = pointBalance;
		this.remainingMonthlyVideoFreeSeconds = remainingMonthlyVideoFreeSeconds;
		this.remainingMonthlyModelFreeCount = remainingMonthlyModelFreeCount;
	}

	@Override
	public final int getPointBalance() {
		return this.pointBalance;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// Also rejects null, since instanceof is false for null.
		if (!(other instanceof SalesVideoSvipAssets)) {
			return false;
		}
		SalesVideoSvipAssets that = (SalesVideoSvipAssets)other;
		if (this.pointBalance != that.pointBalance) {
			return false;
		}
		if (this.remainingMonthlyVideoFreeSeconds != that.remainingMonthlyVideoFreeSeconds) {
			return false;
		}
		return this.remainingMonthlyModelFreeCount == that.remainingMonthlyModelFreeCount;
	}

	@Override
	public final int hashCode() {
		// The hash starts at pointBalance * 31; HashUtils.mixInt then folds in the video seconds,
		// and the model count is added last.
		int result = Integer.hashCode(this.pointBalance) * 31;
		int mixed = HashUtils.mixInt(this.remainingMonthlyVideoFreeSeconds, result, 31);
		return Integer.hashCode(this.remainingMonthlyModelFreeCount) + mixed;
	}

	@Override
	public final String toString() {
		// The helpers join the labels with the first two values; the model count and the closing
		// parenthesis are appended last.
		return StringHelpers.appendLastField(StringHelpers.appendTwoFields(this.pointBalance, this.remainingMonthlyVideoFreeSeconds, "SalesVideoSvipAssets(pointBalance=", ", remainingMonthlyVideoFreeSeconds=",
				", remainingMonthlyModelFreeCount="), ")", this.remainingMonthlyModelFreeCount);
	}
}
