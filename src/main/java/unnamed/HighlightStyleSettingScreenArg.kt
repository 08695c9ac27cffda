/*
 * Serializable holder for an optional Int that defaults to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class HighlightStyleSettingScreenArg(val sectionCaptionStartMs: Int? = null)
