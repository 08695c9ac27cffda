/*
 * Holds one membership record decoded by kotlinx.serialization, mapping each snake_case JSON key
 * to a property. Nullable strings accept JSON null, while the five flags are plain Booleans.
 * Equality, hashing and the text form are written by hand over all thirteen properties, so two
 * records are equal exactly when every field matches.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
class Membership2(
    @SerialName("benefit_id") val benefitId: String?,
    @SerialName("name") val name: String?,
    @SerialName("started_at") val startedAt: String?,
    @SerialName("expired_at") val expiredAt: String?,
    @SerialName("payment_type") val paymentType: String?,
    @SerialName("membership_tier") val membershipTier: String?,
    @SerialName("is_vip") val isVip: Boolean,
    @SerialName("try_vip") val tryVip: Boolean,
    @SerialName("is_expired") val isExpired: Boolean,
    @SerialName("user_type") val userType: String?,
    @SerialName("is_auto_renewal") val isAutoRenewal: Boolean,
    @SerialName("permanent") val permanent: Boolean,
    @SerialName("vip_type") val vipType: String?
) {
    companion object {
    }
    /**
     * Checks identity first, then requires a Membership2 and compares every property in
     * declaration order, returning false at the first difference; nullable strings compare with
     * ==, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Membership2) return false
        if (benefitId != other.benefitId) return false
        if (name != other.name) return false
        if (startedAt != other.startedAt) return false
        if (expiredAt != other.expiredAt) return false
        if (paymentType != other.paymentType) return false
        if (membershipTier != other.membershipTier) return false
        if (isVip != other.isVip) return false
        if (tryVip != other.tryVip) return false
        if (isExpired != other.isExpired) return false
        if (userType != other.userType) return false
        if (isAutoRenewal != other.isAutoRenewal) return false
        if (permanent != other.permanent) return false
        if (vipType != other.vipType) return false
        return true
    }

    /**
     * Folds the properties in the same order equals uses, multiplying the running value by 31
     * before adding each hash. A null string contributes 0, so records equal under equals always
     * hash alike. Example: with benefitId and name both null, the value after the second step is
     * still 0.
     */
    override fun hashCode(): Int {
        var result = benefitId?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        result = 31 * result + (expiredAt?.hashCode() ?: 0)
        result = 31 * result + (paymentType?.hashCode() ?: 0)
        result = 31 * result + (membershipTier?.hashCode() ?: 0)
        result = 31 * result + (isVip).hashCode()
        result = 31 * result + tryVip.hashCode()
        result = 31 * result + isExpired.hashCode()
        result = 31 * result + (userType?.hashCode() ?: 0)
        result = 31 * result + isAutoRenewal.hashCode()
        result = 31 * result + permanent.hashCode()
        result = 31 * result + (vipType?.hashCode() ?: 0)
        return result
    }

    /**
     * Labels each value with its JSON key rather than its property name, and prints a null as the
     * text null, e.g. benefit_id=null.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("Membership(")
        sb.append("benefit_id=").append(benefitId).append(", ")
        sb.append("name=").append(name).append(", ")
        sb.append("started_at=").append(startedAt).append(", ")
        sb.append("expired_at=").append(expiredAt).append(", ")
        sb.append("payment_type=").append(paymentType).append(", ")
        sb.append("membership_tier=").append(membershipTier).append(", ")
        sb.append("is_vip=").append(isVip).append(", ")
        sb.append("try_vip=").append(tryVip).append(", ")
        sb.append("is_expired=").append(isExpired).append(", ")
        sb.append("user_type=").append(userType).append(", ")
        sb.append("is_auto_renewal=").append(isAutoRenewal).append(", ")
        sb.append("permanent=").append(permanent).append(", ")
        sb.append("vip_type=").append(vipType)
        sb.append(")")
        return sb.toString()
    }
}
