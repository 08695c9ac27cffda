/*
 * Immutable value holding one quota reading: a tier, the adopt count and limit, the generation
 * count, limit and daily limit, the migrated history and word counts, and a flag for showing quota
 * UI. equals, hashCode and toString all walk the same nine fields in the same order, so snapshots
 * that compare equal also hash equally.
 */
package unnamed;

public final class QuotaSnapshot {
    public final int adoptCount;
    public final int adoptLimit;
    public final int dailyGenLimit;
    public final int genCount;
    public final int genLimit;
    public final int migratedHistoryCount;
    public final int migratedWordCount;
    public final boolean showQuotaUi;
    public final QuotaTier tier;

    /**
     * Arguments are stored as given with no range checks, so a count above its limit or a negative
     * value is kept. tier may be null here, but hashCode then throws NullPointerException.
     */
    public QuotaSnapshot(QuotaTier tier, int adoptCount, int adoptLimit, int genCount, int genLimit, int dailyGenLimit, int migratedHistoryCount, int migratedWordCount, boolean showQuotaUi) {
        this.tier = tier;
        this.adoptCount = adoptCount;
        this.adoptLimit = adoptLimit;
        this.genCount = genCount;
        this.genLimit = genLimit;
        this.dailyGenLimit = dailyGenLimit;
        this.migratedHistoryCount = migratedHistoryCount;
        this.migratedWordCount = migratedWordCount;
        this.showQuotaUi = showQuotaUi;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuotaSnapshot)) {
            return false;
        }
        QuotaSnapshot quotaSnapshot = (QuotaSnapshot) obj;
        // tier is compared by identity with != rather than equals; the ints and the boolean are
        // compared by value, and the first mismatch returns false.
        if (this.tier != quotaSnapshot.tier) {
            return false;
        }
        if (this.adoptCount != quotaSnapshot.adoptCount) {
            return false;
        }
        if (this.adoptLimit != quotaSnapshot.adoptLimit) {
            return false;
        }
        if (this.genCount != quotaSnapshot.genCount) {
            return false;
        }
        if (this.genLimit != quotaSnapshot.genLimit) {
            return false;
        }
        if (this.dailyGenLimit != quotaSnapshot.dailyGenLimit) {
            return false;
        }
        if (this.migratedHistoryCount != quotaSnapshot.migratedHistoryCount) {
            return false;
        }
        if (this.migratedWordCount != quotaSnapshot.migratedWordCount) {
            return false;
        }
        if (this.showQuotaUi != quotaSnapshot.showQuotaUi) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Read the nesting from the inside out: tier.hashCode() * 31 is the seed, then adoptCount
        // through migratedWordCount go through HashUtils.combine with 31 in constructor order, and
        // Boolean.hashCode(showQuotaUi) is added at the end instead of being combined.
        return Boolean.hashCode(this.showQuotaUi) + HashUtils.combine(this.migratedWordCount, HashUtils.combine(this.migratedHistoryCount, HashUtils.combine(this.dailyGenLimit, HashUtils.combine(this.genLimit, HashUtils.combine(this.genCount, HashUtils.combine(this.adoptLimit, HashUtils.combine(this.adoptCount, this.tier.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Output looks like QuotaSnapshot(tier=..., adoptCount=3, ..., showQuotaUi=true), with the
        // fields in the same order as equals.
        StringBuilder sb = new StringBuilder("QuotaSnapshot(tier=");
        sb.append(this.tier);
        sb.append(", adoptCount=");
        sb.append(this.adoptCount);
        sb.append(", adoptLimit=");
        sb.append(this.adoptLimit);
        sb.append(", genCount=");
        sb.append(this.genCount);
        sb.append(", genLimit=");
        sb.append(this.genLimit);
        sb.append(", dailyGenLimit=");
        sb.append(this.dailyGenLimit);
        sb.append(", migratedHistoryCount=");
        sb.append(this.migratedHistoryCount);
        sb.append(", migratedWordCount=");
        sb.append(this.migratedWordCount);
        sb.append(", showQuotaUi=");
        sb.append(this.showQuotaUi);
        sb.append(")");
        return sb.toString();
    }
}
