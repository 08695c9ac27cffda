/*
 * Serializable QR-code record whose fields all have defaults, so a missing key decodes to an empty
 * string, zero, false or null. Equality, hashing and text form are written out by hand over all
 * five fields.
 */
package unnamed

import com.rennovel.foundation.network.response.VipType
import kotlinx.serialization.Serializable

@Serializable
class CustomerQrCode(
    val id: String = "",
    val url: String = "",
    val status: Int? = 0,
    val update: Boolean? = false,
    val membershipTier: VipType? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerQrCode) return false
        if (id != other.id) return false
        if (url != other.url) return false
        if (status != other.status) return false
        if (update != other.update) return false
        // The tier is compared by reference identity, not equals, so two distinct but equal-valued
        // VipType instances make the records unequal.
        if (membershipTier !== other.membershipTier) return false
        return true
    }

    override fun hashCode(): Int {
        var h = id.hashCode()
        h = 31 * h + url.hashCode()
        h = 31 * h + (status?.hashCode() ?: 0)
        h = 31 * h + (update?.hashCode() ?: 0)
        // Kotlin's nullable hashCode gives 0 for a null tier, matching the null handling of status
        // and update above.
        h = 31 * h + membershipTier.hashCode()
        return h
    }

    override fun toString(): String {
        return "CustomerQRCode(id=$id, url=$url, status=$status, update=$update, membershipTier=$membershipTier)"
    }
}
