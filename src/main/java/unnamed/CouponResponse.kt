/*
 * Serializable coupon record whose start and expiry dates go through DateSerializer; isExpired is
 * nullable and defaults to false.
 */
package unnamed

import java.util.Date

import kotlinx.serialization.Serializable

@Serializable
internal data class CouponResponse(
  val benefitId: String,
  val name: String,
  @Serializable(with = DateSerializer::class)
  val startDate: Date,
  @Serializable(with = DateSerializer::class)
  val expireDate: Date,
  val used: Boolean,
  val value: Int,
  val isExpired: Boolean? = false,
)
