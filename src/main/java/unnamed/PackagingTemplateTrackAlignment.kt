/*
 * Scrolls a track timeline vertically so that the first track holding a selected block sits
 * centred, then logs the target and actual offsets. Row heights are fixed in dp, 40 for caption
 * tracks and 36 otherwise. They are converted to pixels with density only at the scroll call.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToInt

internal class PackagingTemplateTrackAlignment(
    private val tracks: List<TimelineTrack>,
    private val captionSpacing: Float,
    private val density: Float,
    private val timeline: TimelineScroller,
    private val trackName: String,
) {

    suspend fun align() {
        val BASE_HEIGHT = 4f
        var targetTrackIndex = -1
         var i = 0
        // Find the first track that holds a selected block
        val trackBlockStart = tracks.iterator()
        while (trackBlockStart.hasNext()) {
            if (trackBlockStart.next().blocks.any { obj -> obj.selected }) {
                targetTrackIndex = i
                break
            }
            i++
        }
        // With nothing selected there is no scroll and no log.
        if (targetTrackIndex < 0) {
            return
        } else {
            var trackTopPx = 0.0
            val precedingTracksIterator = tracks.take(targetTrackIndex).iterator()
            while (precedingTracksIterator.hasNext()) {
                val record = (if (precedingTracksIterator.next().type == TrackType.CAPTION) 40.0f else 36.0f).toDouble()
                trackTopPx += record
            }
            // Offset that puts the middle of the target track in the middle of the viewport
            val trackBlockStartDp =
                BASE_HEIGHT +
                    trackTopPx.toFloat() +
                    ((if (tracks[targetTrackIndex].type == TrackType.CAPTION) 40.0f else 36.0f) / 2f) -
                    (captionSpacing / 2f)
            // Offsets above the top clamp to 0. Example: a caption and a normal track above a
            // caption target, with captionSpacing 100, give 4 + 76 + 20 - 50 = 50dp, which at
            // density 2 scrolls to 100px.
            val targetOffsetDp = trackBlockStartDp.coerceAtLeast(0f)
            val offsetPx = targetOffsetDp
            // Suspends until a frame from the context's frame clock, then animates the scroll to
            // the rounded pixel offset.
            FrameClockSupport.requireFrameClock(coroutineContext).awaitFrame(TypedDispatcher(20))
            timeline.scrollTo((offsetPx * density).roundToInt(), TweenSpecConfig(null, 7))
            // The logged actual offset is read right after scrollTo returns.
            Log.d(
                "packaging_template_timeline",
                "\u9009\u4e2d\u8f68\u9053\u7ad6\u5411\u5c45\u4e2d\uff1atrack=$trackName target=$targetOffsetDp" + "dp actual=" + timeline.state.offset() + "px",
            )
            return
        }
    }
}
