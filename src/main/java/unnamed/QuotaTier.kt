/*
 * from() is the one mapping from VipType to tier here, so a new VipType constant counts as FREE
 * until the when lists it.
 */
package unnamed

import com.rennovel.foundation.network.response.VipType

/**
 * The membership tier a quota is counted for. Ordinals matter: callers switch on them (FREE and VIP
 * share the free quota, SVIP pays in points).
 */
enum class QuotaTier {
    FREE,
    VIP,
    SVIP;

    companion object {
        /** VIP and SVIP keep their tier; any other membership (or none) counts as FREE. */
        @JvmStatic
        fun from(type: VipType?): QuotaTier = when (type) {
            VipType.VIP -> VIP
            VipType.SVIP -> SVIP
            else -> FREE
        }
    }
}
