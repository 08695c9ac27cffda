/*
 * Holds one row's state: a bound flag and an invite reward that may be null.
 */
package unnamed

data class WechatBindingRowState(
    val bound: Boolean,
    val reward: InviteReward?,
)
