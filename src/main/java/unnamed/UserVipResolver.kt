/*
 * Resolves the current VipType with a when that tests null first, so the later branches can read
 * membership fields; an expired but permanent membership keeps its granted level.
 */
package unnamed

import com.rennovel.foundation.network.response.VipType

/**
 * The membership level a user has now: the level the server granted (originVipType) while the
 * membership runs, FREE once it has expired (a permanent membership does not expire) or when there is
 * no membership at all.
 */
object UserVipResolver {
    @JvmStatic
    fun resolve(membership: Membership3?): VipType = when {
        membership == null -> VipType.FREE
        membership.isExpired && !membership.permanent -> VipType.FREE
        else -> membership.originVipType
    }
}
