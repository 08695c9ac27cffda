package unnamed

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/**
 * Template
 *
 * @param templateId Template ID
 */
@Serializable
data class Template(
    @Required val templateId: String = "",
)
