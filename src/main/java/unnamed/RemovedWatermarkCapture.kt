/*
 * Pairs a removed bound with its timestamp and thumbnail image.
 */
package unnamed

import kotlin.time.Duration

data class RemovedWatermarkCapture(
    val removedBound: RemovedBound,
    val timestamp: Duration,
    val thumbnail: ThumbnailImage
)
