package unnamed

import kotlinx.serialization.Serializable

/**
 * Response of v1/user_benefits/point. The app reads nothing from it.
 */
@Serializable
class VloggerPointsResponse
