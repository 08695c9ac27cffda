package unnamed

import android.util.Log
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class PackagingTemplateImporter(
    viewModel: VideoPlayerViewModel,
    private val importContext: TemplateImportContext
) {
    private val viewModel: VideoPlayerHost = viewModel
    /**
     * Callbacks are fixed no-ops and never reassigned.
     */
    private val onProgress: (Int) -> Unit = {}
    private val onCancel: () -> Unit = {}
    private val onResult: (Any?, Any?) -> Unit = { _, _ -> }

    val isImporting = MutableStateFlow(false)

    suspend fun importSticker(
        zipUri: ContentUriReader, overridesJson: KeywordInput?
    ): Result<ExportStickerResult> = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher, so callers may suspend from the main thread.
        runStickerImport(this@PackagingTemplateImporter, zipUri, overridesJson)
    }

    companion object {
        private const val TAG = "packaging_template_import"
    }

    private fun <T> stickerImportFailed(error: StickerFile, startedAtNs: Long?): Result<T> {
        // Nanoseconds to whole milliseconds, e.g. 2,500,000,000 ns logs as 2500 ms. A null start
        // omits the suffix.
        val elapsed = startedAtNs?.let { " after ${(System.nanoTime() - it) / 1000000L} ms" }
        Log.w(TAG, "sticker import failed: $error${elapsed ?: ""}")
        return Result.failure(StickerImportException(error))
    }
}
