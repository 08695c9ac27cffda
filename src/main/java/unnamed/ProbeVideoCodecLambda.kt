/*
 * Builds a suspend block that probes the task's local video with MediaExtractor and records
 * whether its first video track is H.264. It then launches openCloudVideo on the main dispatcher
 * with that flag.
 */
package unnamed

import android.media.MediaExtractor
import java.io.IOException
import kotlin.jvm.internal.Ref

// 探测本地视频是否为 H.264，然后在主线程继续处理
fun CloudSpaceVideoTask.probeVideoCodec(callback: CloudSpaceFragment): suspend WorkScope.() -> Unit = {
    val ref = Ref.BooleanRef()
    // sourcePath 为空时跳过探测
    val path = sourcePath

    if (path != null) {
        val extractor = MediaExtractor()
        val videoCodec = run probe@{
            try {
                extractor.setDataSource(path)
            } catch (e: IOException) {
                // An unreadable source counts as Unknow, so the flag stays false.
                return@probe VideoCodec.Unknow
            }
            // Stays empty when no track's mime starts with "video", which maps to Unknow below.
            var mime = ""
            for (i in 0 until extractor.trackCount) {
                val trackFormat = extractor.getTrackFormat(i)
                val string = trackFormat.getString("mime")
                if (string != null && string.startsWith("video")) {
                    mime = trackFormat.getString("mime")!!
                    break
                }
            }
            extractor.release()
            when (mime) {
                "video/avc" -> VideoCodec.H264
                "video/hevc" -> VideoCodec.H265
                else -> VideoCodec.Unknow
            }
        }
        ref.element = (videoCodec == VideoCodec.H264)

    }
    CoroutineLauncher.launch(
        DefaultDispatchers.scope,
        DispatcherProvider.main
    ) {
        // The flag is false when sourcePath is null or the codec is anything other than H.264,
        // including H.265.
        openCloudVideo(ref.element, callback)
    }
}
