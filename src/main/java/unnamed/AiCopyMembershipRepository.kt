/*
 * Fetches the user's membership from the server and reduces it to a MembershipTier. Any failure
 * while building, sending or decoding the request yields the caller's fallback tier instead; a
 * decoded membership maps to SVIP, VIP or FREE.
 */
package unnamed

import kotlin.reflect.KType
import kotlin.reflect.typeOf

public class AiCopyMembershipRepository(
    public val client: vt6,
    public val baseUrl: String,
) {
    public suspend fun fetchTier(token: String, fallback: MembershipTier): MembershipTier {
        val membership: Membership = runCatching {
            // GET request with the bearer token, decoded into the response envelope
            val url = baseUrl + "/v1/user_benefits/membership"
            val builder = qv6()
            u9e.b(builder.a, url)
            builder.c.l("Authorization", "Bearer " + token)
            builder.b(av6.b)
            val response = kw6(builder, client).c()
            val type: KType? = try {
                typeOf<Envelope>()
            } catch (e: Throwable) {
                null
            }
            (response.b().a(r8e(Envelope::class, type)) as Envelope).data
        }.getOrNull() ?: return fallback

        // An expired VIP membership falls through to FREE.
        val isActiveVip = membership.isVip && !membership.isExpired
        // SVIP requires an active VIP, and either field equal to "svip" is enough, so vipType
        // "vip" with membershipTier "svip" still gives SVIP.
        val isSvip = isActiveVip && (membership.vipType == "svip" || membership.membershipTier == "svip")

        return if (isSvip) {
            MembershipTier.SVIP
        } else if (isActiveVip) {
            MembershipTier.VIP
        } else {
            MembershipTier.FREE
        }
    }
}
