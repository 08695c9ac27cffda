/*
 * Runs as a suspend block that resolves an audio file, measures its duration on the IO dispatcher
 * and only then hands it to onResult. Each failed step shows a short toast and returns, so
 * onResult runs at most once and only for a file that passes both length checks.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoAudioSelectInfo
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoAudioSource
import java.io.File
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// Copies the picked audio (or extracts it from the video), checks its length and passes it to onResult.
class ExtractAudioLambda(
    private val audioUri: Uri?,
    private val manager: SalesVideoAudioManager,
    private val context: Context,
    private val videoUri: Uri,
    private val onResult: (SalesVideoAudioSelectInfo) -> Unit,
    private val audioSource: SalesVideoAudioSource
) : suspend (CoroutineScope?) -> Unit {

    override suspend fun invoke(scope: CoroutineScope?) {
        try {
            // A picked audio Uri is copied into a cache folder under its display name; an empty or
            // missing name gives no file.
            val file = if (audioUri != null) {
                val displayName = UriUtils.getDisplayName(context, audioUri)
                if (!displayName.isNullOrEmpty()) {
                    val cacheDir = File(context.cacheDir, "talking_photo_audio_cache")
                    cacheDir.mkdirs()
                    val file = File(cacheDir, File(displayName).name)
                    // Only the last name segment is kept, and the canonical parent must be the
                    // cache folder; a display name of ".." fails this check and yields null.
                    if (file.canonicalFile.parentFile == cacheDir.canonicalFile) {
                        manager.copyToFile(
                            context,
                            audioUri,
                            file
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                // With no picked audio, copyToFileResult works from videoUri; a null result
                // reaches the failure toast below.
                manager.copyToFileResult(
                    context,
                    videoUri
                )
            }

            val audioFile = file
            if (audioFile == null) {
                Toast.makeText(context, "音频提取失败", Toast.LENGTH_SHORT).show()
                return
            }

            // A null duration is treated as 0, which then fails the 3-second check.
            val duration = withContext(IoDispatcher2.instance) {
                readDurationMs(audioFile)
            } ?: 0L

            // Three seconds is 3000 ms, so a 2999 ms file is rejected and a 3000 ms file passes.
            if (duration < 3.toDuration(DurationUnit.SECONDS).inWholeMilliseconds) {
                Toast.makeText(context, "暂不支持不足3秒钟的音频，请重新选择", Toast.LENGTH_SHORT).show()
                return
            }

            // The upper bound is AudioSelectLimits.maxDuration, compared as a Duration built from
            // the millisecond value.
            if (duration.toDuration(DurationUnit.MILLISECONDS) > AudioSelectLimits.maxDuration) {
                Toast.makeText(context, "暂不支持60秒以上的音频，请重新选择", Toast.LENGTH_SHORT).show()
                return
            }
            onResult(SalesVideoAudioSelectInfo(audioFile, duration, audioSource))
        } catch (th: Throwable) {
            // Any throwable from copying, measuring or onResult is only printed: no toast is shown
            // and onResult is not called.
            th.printStackTrace()
        }
    }
}
