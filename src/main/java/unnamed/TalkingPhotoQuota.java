/*
 * Holds one immutable snapshot of talking-photo usage and limits: monthly and lifetime counts as
 * ints and durations as longs. Equality, hashing and the text form each cover all fourteen fields
 * in declaration order. Each of the eight long fields goes through the Duration helpers rather
 * than being treated as a raw number, so quotas compare, hash and print by duration.
 */
package unnamed;

import unnamed.ComposeJvm.Duration;

public final class TalkingPhotoQuota {
    public final int monthlyVividUsageCount;
    public final int monthlyMaxVividUsageCount;
    /**
     * The long fields hold durations in the long form the Duration helpers read, so they should
     * not be used as plain time counts.
     */
    public final long monthlyMaxVividUsageDuration;
    public final long monthlyVividUsageDuration;
    public final long monthlyFlagshipUsageDuration;
    public final long monthlyMaxFlagshipUsageDuration;
    public final long monthlyLiteUsageDuration;
    public final long monthlyMaxLiteUsageDuration;
    public final int lifetimeMaxVividUsageCount;
    public final int lifetimeVividUsageCount;
    public final int lifetimeMaxFlagshipModeUsageCount;
    public final int lifetimeFlagshipModeUsageCount;
    public final long lifetimeMaxLiteUsageDuration;
    public final long lifetimeLiteUsageDuration;

