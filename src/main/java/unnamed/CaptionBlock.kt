/*
 * Holds a caption's list of words with its start and end times.
 */
package unnamed

data class CaptionBlock(
    val words:List<String>,
    val startMs:Long,
    val endMs:Long
)
