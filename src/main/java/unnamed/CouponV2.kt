/*
 * Serializable coupon record whose snake_case property names are its serialized keys. Every
 * property has a default, either null or false for permanent, so any key may be absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CouponV2(
    val benefit_id: String? = null,
    val coupon_id: String? = null,
    val status: String? = null,
    val expired_at: String? = null,
    val permanent: Boolean = false,
    val display_name: String? = null,
    val discount_value: Double? = null,
    val discount_type: String? = null,
    val updated_at: String? = null,
)
