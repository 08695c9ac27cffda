/*
 * Holds one checked text with its hits, level, baseline, time and origin.
 */
package unnamed

data class ProhibitedWordSnapshot(
    val body: String,
    val hits: List<*>,
    val detectionStatus: ViolationLevel,
    val baselineBody: String,
    val timestampMillis: Long,
    val origin: SnapshotOrigin
)
