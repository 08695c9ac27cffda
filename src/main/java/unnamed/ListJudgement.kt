package unnamed

/**
 * Nothing is used up: the quota types the project uses that are still available
 * (SubscriptionUtils.applyUpdates, in the project's item order).
 */
data class ListJudgement(
    val available: List<Any>,
) : Judgement
