package unnamed

import kotlinx.serialization.Serializable

/**
 * Body of v1/projects (create) and v1/projects/{pid} (update). No caller builds one through this service.
 */
@Serializable
class ProjectRequest
