/*
 * Describes one membership benefit: its id, name, payment type, user type, expiry, permanence and
 * renewal flag. vipType is @Transient, so it is left out of serialized form and falls back to FREE
 * unless a caller passes it. originVipType is the serialized VIP type.
 */
package unnamed

import com.rennovel.foundation.network.response.UserType
import com.rennovel.foundation.network.response.VipType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.util.Date

@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = MembershipSerializer::class)
public data class Membership3(
    val benefitId: String,
    val name: String,
    val paymentType: String?,
    val userType: UserType,
    val expireDate: Date, // 过期时间
    val permanent: Boolean, // 是否永久
    val isAutoRenewal: Boolean = false, // 是否连续包月
    @Transient val vipType: VipType = VipType.FREE,
    val originVipType: VipType,
    val isExpired: Boolean
) {
    /**
     * The text is labelled "Membership" rather than the class name, and it includes the transient
     * vipType.
     */
    override fun toString(): String =
        "Membership(benefitId=$benefitId, name=$name, paymentType=$paymentType, userType=$userType, " +
            "expireDate=$expireDate, permanent=$permanent, isAutoRenewal=$isAutoRenewal, vipType=$vipType, " +
            "originVipType=$originVipType, isExpired=$isExpired)"

    companion object
}
