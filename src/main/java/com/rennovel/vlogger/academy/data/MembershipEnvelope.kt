package com.rennovel.vlogger.academy.data

import kotlinx.serialization.Serializable as Serializable2
import com.rennovel.vlogger.academy.data.AcademyMembership as MembershipData

/**
 * message and data default to null; only code is required.
 */
@Serializable2
data class MembershipEnvelope(
    val code: Int,
    val message: String? = null,
    val data: MembershipData? = null,
)
