package unnamed

/**
 * No paid-feature sheet to show: the project uses none of the counted items, or every one of them
 * is disabled (SubscriptionUtils.buildSelection / applyUpdates).
 */
object EmptyJudgement : Judgement
