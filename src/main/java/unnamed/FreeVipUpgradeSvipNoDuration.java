/*
 * Immutable value holder of seven ints and a device mode describing a points shortfall, video and
 * free durations, and monthly minutes, implementing BuyPoints. Equality compares all seven fields,
 * with mode compared by identity. hashCode and toString walk the same fields in declaration order.
 */
package unnamed;

public final class FreeVipUpgradeSvipNoDuration implements BuyPoints {
    public final int shortfallPoints;
    public final int videoDuration;
    public final int remainingFreeDuration;
    public final int allowedFreeDuration;
    public final DeviceType mode;
    public final int svipMonthlyFreeDurationMinutes;
    public final int freePoints;

    public FreeVipUpgradeSvipNoDuration(int shortfallPoints, int videoDuration, int remainingFreeDuration, int allowedFreeDuration, DeviceType mode, int svipMonthlyFreeDurationMinutes, int freePoints) {
        this.shortfallPoints = shortfallPoints;
        this.videoDuration = videoDuration;
        this.remainingFreeDuration = remainingFreeDuration;
        this.allowedFreeDuration = allowedFreeDuration;
        this.mode = mode;
        this.svipMonthlyFreeDurationMinutes = svipMonthlyFreeDurationMinutes;
        this.freePoints = freePoints;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so this instanceof test admits only this exact type.
        if (!(other instanceof FreeVipUpgradeSvipNoDuration)) {
            return false;
        }
        FreeVipUpgradeSvipNoDuration that = (FreeVipUpgradeSvipNoDuration) other;
        boolean allFieldsMatch =
                this.shortfallPoints == that.shortfallPoints &&
                        this.videoDuration == that.videoDuration &&
                        this.remainingFreeDuration == that.remainingFreeDuration &&
                        this.allowedFreeDuration == that.allowedFreeDuration &&
                        this.mode == that.mode &&
                        this.svipMonthlyFreeDurationMinutes == that.svipMonthlyFreeDurationMinutes &&
                        this.freePoints == that.freePoints;

        return allFieldsMatch;
    }

    public final int hashCode() {
        int result = Integer.hashCode(this.shortfallPoints);
        // Each step passes the next field, the running result and the multiplier 31 to
        // HashUtils.combine, in declaration order, so equal objects produce equal hashes.
        result = HashUtils.combine(this.videoDuration, result * 31, 31);
        result = HashUtils.combine(this.remainingFreeDuration, result, 31);
        result = HashUtils.combine(this.allowedFreeDuration, result, 31);
        // The mode step adds its hash and multiplies by 31 inline. freePoints is then added last
        // with no further multiplier.
        result = (this.mode.hashCode() + result) * 31;
        result = HashUtils.combine(this.svipMonthlyFreeDurationMinutes, result, 31);

        return Integer.hashCode(this.freePoints) + result;
    }

    public final String toString() {
        // Produces text shaped like FreeVipUpgradeSvipNoDuration(shortfallPoints=…,
        // videoDuration=…, …, freePoints=…). The helpers receive the labels and int values in
        // field order and close the text with ")".
        StringBuilder sb = CameraHelpers.buildIntPairText(this.shortfallPoints, this.videoDuration, "FreeVipUpgradeSvipNoDuration(shortfallPoints=", ", videoDuration=", ", remainingFreeDuration=");
        StringBuilders.appendInts(sb, this.remainingFreeDuration, ", allowedFreeDuration=", this.allowedFreeDuration, ", mode=");
        sb.append(this.mode);
        sb.append(", svipMonthlyFreeDurationMinutes=");
        sb.append(this.svipMonthlyFreeDurationMinutes);
        sb.append(", freePoints=");

        return CameraHelpers.appendTextAndInt(sb, ")", this.freePoints);
    }
}
