/*
 * Serializable holder for one text field; an absent field decodes to its default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TitleDataDto(
    val text: String = ""
)
