package unnamed

/**
 * Membership facts the Mine screen derives from the current membership: whether it counts as VIP
 * or SVIP, whether it is permanent, and whether it is a trial.
 */
data class MembershipFlags(
    val vip: Boolean,
    val svip: Boolean,
    val permanent: Boolean,
    val trial: Boolean,
)
