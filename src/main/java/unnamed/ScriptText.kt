/*
 * Serializable holder for a single text string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ScriptText(val text: String)
