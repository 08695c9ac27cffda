package unnamed

import kotlinx.serialization.Serializable

/**
 * Response of v1/group-join/exchange-codes. The app reads nothing from it.
 */
@Serializable
class ExchangeCodePayload
