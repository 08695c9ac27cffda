/*
 * Presents one view model that forwards the members of two interfaces to private delegates.
 * Recording state and calls go to an AudioRecorder2, and avatar background, download, upload,
 * cache and creation calls go to an AiAvatarVideoGenerator. Only loadUri and processFile add work
 * of their own: loadUri launches LoadUriBlock in viewModelScope, and processFile runs
 * AudioDurationCheck on the IO dispatcher. Both delegates are created with the view model and live
 * as long as it does. Clearing the view model calls destroy, which releases the recorder first and
 * then the generator.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import androidx.lifecycle.viewModelScope

import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarSelectInfo
import com.rennovel.vlogger.android.aiavatar.bgReplacement.AiAvatarBgCreationParams

import java.io.File
import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AiAvatarViewModel2 : CloseableViewModel(), AiAvatarBackgroundController, RecordingSink {

    /**
     * Answers every RecordingSink member and is released in destroy.
     */
    private val firstDelegate: RecordingSink = AudioRecorder2()
    /**
     * Answers every AiAvatarBackgroundController member and is destroyed after the recorder.
     */
    private val secondDelegate: AiAvatarBackgroundController = AiAvatarVideoGenerator()
    /**
     * lazy with no mode argument runs LazyStateInitializer once, on first access, with
     * synchronised initialisation.
     */
    private val lazyState = lazy(LazyStateInitializer(this))

    // === RecordingSink (delegate #1) ===
    override val currentState get() = firstDelegate.currentState
    override val pendingState get() = firstDelegate.pendingState
    override val latestState get() = firstDelegate.latestState

    override fun writeChunk(file: File, also: String, times: Long, length: Long) {
        firstDelegate.writeChunk(file, also, times, length)
    }

    override fun setPaused(paused: Boolean) {
        firstDelegate.setPaused(paused)
    }

    // === AiAvatarBackgroundController (delegate #2) ===
    override val repository get() = secondDelegate.repository
    override val uiState get() = secondDelegate.uiState
    override val loadingState get() = secondDelegate.loadingState
    override val resultFlow get() = secondDelegate.resultFlow
    override val creationState get() = secondDelegate.creationState
    override val backgroundList get() = secondDelegate.backgroundList
    override val selectedAvatar get() = secondDelegate.selectedAvatar
    override val historyState get() = secondDelegate.historyState
    override val settingsState get() = secondDelegate.settingsState
    override val errorState get() = secondDelegate.errorState
    override val carouselState get() = secondDelegate.carouselState
    override val previewState get() = secondDelegate.previewState
    override val progressState get() = secondDelegate.progressState

    override fun setImages(images: ArrayList<Bitmap>) = secondDelegate.setImages(images)
    override fun saveImages(context: Context, images: ArrayList<Bitmap>) =
        secondDelegate.saveImages(context, images)

    /**
     * Runs in viewModelScope, so the load is cancelled when the view model is cleared;
     * LoadUriBlock receives the context, the Uri and both callbacks.
     */
    fun loadUri(context: Context, bitmap: Uri, width: (Any?) -> Unit, height: (Any?) -> Unit) {
        viewModelScope.launch(block = LoadUriBlock(this, context, bitmap, width, height, null, 0))
    }

    override fun downloadAvatar(context: Context, video: String) =
        secondDelegate.downloadAvatar(context, video)

    override fun downloadFile(context: Context, modelId: String) =
        secondDelegate.downloadFile(context, modelId)

    override fun createTask(context: Context, file: String): ExceptionFilterContext =
        secondDelegate.createTask(context, file)

    override fun selectAvatar(avatarId: String) = secondDelegate.selectAvatar(avatarId)

    override fun submitCreation(selectInfo: AiAvatarSelectInfo, audioFile: AiAvatarBgCreationParams) =
        secondDelegate.submitCreation(selectInfo, audioFile)

    override fun uploadFile(
        context: Context,
        avatarId: File,
        audioResId: Long,
        audioFile: Boolean,
    ) = secondDelegate.uploadFile(context, avatarId, audioResId, audioFile)

    override fun deleteFile(context: Context, file: String) =
        secondDelegate.deleteFile(context, file)

    override fun clearCache() = secondDelegate.clearCache()

    override val bgCreationParams: AiAvatarBgCreationParams
        get() = secondDelegate.bgCreationParams

    /**
     * Suspends the caller while AudioDurationCheck runs on Dispatchers.IO with the file and both
     * Long bounds, then returns its Result.
     */
    suspend fun processFile(
        file: File,
        params: Long,
        limit: Long,
    ): Result<Any?> = withContext(Dispatchers.IO, AudioDurationCheck(file, params, limit, null))

    // === Controller own cleanup ===
    override fun onCleared() {
        super.onCleared()
        // Delegate cleanup therefore happens whenever the owner discards the view model, not only
        // when destroy is called directly.
        destroy()
    }

    /**
     * If firstDelegate.destroy throws, secondDelegate.destroy is not reached.
     */
    override fun destroy() {
        firstDelegate.destroy()
        secondDelegate.destroy()
    }
}
