package com.rennovel.vlogger.academy.data

import kotlinx.serialization.Serializable
import unnamed.MembershipSerializer

/**
 * The academy's view of the user's membership. Every field is optional: a missing flag reads as
 * false and a missing text as null.
 */
@Serializable(with = MembershipSerializer::class)
class Membership(
    @JvmField val isVip: Boolean = false,
    @JvmField val vipType: String? = null,
    @JvmField val isExpired: Boolean = false,
    @JvmField val paymentType: String? = null,
    @JvmField val userType: String? = null,
    @JvmField val membershipTier: String? = null,
    @JvmField val permanent: Boolean? = null,
) {
    /**
     * Constructor of MembershipSerializer: bit i of the seen mask is set when element i was read;
     * an element that was not read keeps its default.
     */
    constructor(
        seen0: Int,
        isVip: Boolean,
        vipType: String?,
        isExpired: Boolean,
        paymentType: String?,
        userType: String?,
        membershipTier: String?,
        permanent: Boolean?,
    ) : this(
        isVip = if ((seen0 and 0x1) != 0) isVip else false,
        vipType = if ((seen0 and 0x2) != 0) vipType else null,
        isExpired = if ((seen0 and 0x4) != 0) isExpired else false,
        paymentType = if ((seen0 and 0x8) != 0) paymentType else null,
        userType = if ((seen0 and 0x10) != 0) userType else null,
        membershipTier = if ((seen0 and 0x20) != 0) membershipTier else null,
        permanent = if ((seen0 and 0x40) != 0) permanent else null,
    )
}
