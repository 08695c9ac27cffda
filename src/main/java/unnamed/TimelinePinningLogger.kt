/*
 * Logs one debug line when run as a suspend block: pinned (true when a track is present), the
 * expanded and selected flags, the track caption, a fixed 4.0dp bottom padding and the viewport
 * height.
 */
package unnamed

import android.util.Log

class TimelinePinningLogger(
    private val track: TimelineTrack?,
    private val isExpanded: Boolean,
    private val isSelected: Boolean,
    private val viewportHeightDp: Float,
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        val shouldPin = track != null
        // The caption is null when there is no track.
        val captionForLog = track?.caption
        val bottomPaddingDp = 4.0
        Log.d(
            "packaging_template_timeline",
            "[BUGFIX-DELIVERY:timeline-pinning] fixed=$shouldPin expanded=$isExpanded selected=$isSelected caption=$captionForLog bottomPadding=${bottomPaddingDp}dp viewport=${viewportHeightDp}dp"
        )
    }
}
