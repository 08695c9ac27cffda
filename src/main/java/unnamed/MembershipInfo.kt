/*
 * Holds five membership fields that map to JSON keys such as is_vip and payment_type. The
 * constructor takes a bit mask, seen, that marks which arguments carry real values, and it falls
 * back to false or null for each unmarked field, so no field is required. equals compares all five
 * fields in turn, and hashCode folds them with multiplier 31, partly through helper calls.
 * toString builds a labelled text form by appending pieces to one StringBuilder.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class MembershipInfo {
    @SerialName("is_vip")
    public final val isVip: Boolean
    @SerialName("vip_type")
    public final val vipType: String?
    @SerialName("is_expired")
    public final val isExpired: Boolean
    @SerialName("payment_type")
    public final val paymentType: String?
    @SerialName("membership_tier")
    public final val membershipTier: String?

    constructor(
        seen: Int,
        isVip: Boolean,
        vipType: String?,
        isExpired: Boolean,
        paymentType: String?,
        membershipTier: String?
    ) {
        // The bit values are 1 isVip, 2 vipType, 4 isExpired, 8 paymentType and 16 membershipTier.
        // For example, seen = 5 keeps isVip and isExpired and sets the three strings to null
        // whatever was passed.
        if ((seen and 1) == 0) {
            this.isVip = false
        } else {
            this.isVip = isVip
        }
        if ((seen and 2) == 0) {
            this.vipType = null
        } else {
            this.vipType = vipType
        }
        if ((seen and 4) == 0) {
            this.isExpired = false
        } else {
            this.isExpired = isExpired
        }
        if ((seen and 8) == 0) {
            this.paymentType = null
        } else {
            this.paymentType = paymentType
        }
        if ((seen and 16) == 0) {
            this.membershipTier = null
        } else {
            this.membershipTier = membershipTier
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MembershipInfo) {
            return false
        }
        if (this.isVip != other.isVip) {
            return false
        }
        if (this.vipType != other.vipType) {
            return false
        }
        if (this.isExpired != other.isExpired) {
            return false
        }
        if (this.paymentType != other.paymentType) {
            return false
        }
        if (this.membershipTier != other.membershipTier) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order with multiplier 31, and a null string contributes
        // 0.
        var hash = this.isVip.hashCode() * 31
        val vipTypeHash = if (this.vipType != null) this.vipType.hashCode() else 0
        hash = (hash + vipTypeHash) * 31
        hash = ObfuscationHelpers.hashBoolean(hash, 31, this.isExpired)
        val paymentTypeHash = if (this.paymentType != null) this.paymentType.hashCode() else 0
        hash = (hash + paymentTypeHash) * 31
        val tierHash = if (this.membershipTier != null) this.membershipTier.hashCode() else 0
        return hash + tierHash
    }

    /**
     * The labels use the JSON key names rather than the property names, and the text starts with
     * Membership, not MembershipInfo.
     */
    override fun toString(): String {
        val builder = StringBuilder("Membership(is_vip=")
        builder.append(this.isVip)
        builder.append(", vip_type=")
        builder.append(this.vipType)
        builder.append(", is_expired=")
        ReflectionUtils.appendLabelled(builder, this.isExpired, ", payment_type=", this.paymentType, ", membership_tier=")
        return HashUtils.appendAndBuild(builder, this.membershipTier, ")")
    }

    public companion object {
    }
}