    /**
     * Parameters follow field order, but the used/max order changes between groups: monthly vivid
     * counts come used then max, monthly vivid durations max then used, flagship and lite monthly
     * durations used then max, and all lifetime pairs max then used; a swapped pair of same-typed
     * values compiles silently. No range check is made, so a used value above its max is stored as
     * given.
     */
    public TalkingPhotoQuota(int monthlyVividUsageCount, int monthlyMaxVividUsageCount, long monthlyMaxVividUsageDuration, long monthlyVividUsageDuration, long monthlyFlagshipUsageDuration, long monthlyMaxFlagshipUsageDuration, long monthlyLiteUsageDuration, long monthlyMaxLiteUsageDuration, int lifetimeMaxVividUsageCount, int lifetimeVividUsageCount, int lifetimeMaxFlagshipModeUsageCount, int lifetimeFlagshipModeUsageCount, long lifetimeMaxLiteUsageDuration, long lifetimeLiteUsageDuration) {
        this.monthlyVividUsageCount = monthlyVividUsageCount;
        this.monthlyMaxVividUsageCount = monthlyMaxVividUsageCount;
        this.monthlyMaxVividUsageDuration = monthlyMaxVividUsageDuration;
        this.monthlyVividUsageDuration = monthlyVividUsageDuration;
        this.monthlyFlagshipUsageDuration = monthlyFlagshipUsageDuration;
        this.monthlyMaxFlagshipUsageDuration = monthlyMaxFlagshipUsageDuration;
        this.monthlyLiteUsageDuration = monthlyLiteUsageDuration;
        this.monthlyMaxLiteUsageDuration = monthlyMaxLiteUsageDuration;
        this.lifetimeMaxVividUsageCount = lifetimeMaxVividUsageCount;
        this.lifetimeVividUsageCount = lifetimeVividUsageCount;
        this.lifetimeMaxFlagshipModeUsageCount = lifetimeMaxFlagshipModeUsageCount;
        this.lifetimeFlagshipModeUsageCount = lifetimeFlagshipModeUsageCount;
        this.lifetimeMaxLiteUsageDuration = lifetimeMaxLiteUsageDuration;
        this.lifetimeLiteUsageDuration = lifetimeLiteUsageDuration;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal without comparing fields.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof TalkingPhotoQuota)) {
            return false;
        }
        TalkingPhotoQuota other = (TalkingPhotoQuota) obj;
        // The six ints are compared with != and the eight durations with Duration.equals_impl0,
        // stopping at the first difference in field order.
        if (this.monthlyVividUsageCount != other.monthlyVividUsageCount || this.monthlyMaxVividUsageCount != other.monthlyMaxVividUsageCount || !Duration.equals_impl0(this.monthlyMaxVividUsageDuration, other.monthlyMaxVividUsageDuration) || !Duration.equals_impl0(this.monthlyVividUsageDuration, other.monthlyVividUsageDuration) || !Duration.equals_impl0(this.monthlyFlagshipUsageDuration, other.monthlyFlagshipUsageDuration) || !Duration.equals_impl0(this.monthlyMaxFlagshipUsageDuration, other.monthlyMaxFlagshipUsageDuration) || !Duration.equals_impl0(this.monthlyLiteUsageDuration, other.monthlyLiteUsageDuration) || !Duration.equals_impl0(this.monthlyMaxLiteUsageDuration, other.monthlyMaxLiteUsageDuration) || this.lifetimeMaxVividUsageCount != other.lifetimeMaxVividUsageCount || this.lifetimeVividUsageCount != other.lifetimeVividUsageCount || this.lifetimeMaxFlagshipModeUsageCount != other.lifetimeMaxFlagshipModeUsageCount || this.lifetimeFlagshipModeUsageCount != other.lifetimeFlagshipModeUsageCount || !Duration.equals_impl0(this.lifetimeMaxLiteUsageDuration, other.lifetimeMaxLiteUsageDuration) || !Duration.equals_impl0(this.lifetimeLiteUsageDuration, other.lifetimeLiteUsageDuration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step is (previous hash + field hash) * 31, with int fields after the first combined
        // through HashUtils.combine; e.g. monthlyVividUsageCount 3 starts the chain at 93.
        // Overflow wraps, as int arithmetic allows.
        int hash = Integer.hashCode(this.monthlyVividUsageCount) * 31;
        int hash1 = HashUtils.combine(this.monthlyMaxVividUsageCount, hash, 31);
        int hash2 = (Duration.hashCode_impl(this.monthlyMaxVividUsageDuration) + hash1) * 31;
        int hash3 = (Duration.hashCode_impl(this.monthlyVividUsageDuration) + hash2) * 31;
        int hash4 = (Duration.hashCode_impl(this.monthlyFlagshipUsageDuration) + hash3) * 31;
        int hash5 = (Duration.hashCode_impl(this.monthlyMaxFlagshipUsageDuration) + hash4) * 31;
        int hash6 = (Duration.hashCode_impl(this.monthlyLiteUsageDuration) + hash5) * 31;
        int hash7 = (Duration.hashCode_impl(this.monthlyMaxLiteUsageDuration) + hash6) * 31;
        int hash8 = HashUtils.combine(this.lifetimeMaxVividUsageCount, hash7, 31);
        int hash9 = HashUtils.combine(this.lifetimeVividUsageCount, hash8, 31);
        int hash10 = HashUtils.combine(this.lifetimeMaxFlagshipModeUsageCount, hash9, 31);
        int hash11 = HashUtils.combine(this.lifetimeFlagshipModeUsageCount, hash10, 31);
        int hash12 = (Duration.hashCode_impl(this.lifetimeMaxLiteUsageDuration) + hash11) * 31;
        // The last field is added without a trailing multiply by 31.
        return Duration.hashCode_impl(this.lifetimeLiteUsageDuration) + hash12;
    }

    @Override
    public final String toString() {
        // All eight durations are turned into text first, then placed between the field labels in
        // declaration order.
        String duration0 = Duration.toString_impl(this.monthlyMaxVividUsageDuration);
        String duration1 = Duration.toString_impl(this.monthlyVividUsageDuration);
        String duration2 = Duration.toString_impl(this.monthlyFlagshipUsageDuration);
        String duration3 = Duration.toString_impl(this.monthlyMaxFlagshipUsageDuration);
        String duration4 = Duration.toString_impl(this.monthlyLiteUsageDuration);
        String duration5 = Duration.toString_impl(this.monthlyMaxLiteUsageDuration);
        String duration6 = Duration.toString_impl(this.lifetimeMaxLiteUsageDuration);
        String duration7 = Duration.toString_impl(this.lifetimeLiteUsageDuration);
        // Each call receives the label of the field that comes after its values, so every label is
        // supplied by the call before that field's value.
        StringBuilder sb = CameraHelpers.buildIntPairText(this.monthlyVividUsageCount, this.monthlyMaxVividUsageCount, "TalkingPhotoQuota(monthlyVividUsageCount=", ", monthlyMaxVividUsageCount=", ", monthlyMaxVividUsageDuration=");
        StringBuilders.appendStrings(sb, duration0, ", monthlyVividUsageDuration=", duration1, ", monthlyFlagshipUsageDuration=");
        StringBuilders.appendStrings(sb, duration2, ", monthlyMaxFlagshipUsageDuration=", duration3, ", monthlyLiteUsageDuration=");
        StringBuilders.appendStrings(sb, duration4, ", monthlyMaxLiteUsageDuration=", duration5, ", lifetimeMaxVividUsageCount=");
        StringBuilders.appendInts(sb, this.lifetimeMaxVividUsageCount, ", lifetimeVividUsageCount=", this.lifetimeVividUsageCount, ", lifetimeMaxFlagshipModeUsageCount=");
        StringBuilders.appendInts(sb, this.lifetimeMaxFlagshipModeUsageCount, ", lifetimeFlagshipModeUsageCount=", this.lifetimeFlagshipModeUsageCount, ", lifetimeMaxLiteUsageDuration=");
        // The closing parenthesis is the last piece passed.
        return Strings.appendFourStrings(sb, duration6, ", lifetimeLiteUsageDuration=", duration7, ")");
    }
}
