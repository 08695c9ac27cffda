/*
 * Ensures a non-empty PCM file exists for a cached source audio file. It returns true on a cache
 * hit, or after the bridge writes a temporary file and then moves it into place.
 */
package unnamed

import android.util.Log
import java.io.File

private class PcmAudioCacheLoader(
    private val json: File,
    private val data: String,
    private val errorMessage: Int,
    private val stringResId: Int,
    private val onProgress: (Float) -> Unit,
    private val bridge: MultiTypeHelper,
) {
    suspend fun load(): Boolean {
        val sourceFile = ComposeUiUtils2.buildPreviewFile(json, data, 1, 1) ?: return false
        // The name is the last path segment of data, with backslashes treated as slashes, so
        // "a\\b/c.mp3" gives "c.mp3".
        val sourceCacheFile = File(
            sourceFile.parentFile,
            data.replace('\\', '/').substringAfterLast('/'),
        )
        val pcmFile = ComposeUiUtils2.buildPreviewFile(json, data, errorMessage, stringResId)
            ?: return false

        // Without the source copy, or with a non-positive numeric argument, false is returned even
        // when a PCM file already exists.
        val pcmCached = sourceCacheFile.isFile && errorMessage > 0 && stringResId > 0
        if (!pcmCached) return false

        if (pcmFile.isFile && pcmFile.length() > 0L) {
            Log.d("packaging_template_audio", "本地音频 PCM 命中项目缓存：$data")
            onProgress(1f)
            return true
        }

        pcmFile.parentFile?.mkdirs()
        // Decode into a temporary file first and move it into place only on success.
        val tempFile = File.createTempFile("${pcmFile.name}.", ".tmp", pcmFile.parentFile)
        try {
            // Drop the empty placeholder so that only output from the call makes tempFile a file;
            // an exception thrown there counts as failure.
            tempFile.delete()
            val decoded = runCatching {
                bridge.secondary(sourceCacheFile, tempFile, errorMessage, stringResId, onProgress)
            }.getOrDefault(false)
            if (decoded && tempFile.isFile && tempFile.length() > 0L) {
                val moved = bridge.primary(tempFile, pcmFile)
                if (moved && pcmFile.isFile && pcmFile.length() > 0L) {
                    Log.d("packaging_template_audio", "本地音频 PCM 已落盘：$data")
                    return true
                }
                // A failed or empty move leaves no target file behind.
                pcmFile.delete()
                Log.w("packaging_template_audio", "本地音频 PCM 落盘失败：$data")
                return false
            }
            Log.w("packaging_template_audio", "本地音频 PCM 解码失败：$data")
            return false
        } finally {
            tempFile.delete()
        }
    }
}
