package unnamed

import kotlinx.serialization.Serializable

/**
 * One allowance entry of a user's grayscale-mechanism strategy: the usage allowances of the
 * strategy as a whole, overall, per day and per month. Any of them may be missing.
 */
@Serializable(with = AllowanceSerializer::class)
data class StrategyItem(
    @JvmField val usageAllowance: UsageAllowance? = null,
    @JvmField val overallUsageAllowance: UsageAllowance? = null,
    @JvmField val dailyUsageAllowance: UsageAllowance? = null,
    @JvmField val monthlyUsageAllowance: UsageAllowance? = null,
) {
    /**
     * Used by AllowanceSerializer; seen0 has bit i set when element i was read. Every element
     * defaults to null, which is what the serializer passes for an element it did not read.
     */
    constructor(
        seen0: Int,
        usageAllowance: UsageAllowance?,
        overallUsageAllowance: UsageAllowance?,
        dailyUsageAllowance: UsageAllowance?,
        monthlyUsageAllowance: UsageAllowance?,
    ) : this(usageAllowance, overallUsageAllowance, dailyUsageAllowance, monthlyUsageAllowance)
}
