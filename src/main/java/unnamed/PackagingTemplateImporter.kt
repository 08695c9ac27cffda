/*
 * Runs one sticker import end to end. It reads the header to detect the format, checks the mime
 * type, size and free space, and copies the sticker into the draft's stickers folder. It then
 * processes static images through prepareSticker and asks the view model for a transient overlay.
 * Every early exit goes through stickerImportFailed, which logs and wraps a StickerFile code in a
 * failed Result. The finally deletes any file written so far unless the overlay took it. Free
 * space, file ids and sticker processing come from the constructor's functions.
 */
package unnamed

import android.util.Log
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Copies a user-selected sticker (image or GIF) into the packaging draft
 * asset root (`stickers/<id>.<ext>`). It checks the detected format, the
 * reported mime type, a 10 MB cap (2 MB for GIF) and the free disk space,
 * and removes partial copies on every failure path.
 */
internal class PackagingTemplateImporter(
    private val viewModel: PackagingTemplateViewModel,
    private val draft: PackagingDraft,
    private val availableBytes: (File) -> Long,
    private val importId: () -> String,
    private val prepareSticker: (File, ImageFormat) -> File?,
) : PackagingTemplateStickerImportService {

    /**
     * True while an import runs; compareAndSet on this StateFlow makes the check and the claim one
     * atomic step, so two callers cannot both pass.
     */
    private val importInFlight = MutableStateFlow(false)

    override suspend fun importSticker(
        reader: ContentUriReader,
        textOverlay: PackagingTemplateTextOverlay,
    ): Result<PackagingTemplateTransientOverlay> {
        // Only one import runs at a time; a concurrent call fails with BUSY instead of waiting.
        if (!importInFlight.compareAndSet(false, true)) {
            Log.d(
                "packaging_template_import",
                "sticker import ignored, another import is still running",
            )
            // This returns before the try, so the finally below never clears the flag that the
            // running import still holds.
            return stickerImportFailed(StickerFile.BUSY, null)
        }
        // Taken only after the flag is won, so the BUSY failure above logs no elapsed time.
        val startedAt = System.nanoTime()
        // Every file written under destDir so far; the finally deletes these unless shared is set.
        val processedFiles = mutableListOf<File>()
        var shared = false
        try {
            // Stream reads run on the IO dispatcher so a caller suspended on the main thread is
            // not blocked.
            val head = withContext(Dispatchers.IO) {
                // Twelve header bytes are all the format detection reads; an unreadable stream
                // yields null and READ_FAILED.
                reader.withStream { MediaFileDetector.readHeadBytes(it, 12) }
            } ?: return stickerImportFailed(StickerFile.READ_FAILED, startedAt)
            // An unrecognised header fails as UNSUPPORTED before any file is written.
            val format = MediaFileDetector.detectImageFormat(head)
                ?: return stickerImportFailed(StickerFile.UNSUPPORTED, startedAt)

            // A reported mime type must be an image type; a missing one is
            // accepted because the header bytes already identified the format.
            val mime = reader.getMimeType()
            if (mime != null && !mime.startsWith("image/")) {
                return stickerImportFailed(StickerFile.UNSUPPORTED, startedAt)
            }
            Log.d(
                "packaging_template_import",
                "sticker format detected: $format, reported mime=${reader.getMimeType()}",
            )

            // A draft with no asset root fails as COPY_FAILED; nothing has been written yet, so
            // there is nothing to clean up.
            val root = DraftStorage.assetRoot(draft.id)
                ?: return stickerImportFailed(StickerFile.COPY_FAILED, startedAt)
            val destDir = File(root, "stickers")

            val reportedSize = withContext(Dispatchers.IO) { reader.getSize() }
            // Caps are 2 MiB (2 * 1024 * 1024) for GIF and 10 MiB (10 * 1024 * 1024) for other
            // formats.
            val cap = if (format == ImageFormat.GIF) 2_097_152L else 10_485_760L
            // A null reported size skips both early checks; the copy callback below still bounds
            // the bytes written.
            if (reportedSize != null && reportedSize > cap) {
                return stickerImportFailed(StickerFile.TOO_LARGE, startedAt)
            }
            // Example: a reported 3 MB PNG passes the 10 MiB cap but fails here as NO_SPACE with 1
            // MB free. Space is measured on root, because destDir may not exist yet.
            if (reportedSize != null && reportedSize > availableBytes(root)) {
                return stickerImportFailed(StickerFile.NO_SPACE, startedAt)
            }
            // Creates the stickers folder on first use; an existing directory is reused.
            if (!destDir.isDirectory && !destDir.mkdirs()) {
                return stickerImportFailed(StickerFile.COPY_FAILED, startedAt)
            }

            // importId supplies the base name, so two imports of the same source get distinct
            // files as long as it returns distinct ids. The extension comes from the detected
            // format, not the source name.
            val finalFile = File(destDir, "${importId()}.${format.extension}")
            // Registered before copying, so a half-written file is deleted by the finally on any
            // failure or exception.
            processedFiles += finalFile
            try {
                withContext(Dispatchers.IO) {
                    // Copying continues only while copiedBytes stays within cap, so an overrun
                    // ends as TOO_LARGE.
                    reader.copyTo(finalFile) { copiedBytes -> copiedBytes <= cap }
                }
            } catch (e: DirectoryTooLargeException) {
                return stickerImportFailed(StickerFile.TOO_LARGE, startedAt)
            } catch (e: IOException) {
                Log.w("packaging_template_import", "sticker copy failed: ${e.message}")
                // An out-of-space IOException maps to NO_SPACE and any other to COPY_FAILED; the
                // partial file is still removed by the finally.
                val code = if (CameraCharacteristicsUtil.isOutOfSpace(e)) StickerFile.NO_SPACE else StickerFile.COPY_FAILED
                return stickerImportFailed(code, startedAt)
            }

            // Static images are processed into a new file; GIFs are kept as copied.
            var effectiveFile = finalFile
            if (format != ImageFormat.GIF) {
                // A null from prepareSticker ends as CORRUPTED, and the finally then deletes the
                // copy.
                val prepared = prepareSticker(finalFile, format)
                    ?: return stickerImportFailed(StickerFile.CORRUPTED, startedAt)
                // The processed file may share the copy's path; the copy is deleted only when the
                // paths differ.
                if (finalFile.absoluteFile != prepared.absoluteFile && finalFile.exists() && !finalFile.delete()) {
                    Log.w(
                        "packaging_template_import",
                        "could not remove original source ${finalFile.name}; keeping processed sticker",
                    )
                }
                Log.d(
                    "packaging_template_import",
                    "sticker resized: assetPath=stickers/${prepared.name}, bytes=${prepared.length()}",
                )
                // If prepared is the same file as finalFile, distinct() in removePartialCopies
                // keeps it from being deleted twice.
                processedFiles.add(0, prepared)
                effectiveFile = prepared
            }

            // The overlay stores a path relative to the draft asset root, such as
            // stickers/abc.png, not the absolute file path.
            val assetPath = "stickers/${effectiveFile.name}"
            Log.d(
                "packaging_template_import",
                "sticker copied to $assetPath, ${effectiveFile.length()} bytes",
            )
            // A null overlay ends as CORRUPTED while shared is still false, so the sticker files
            // are deleted.
            val overlay = viewModel.createTransientStickerOverlay(
                assetPath = assetPath,
                textOverlay = textOverlay,
            )
                ?: return stickerImportFailed(StickerFile.CORRUPTED, startedAt)
            // From here the overlay references the files, so the finally must keep them.
            shared = true
            Log.d(
                "packaging_template_overlay",
                "overlay created id=${overlay.id} pts=${overlay.pts} duration=${overlay.durationMs} animated=${overlay.animated}",
            )
            Log.d(
                "packaging_template_import",
                "sticker import done in ${(System.nanoTime() - startedAt) / 1_000_000} ms",
            )
            // shared is true here, so the finally keeps the files and only clears the flag.
            return Result.success(overlay)
        } finally {
            if (!shared) {
                removePartialCopies(*processedFiles.toTypedArray())
            }
            // Cleared on every exit from the try, including thrown exceptions, so a failed import
            // never blocks later ones.
            importInFlight.value = false
        }
    }

    /**
     * Only successful deletions are logged; a file that is already gone just returns false from
     * delete.
     */
    private fun removePartialCopies(vararg files: File?) {
        files.filterNotNull().distinct().forEach { file ->
            if (file.delete()) {
                HashUtils.w("sticker partial copy removed: ", file.name, "packaging_template_import")
            }
        }
    }

    companion object {
        private const val TAG = "packaging_template_import"
    }

    /**
     * Generic in T so every return site can use it whatever its result type; only the BUSY path
     * passes a null start.
     */
    private fun <T> stickerImportFailed(error: StickerFile, startedAtNs: Long?): Result<T> {
        // Nanoseconds to whole milliseconds, e.g. 2,500,000,000 ns logs as 2500 ms. A null start
        // omits the suffix.
        val elapsed = startedAtNs?.let { " after ${(System.nanoTime() - it) / 1000000L} ms" }
        Log.w(TAG, "sticker import failed: $error${elapsed ?: ""}")
        return Result.failure(StickerImportException(error))
    }
}
