/*
 * Picks one of six jobs by taskKind and runs it on the source string. The jobs read video
 * metadata, write the string to a cache file named by its SHA-256 hash, download a packaging
 * template, build a PickedVideo, classify orientation, or log an export page visit. Each call
 * makes its own MediaMetadataRetriever, so nothing carries over between calls.
 */
package unnamed

import android.media.MediaMetadataRetriever
import com.rennovel.vlogger.android.RecorderApp
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.ExportPageVisit

// Runs one of several background tasks on [source], selected by [taskKind].
class MediaTaskLambda(
    val source: String,
    val taskKind: Byte,
) : suspend (TaskScope) -> Any? {
    /**
     * Any byte other than 0–4 falls to the last branch, so an unknown kind logs a page visit
     * instead of failing.
     */
    override suspend fun invoke(scope: TaskScope): Any? = when (taskKind) {
        0.toByte() -> {
            val retriever = MediaMetadataRetriever()
            extractVideoMetadataFromPath(retriever, source)
        }
        1.toByte() -> {
            logDebugInt(
                source.encodeToByteArray().size,
                "字幕文件写入开始：bytes=",
                "packaging_template_asset"
            )
            val context = RecorderApp.instance.applicationContext
            val baseDir = context.cacheDir
            val dir = java.io.File(baseDir, "packaging_template")
            // Creates the directory if it is absent and leaves an existing one as it is.
            dir.mkdirs()
            val content = source
            val bytes = content.encodeToByteArray()
            val hash = java.security.MessageDigest.getInstance("SHA-256").digest(bytes)
            // Gives 64 lowercase hex characters, so identical content always maps to the same file
            // name and writing it again overwrites that file.
            val hex = hash.joinToString("") { "%02x".format(it) }
            val fileName = "${hex}.json"
            val file = java.io.File(dir, fileName)
            file.writeBytes(bytes)
            android.util.Log.d(
                "packaging_template_asset",
                "字幕文件写入完成：bytes=${bytes.size} hashPresent=${hex.isNotBlank()}"
            )
            // Returns the absolute path together with the hex hash.
            LocalFileDigest(file.absolutePath, hex)
        }
        2.toByte() -> {
            val baseUrl = ServerConfig.baseUrl
            // The source is treated as a base URL with /packagingTemplate appended. The download
            // result is discarded and Unit is returned.
            ResourceLoader.download(parseUri("$source/packagingTemplate"))
            Unit
        }
        3.toByte() -> {
            if (source.isNullOrBlank()) null
            else {
                val retriever = MediaMetadataRetriever()
                val meta = extractVideoMetadataFromPath(retriever, source)
                meta?.let {
                    // Divides the timestamp by 1000.0, so 12500 becomes 12.5. A null timestamp
                    // gives a null duration.
                    val duration = it.timestamp?.let { ts -> ts / 1000.0 }
                    PickedVideo(
                        source,
                        null,
                        duration,
                        it.fontSize,
                        it.lineHeight,
                        it.name
                    )
                }
            }
        }
        4.toByte() -> {
            if (source.isNullOrBlank()) null
            else {
                val retriever = MediaMetadataRetriever()
                val meta = extractVideoMetadataFromPath(retriever, source)
                // Both dimensions must be present, or no orientation is returned.
                if (meta?.fontSize == null || meta.lineHeight == null) null
                else {
                    // Normalize rotation to [0, 360) and swap dimensions for quarter turns.
                    val rotation = (((meta.maxLines ?: 0) % 360) + 360) % 360
                    // For example, a stored value of -90 gives ((-90 % 360) + 360) % 360 = 270.
                    // Then fontSize 1920 and lineHeight 1080 swap to w=1080 and h=1920, giving
                    // Portrait.
                    val (w, h) = if (rotation == 90 || rotation == 270) meta.lineHeight to meta.fontSize else meta.fontSize to meta.lineHeight
                    // Square frames, where w equals h, count as Portrait.
                    if (w > h) VideoOrientation.Landscape else VideoOrientation.Portrait
                }
            }
        }
        else -> {
            // The same visit object goes to both AnalyticsLogger and EventTracker.
            val visit = ExportPageVisit(source)
            AnalyticsLogger.logPageVisit(visit)
            EventTracker.track(visit, ExportPageVisit::class.java)
            Unit
        }
    }
}
