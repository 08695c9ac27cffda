/*
 * Builds a SaleAvatarVideoProjectCreateEvent from a video entity and creation parameters, then
 * sends it to two analytics sinks. Most fields come from the video through ImageSourceUtils, with
 * the supplied name, duration and text as fallbacks. The aspect ratio is read off the main thread.
 */
package unnamed

import android.net.Uri
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.shoppinghost.data.bi.SaleAvatarVideoProjectCreateEvent
import kotlin.math.ceil
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 发送 SaleAvatarVideoProjectCreateEvent 埋点
 */
suspend fun SaleAvatarEventLambda(
    video: VideoEntity,
    defaultProjectName: String,
    duration: Long?,
    text: String?,
    traceId: String,
    avatarCropSize: Float?,
    allianceChannelStyle: String?,
    entrance: String
)  {
	// Only a linked video contributes a source id; the other two kinds report null.
	val sourceId = when (video) {
		is UploadedVideo -> null
		is LinkedVideo -> video.link
		is PresetVideo -> null
	}
	// Null when no display mode is known; otherwise the mode's ordinal picks the style.
	val displayStyle = ImageSourceUtils.getDisplayMode(video)?.let {
		when (it.ordinal) {
			0 -> SaleAvatarVideoProjectCreateEvent.DisplayStyle.Wearing
			1 -> SaleAvatarVideoProjectCreateEvent.DisplayStyle.Holding
			else -> throw NoWhenBranchMatchedException()
		}
	}
	// Ordinals 0 and 2 both report Upload and ordinal 1 reports Preset.
	val uploadMethod = when (ImageSourceUtils.getSourceType(video).ordinal) {
		0 -> SaleAvatarVideoProjectCreateEvent.UploadMethod.Upload
		1 -> SaleAvatarVideoProjectCreateEvent.UploadMethod.Preset
		2 -> SaleAvatarVideoProjectCreateEvent.UploadMethod.Upload
		else -> throw NoWhenBranchMatchedException()
	}
	val name = ImageSourceUtils.getProjectName(video) ?: defaultProjectName
	// A given millisecond duration wins and truncates, so 2500 ms gives 2; otherwise the text
	// length is estimated at 5 characters per second, rounded up, so 12 characters give 3; with
	// neither, the duration is null.
	val videoDuration = duration?.let { it.toDuration(DurationUnit.MILLISECONDS).inWholeSeconds.toInt() }
		?: text?.let {
			val charPerSecond = 5
			val durationInSeconds = ceil(it.length / charPerSecond.toFloat()).toInt()
			durationInSeconds.toDuration(DurationUnit.SECONDS).inWholeSeconds.toInt()
		}

	val videoUri: Uri? = ImageSourceUtils.getVideoUri(video)
	// Falls back to 9/16 formatted to two decimals when there is no URI or readVideoRatio returns
	// null; the read itself runs on Dispatchers.IO.
	val ratio = if (videoUri == null) {
		// 兜底处理
		String.format("%.2f", 9f / 16)
	} else {
		withContext(Dispatchers.IO) { readVideoRatio(videoUri) }
			?: String.format("%.2f", 9f / 16)
	}

	val event = SaleAvatarVideoProjectCreateEvent(
		traceId,
		sourceId,
		displayStyle,
		uploadMethod,
		ratio,
		name,
		videoDuration,
		text,
		avatarCropSize,
		allianceChannelStyle,
		entrance,
	)
	AnalyticsLogger.trackEvent(event)
	BiEventReporter.report(event, SaleAvatarVideoProjectCreateEvent::class.java)
}
