/*
 * Pairs a script identifier with its ProjectMode type as an immutable value.
 */
package unnamed

data class ScriptRef(
    val scriptId: String,
    val type: ProjectMode
)
