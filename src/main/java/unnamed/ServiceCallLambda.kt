/*
 * Wraps one api call as a suspend function value: invoking it reads serviceHolder.api and passes
 * request.key to the endpoint picked by variant.
 */
package unnamed

// Calls one of the api endpoints, chosen by variant, with the request key
class ServiceCallLambda(val serviceHolder: VipManager, val request: ActionRequest, val variant: Byte) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val client = serviceHolder.api

        // Several bytes share an endpoint, and unlisted ones such as 2, 9 or 13 fall through to
        // getMembership.
        return when (variant.toInt()) {
            0, 8 -> client.getUserCoupons(request.key)
            1 -> client.fetchInvitationCodes(request.key)
            3, 11 -> client.getUserMetaInfo(request.key)
            4, 10 -> client.getUserPoints(request.key)
            5 -> client.getReferralRelationships(request.key)
            6 -> client.getVipGroupConfigs(request.key)
            7, 12 -> client.getWechatBinding(request.key)
            else -> client.getMembership(request.key)
        }
    }
}
