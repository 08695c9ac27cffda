/*
 * Starts a server-side removal task for a video project and reports its progress and outcome
 * through the view model's resultState. run emits a progress update, then picks a path by kind: 0
 * selects text removal with payload read as TextRegion items, and any other value selects auto
 * removal with payload read as AutoRemovalParams. Both paths upload the project file, build a
 * request, wait up to 30 seconds for task creation, then create a record, save a thumbnail, log
 * analytics and emit the origin Uri. Timeouts and non-cancellation exceptions end in a
 * CreateTaskFail error.
 */
package unnamed

import android.net.Uri
import com.rennovel.vlogger.android.bi.airemoval.RemovalProjectCreate
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration

class StartRemovalContinuation(
    private val kind: Byte,
    private val viewModel: AiRemovalViewModel,
    private val projectPath: String,
    private val duration: Duration,
    private val payload: Any?,
    private val originUri: Uri,
    private val marker: NatureType,
    private val projectTitle: String,
    private val dimension: Long
) {
    // The video size is packed as width in the upper 32 bits and height in the lower 32 bits
    private val width: Int get() = (dimension shr 32).toInt()
    /**
     * For example, dimension 0x0000078000000438 gives width 1920 and height 1080.
     */
    private val height: Int get() = (dimension and 0xFFFFFFFFL).toInt()
    /**
     * Scales each region's rect by the pixel size into [left, top, width, height], truncating
     * toward zero; for example, left 0.25 at width 1920 becomes 480.
     */
    private fun List<TextRegion>.map2Rect() = map { region ->
        val r = region.rect
        listOf(
            (r.left * this@StartRemovalContinuation.width).toInt(),
            (r.top * this@StartRemovalContinuation.height).toInt(),
            (r.width() * this@StartRemovalContinuation.width).toInt(),
            (r.height() * this@StartRemovalContinuation.height).toInt()
        )
    }
    private suspend fun startTextRemove() {
        // A null upload result ends this method without emitting anything here.
        val fileName = viewModel.uploadVideo(projectPath)
            ?: return
        viewModel.resultState.emit(ProgressUpdate(null))
        @Suppress("UNCHECKED_CAST")
        val bounds = payload as List<TextRegion>
        val request = TextRemovalTaskRequest(
            tempDir = viewModel.tempDirName,
            filePath = fileName,
            duration = duration.inWholeSeconds.toDouble(),
            bounds = bounds.map2Rect()
        )
        // After 30,000 ms the call is cancelled and null is returned, which is reported as a
        // create-task failure.
        val resp = withTimeoutOrNull(30_000L) { viewModel.createTextRemovalTask(request) }
        if (resp == null) {
            LogTag.Project.warn("createTextRemovalTask timeout")
            viewModel.resultState.emit(ErrorResult3(error = SubtitleError.CreateTaskFail, message = 0))
            return
        }
        when(resp) {
            is Success -> {
                val result = resp.value
                val file = File(projectPath)
                // File.length returns 0 when the file does not exist.
                val projectSize = file.length()
                val createdRecord = viewModel.createRecord(
                    initUri = originUri, duration = duration, projectSize = projectSize,
                    unlockType = result.taskId, removalTypeSize = RemovalType.AiTextRemoval, editType = marker.toEditType()
                )
                // The thumbnail is saved only when a record was created, keyed by that record's
                // id.
                createdRecord?.let {
                    viewModel.saveVideoThumbnail((createdRecord.id), dimension, file)
                }
                val removalProject = buildRemovalProjectCreate(marker, result.taskId, projectTitle, null)
                AnalyticsLogger.logEvent(removalProject)
                BiEventReporter.sendEvent(removalProject, RemovalProjectCreate::class.java)
                viewModel.syncVipStatus()
                viewModel.resultState.emit(AiRemovalResult.UriPayload(originUri))
            }
            is ApiError -> viewModel.onTaskError(resp.error)
        }
    }

    private suspend fun startAutoRemove() {
        val fileName = viewModel.uploadVideo(projectPath)
            ?: return
        viewModel.resultState.emit(ProgressUpdate(null))
        // A payload of another type throws ClassCastException here, which run turns into
        // CreateTaskFail.
        val params = payload as AutoRemovalParams
        val request = AutoRemovalTask(
            tempDir = viewModel.tempDirName,
            filePath = fileName,
            duration = duration.inWholeSeconds.toDouble(),
            modelVer = params.modelVer
        )
        val resp = withTimeoutOrNull(30_000L) { viewModel.createAutoRemovalTask(request) }
        if (resp == null) {
            LogTag.Project.warn("createAutoRemovalTask timeout")
            viewModel.resultState.emit(ErrorResult3(error = SubtitleError.CreateTaskFail, message = 0))
            return
        }
        when(resp) {
            is Success -> {
                val result = resp.value
                val file = File(projectPath)
                val projectSize = file.length()
                val createdRecord = viewModel.createRecord(
                    initUri = originUri, duration = duration, projectSize = projectSize,
                    unlockType = result.taskId, removalTypeSize = params.toRemovalType(), editType = marker.toEditType()
                )
                createdRecord?.let {
                    viewModel.saveVideoThumbnail(createdRecord.id, dimension, file)
                }
                val removalProject = buildRemovalProjectCreate(marker, result.taskId, projectTitle, null)
                AnalyticsLogger.logEvent(removalProject)
                BiEventReporter.sendEvent(removalProject, RemovalProjectCreate::class.java)
                viewModel.syncVipStatus()
                viewModel.resultState.emit(AiRemovalResult.UriPayload(originUri))
            }
            is ApiError -> viewModel.onTaskError(resp.error)
        }
    }

    suspend fun run() {
        // Emitted before the upload starts; each path emits another progress update once the
        // upload has a file name.
        viewModel.resultState.emit(ProgressUpdate(null))
        try {
            // Only 0 selects text removal; every other kind value falls through to auto removal.
            when (kind) {
                0.toByte() -> startTextRemove()
                else -> startAutoRemove()
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so that cancelling the caller's coroutine is not reported
            // as a task failure.
            if (e is CancellationException) throw e
            LogTag.Project.error(
                if (kind == 0.toByte()) "startAiTextRemove error" else "startAutoRemove error",
                e
            )
            viewModel.resultState.emit(ErrorResult3(error = SubtitleError.CreateTaskFail, message = 0))
        }
    }
}
