/*
 * Immutable script row, with its update time in epoch seconds.
 */
package unnamed

data class V2ScriptRow(
    val scriptId: String,
    val title: String,
    val preview: String,
    val taskType: String,
    val updatedAtEpochSec: Long,
)
