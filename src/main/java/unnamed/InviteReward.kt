package unnamed

/**
 * Reward offered for inviting a friend or binding WeChat, as the mine page shows it: compute
 * points or a coupon.
 */
sealed interface InviteReward

/** A reward of [points] compute points. */
data class PointsReward(val points: Int) : InviteReward

/** A coupon reward; [amount] is the coupon's value in yuan as display text. */
data class CouponReward(val amount: String) : InviteReward
