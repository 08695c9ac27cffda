package unnamed

import kotlinx.serialization.Serializable

/**
 * Both allowances are optional and are left null when not set.
 */
@Serializable(with = UserUsageAllowanceRequestSerializer::class)
data class UserUsageAllowanceRequest(
    @JvmField
    val dailyUsageAllowance: UsageAllowanceRequest? = null,
    @JvmField
    val overallUsageAllowance: UsageAllowanceRequest? = null,
) {
    /**
     * Constructor of UserUsageAllowanceRequestSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        dailyUsageAllowance: UsageAllowanceRequest?,
        overallUsageAllowance: UsageAllowanceRequest?,
    ) : this(
        dailyUsageAllowance = if ((seen0 and 0x1) != 0) dailyUsageAllowance else null,
        overallUsageAllowance = if ((seen0 and 0x2) != 0) overallUsageAllowance else null,
    ) {
    }

    companion object
}
