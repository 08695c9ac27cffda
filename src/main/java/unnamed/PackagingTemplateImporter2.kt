/*
 * Runs sticker imports off the main thread, handing this importer, the zip source and optional
 * overrides to runStickerImport on the IO dispatcher.
 */
package unnamed

import android.util.Log
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class PackagingTemplateImporter2(
    viewModel: VideoPlayerViewModel,
    private val importContext: TemplateImportContext
) {
    /**
     * The view model is held only through its VideoPlayerHost type.
     */
    private val viewModel: VideoPlayerHost = viewModel
    /**
     * Fixed no-op callbacks, since the constructor offers no way to replace them.
     */
    private val onProgress: (Int) -> Unit = {}
    private val onCancel: () -> Unit = {}
    private val onResult: (Any?, Any?) -> Unit = { _, _ -> }

    val isImporting = MutableStateFlow(false)

    suspend fun importSticker(
        zipUri: ContentUriReader, overridesJson: KeywordInput?
    ): Result<ExportStickerResult> = withContext(Dispatchers.IO) {
        runStickerImport(this@PackagingTemplateImporter2, zipUri, overridesJson)
    }
}
