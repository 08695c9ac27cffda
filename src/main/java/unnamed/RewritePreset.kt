/*
 * Immutable preset holding a name, text, biId and optional pick.
 */
package unnamed

data class RewritePreset(
    val name: String,
    val text: String,
    val biId: String,
    val pick: String?,
)
