package com.rennovel.vlogger.academy.data

import kotlinx.serialization.Serializable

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
