package unnamed

import kotlinx.serialization.Serializable

/**
 * One avatar of v1/avatars. The app reads nothing from it.
 */
@Serializable
class AvatarModelResponse
