/*
 * Point-benefit record with nullable fields, all defaulted; an empty call gives permanent true and
 * pointAmount 0.
 */
package unnamed

import java.util.Date

@x2c
data class VloggerPoint(
    val benefitId: String? = "",
    val name: String? = "",
    val startedAt: Date? = null,
    val expiredAt: Date? = null,
    val permanent: Boolean? = true,
    val isExpired: Boolean? = false,
    val paymentType: String? = "",
    val pointAmount: Int? = 0,
)
