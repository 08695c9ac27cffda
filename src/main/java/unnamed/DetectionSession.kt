/*
 * Groups a detection task id and snapshot string with the hits it produced.
 */
package unnamed

data class DetectionSession(
    val taskId: String,
    val snapshot: String,
    val hits: List<Hit>,
)
