/*
 * Pairs a stream spec map with a maximum supported frame rate.
 */
package unnamed

data class StreamSpecQueryResult(
    val streamSpecs: Map<*, *>,
    val maxSupportedFrameRate: Int,
)
