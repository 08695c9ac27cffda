package com.rennovel.vlogger.academy.data

import kotlinx.serialization.Serializable

/** Reply of the academy membership endpoint: code 200 carries the membership in [data]. */
@Serializable
data class MembershipEnvelope(
    val code: Int,
    val message: String? = null,
    val data: AcademyMembership? = null,
)

/**
 * The user's academy membership: the plan ("svip" gives access), how it was granted ("gift" and
 * "trial" are trials) and whether it is active and unexpired.
 */
@Serializable
data class AcademyMembership(
    val planType: String? = null,
    val grantType: String? = null,
    val subType: String? = null,
    val isActive: Boolean = false,
    val isExpired: Boolean = false,
)
