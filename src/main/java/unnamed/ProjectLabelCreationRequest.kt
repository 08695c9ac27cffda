package unnamed

import kotlinx.serialization.Serializable

/**
 * The property name projectLabels is used as the serialized field name.
 */
@Serializable
data class ProjectLabelCreationRequest(
    val projectLabels: List<ProjectLabel>,
)
