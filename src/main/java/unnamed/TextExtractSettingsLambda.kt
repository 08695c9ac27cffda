/*
 * Sums the playback length of the given URIs, reports a start analytics event, extracts text for
 * every file concurrently, and bumps speech-to-text usage when any text came back for video or
 * audio. It then reports the end event and posts the per-file results to the view model. The end
 * event is the start event mutated in place, so both reports share one object.
 */
package unnamed

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.rennovel.vlogger.android.bi.AnalyticsTracker
import com.rennovel.vlogger.android.bi.TextExtractSettings
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun extractTextSettings(
    uris:      List<Uri>,
    mediaKind: CreationStage,
    source:    String,
    viewModel: SpeechToTextViewModel,
    context:   Context
) {
    // 1. 获取总时长（毫秒）
    val durationMs = uris.fold(0L) { acc, uri ->
        val d = MediaMetadataRetriever().run {
            try {
                setDataSource(context, uri)
                val s = extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                // Released before parsing, so the retriever is freed even when the duration string
                // is missing.
                release()
                s?.toLongOrNull()
            } catch (e: Exception) {
                null
            }
        }
        // Unreadable or missing durations add zero, e.g. 1500 ms plus an unreadable file sums to
        // 1500.
        acc + (d ?: 0L)
    }

    // 2. 上报开始
    val startEvent = TextExtractSettings(
        videoLength = durationMs / 1000,
        sttSource   = ExtractMediaUtils.toLocalSttSource(mediaKind),
        eventId     = source
    )
    AnalyticsTracker.track(startEvent)
    BiEventReporter.sendEvent(startEvent, TextExtractSettings::class.java)

    // 3. 并发提取文本
    val fileNames = uris.map { uri -> MediaUtils2.getFileName(context, uri) }
    val result = coroutineScope {
        fileNames.mapIndexed { index, fileName ->
            async {
                index to gatherExtractTextParams(fileName, viewModel, mediaKind)
            }
        }.awaitAll()
            .toMap()
            .toSortedMap()
    }

    // 4. 更新用量
    val hasText = result.values.any { it != null }
    // Usage is counted once per call, only if at least one file yielded a non-null result.
    if (hasText && (mediaKind == CreationStage.Video || mediaKind == CreationStage.Audio)) {
        UsageAllowanceManager
            .incrementSttUsageAllowance(ExtractMediaUtils.toLocalSttSource(mediaKind))
    }

    // 5. 上报最终结果
    val endEvent = startEvent.apply {
        // Null results are joined as the text "null", e.g. "abc;null".
        videoText = result.values.joinToString(separator = ";") { it.toString() }
        success   = hasText
    }
    AnalyticsTracker.track(endEvent)
    BiEventReporter.sendEvent(endEvent, TextExtractSettings::class.java)

    // 6. 回传 UI
    viewModel.extractedTexts.postValue(result.values.toList())
}
