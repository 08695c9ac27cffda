package unnamed

/**
 * Both allowances are optional and are left null when not set.
 */
@Serializable2
data class UserUsageAllowanceRequest(
    val dailyUsageAllowance: UsageAllowanceRequest? = null,
    val overallUsageAllowance: UsageAllowanceRequest? = null,
) {
    companion object
}
