/*
 * Serializable holder of an integer code with an optional message and an optional membership
 * payload, both null when absent from the input.
 */
package com.rennovel.vlogger.academy.data

import kotlinx.serialization.Serializable
import com.rennovel.vlogger.academy.data.AcademyMembership as MembershipData

@Serializable
data class MembershipEnvelope(
    val code: Int,
    val message: String? = null,
    val data: MembershipData? = null,
)
