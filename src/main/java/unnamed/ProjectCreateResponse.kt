package unnamed

import kotlinx.serialization.Serializable

/**
 * Response of v1/projects. The app reads nothing from it.
 */
@Serializable
class ProjectCreateResponse
