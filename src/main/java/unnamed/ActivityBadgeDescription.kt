/*
 * Serializable pair of optional tag and detail strings, both null by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ActivityBadgeDescription(
    val tag: String? = null,
    val detail: String? = null,
)
