/*
 * Imports one audio clip from a content source into the app's output directory. The steps run in
 * order: claim the shared isImporting flag, read and check the bytes and reported MIME type, check
 * free space, copy into a fresh per-clip folder, run processAudio, then register the file with
 * audioRepository. Each failure returns through logImportFailure with a reason. Once the flag is
 * claimed, the finally block clears it again and deletes the clip folder unless the import
 * completed.
 */
package unnamed

import android.util.Log
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.io.deleteRecursively

private const val TAG = "packaging_template_import"

suspend fun PackagingTemplateImporter.importAudio(
    source: ContentUriReader,
    inputProvider: KeywordInput,
    progress: (Float?) -> Unit,
): Result<EditableAudio> {
    // A failed compareAndSet returns BUSY before the try block, so this call never clears a flag
    // that another import still holds.
    if (!isImporting.compareAndSet(false, true)) {
        Log.d(TAG, "audio import ignored, another import is still running")
        return logImportFailure(ImportFailureReason.BUSY, null)
    }
    val startedAt = System.nanoTime()
    var completed = false
    var partialCopyDir: File? = null
    try {
        val bytes = withContext(Dispatchers.IO) { source.readBytes() }
            ?: return logImportFailure(ImportFailureReason.READ_FAILED, startedAt)
        val format = MediaFileDetector.detectAudioFormat(bytes)
            ?: return logImportFailure(ImportFailureReason.UNSUPPORTED, startedAt)
        // A reported MIME type outside audio/ rejects the file even when the bytes matched a
        // format. A null MIME type passes.
        source.getMimeType()
            ?.takeIf { !it.startsWith("audio/") }
            ?.let { return logImportFailure(ImportFailureReason.UNSUPPORTED, startedAt) }
        Log.d(TAG, "audio format detected: $format, reported mime=${source.getMimeType()}")
        val outputDir = UriReaderExtensions.getOutputDir(importSource.context)
            ?: return logImportFailure(ImportFailureReason.COPY_FAILED, startedAt)
        val contentSize = withContext(Dispatchers.IO) { source.getContentSize() }
        // An unknown size skips this check, so running out of space then surfaces during the copy
        // instead.
        if (contentSize != null && contentSize > availableSpace(outputDir)) {
            return logImportFailure(ImportFailureReason.NO_SPACE, startedAt)
        }
        val clipId = newClipId()
        val relativeDir = File(File(outputDir, "audios"), clipId)
        // From here on the directory is removed again unless the import completes
        partialCopyDir = relativeDir
        if (!relativeDir.isDirectory && !relativeDir.mkdirs()) {
            return logImportFailure(ImportFailureReason.COPY_FAILED, startedAt)
        }
        val fileName = AudioFileNames.sanitizeFileName(source.lazyValue.value, format.extension)
        val destination = File(relativeDir, fileName)
        try {
            // Null tells the caller the progress is indeterminate, because there is no total size
            // to measure against.
            progress(if (contentSize != null && contentSize > 0) 0f else null)
            val copyProgress = ProgressReportingOutputStream(contentSize, progress)
            withContext(Dispatchers.IO) { source.copyTo(destination, copyProgress) }
        } catch (error: IOException) {
            Log.w(TAG, "audio copy failed: ${error.message}")
            return logImportFailure(
                reason = if (error.isNoSpaceError()) {
                    ImportFailureReason.NO_SPACE
                } else {
                    ImportFailureReason.COPY_FAILED
                },
                startedAt,
            )
        }
        // The path is relative to outputDir, for example audios/<clipId>/<fileName>, and the same
        // form goes to processAudio and the repository.
        val result = "audios/$clipId/${destination.name}"
        Log.d(TAG, "audio copied to $result, ${destination.length()} bytes")
        progress(0.1f)
        // A thrown exception or a false result from processAudio, or a null from the repository,
        // each end as CORRUPTED.
        return runCatching {
            processAudio(outputDir, result) { fraction -> progress(fraction) }
        }.getOrDefault(false)
            .takeIf { it }
            ?.let {
                audioRepository.importAudioFile(result, inputProvider)
                    ?.also {
                        progress(1f)
                        // This is the only place completed becomes true, so every other exit
                        // deletes the clip folder.
                        completed = true
                        Log.d(
                            "packaging_template_audio",
                            "audio created id=${it.id} pts=${it.pts} duration=${it.resolveDurationMs()}",
                        )
                        Log.d(TAG, "audio import done in ${(System.nanoTime() - startedAt) / 1000000L} ms")
                    }
                    ?.let { Result.success(it) }
                    ?: logImportFailure(ImportFailureReason.CORRUPTED, startedAt)
            }
            ?: logImportFailure(ImportFailureReason.CORRUPTED, startedAt)
    } finally {
        if (!completed) {
            val partialDir = partialCopyDir
            if (partialDir != null && partialDir.deleteRecursively()) {
                Log.w(TAG, "audio partial copy removed: ${partialDir.name}")
            }
        }
        isImporting.value = false
    }
}
