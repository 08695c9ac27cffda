/*
 * installModel puts a kestrel model file at a target path, either by finding it inside a fetched
 * resource and copying it or by downloading it. extractAudioPcm decodes a file's audio to PCM on
 * the IO dispatcher, using the loaded audio's format and falling back to mono 48 kHz.
 */
package unnamed

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 把 kestrel 模型 [model] 放到 [target]：从 Shiply 资源中取出，或者直接下载。
 */
internal fun KestrelModelInstaller.installModel(
    source: KestrelModelSource,
    model: KestrelModel,
    target: File,
    onProgress: (Float) -> Unit,
) {
    when (source) {
        KestrelModelSource.SHIPLY -> {
            // A model without a resource id fails here with IllegalStateException before anything
            // is fetched.
            val resId = model.shiplyResId
                ?: error("${model.name} has no Shiply resource; the source list should not have offered one")
            val resource = File(fetchShiplyResource(resId) { progress -> onProgress(progress) })
            val modelFile = when {
                !resource.exists() -> null
                // A single-file resource is accepted only if its name exactly matches the model's
                // file name.
                resource.isFile -> resource.takeIf { it.name == model.fileName }
                // A directory resource: look for the model file anywhere inside it.
                else -> resource.walkTopDown().firstOrNull { it.isFile && it.name == model.fileName }
            }
            if (modelFile == null) {
                throw FileNotFoundException("the Shiply resource $resId does not contain ${model.fileName}")
            }
            Logger.d(KestrelModelInstaller.TAG, "kestrel model ${model.name} taken from the Shiply resource at $modelFile")
            // The file is copied, not moved, so the fetched resource stays in place, and an
            // existing target is replaced.
            modelFile.copyTo(target, overwrite = true)
        }
        KestrelModelSource.DIRECT -> downloadFile(model.url, target, onProgress)
    }
}

/**
 * 在 IO 线程上把 [file] 的音频解码为 PCM 写到 [outputPath]，采样率和声道数取自已加载的音频。
 */
internal suspend fun VideoPlayerViewModel.extractAudioPcm(
    file: File,
    outputPath: String,
    onProgress: (Float) -> Unit,
): Any? {
    val info = audioInfo
    val sampleRate = info?.sampleRate ?: 0
    val channelCount = info?.channelCount ?: 0
    // Mono 48 kHz unless the loaded audio reports a usable format.
    var format = PcmFormat(48000, 1)
    // Both values must be positive. For example, 44100 Hz with 0 channels still falls back to
    // 48000 Hz mono.
    if (sampleRate > 0 && channelCount > 0) {
        format = PcmFormat(sampleRate, channelCount)
    }
    val targetSampleRate = format.sampleRate
    val targetChannelCount = format.channelCount
    val isCanceled = { false }
    return withContext(Dispatchers.IO) {
        extractPcm(file, outputPath, targetSampleRate, targetChannelCount, onProgress, isCanceled)
    }
}
