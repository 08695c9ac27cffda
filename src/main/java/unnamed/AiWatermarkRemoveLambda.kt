/*
 * Runs one AI watermark-removal job as a suspend lambda. It uploads the project video, builds a
 * removal request from the captured segments, and asks the view model to create a server task.
 * Progress, success and failure reach callers only through stateHolder emissions; invoke itself
 * returns nothing. On success it records the output video, saves its thumbnail, reports analytics,
 * refreshes VIP status and then emits RemovalCreated. Cancellation propagates to the caller, while
 * other exceptions become a CreateTaskFail state.
 */
package unnamed

import android.net.Uri
import com.rennovel.vlogger.android.bi.BiReporter
import com.rennovel.vlogger.android.bi.airemoval.RemovalProjectCreate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File
import kotlin.time.Duration

internal class AiWatermarkRemoveLambda(
    private val projectViewModel: AiRemovalViewModel,
    private val projectPath: String,
    private val duration: Duration,
    private val segments: List<RemovedWatermarkCapture>,
    private val frameSize: Long,
    private val uri: Uri,
    private val watermark: MarkerValue,
    private val projectName: String,
) : suspend () -> Unit {

	override suspend fun invoke() {
        val stateHolder = projectViewModel.stateHolder
        stateHolder.emit(ProgressUpdate(null))
        try {
            // A null upload result ends the job silently, because no failure state is emitted on
            // this path.
            val uploadResult = projectViewModel.uploadVideo(projectPath) ?: return
            stateHolder.emit(ProgressUpdate(null))

            val request = WatermarkRemovalTaskRequest(
                projectId = projectViewModel.projectId,
                videoPath = uploadResult,
                durationS = duration.inWholeSeconds.toDouble(),
                targetRegions = segments.map { segment ->
                    TargetRegion(
                        timeMs = segment.timestamp.inWholeMilliseconds,
                        rectF = segment.thumbnail.rect.let { rect ->
                            // frameSize packs the width in the high 32 bits and the height in the low 32 bits
                            val width = (frameSize shr 32).toInt()
                            val height = (frameSize and 0xFFFFFFFFL).toInt()
                            // Each region is a single [x, y, width, height] list in pixels,
                            // truncated by toInt. For a 1920x1080 frame, a rect with left 0.25 and
                            // width 0.5 gives x 480 and width 960.
                            listOf(
                                listOf(
                                    (rect.left * width).toInt(),
                                    (rect.top * height).toInt(),
                                    (rect.width() * width).toInt(),
                                    (rect.height() * height).toInt(),
                                )
                            )
                        }
                    )
                }
            )
            // Task creation is bounded to 30 seconds, and a null result is handled as a timeout.
            val result = withTimeoutOrNull(30000L) {
                projectViewModel.createWatermarkRemovalTask(request)
            }
            if (result == null) {
                Logger5.warn(LogTag.Project, "createWatermarkRemovalTask timeout")
                stateHolder.emit(RemovalFailed(RemovalFailReason.CreateTaskFail, 0))
                return
            }

            when (result) {
                is Success -> {
                    // If the value is not a RemovalOutcome, the cast throws and the generic catch
                    // below emits CreateTaskFail.
                    val outcome = result.value as RemovalOutcome
                    val file = File(projectPath)
                    // File.length() yields 0 when the project file does not exist.
                    val fileSize = file.length()
                    val outputVideo = projectViewModel.createRecord(
                        uri,
                        duration,
                        fileSize,
                        outcome.taskId,
                        RemovalType.AiWatermarkRemoval,
                        NatureIconHelper.iconTypeOf(watermark),
                    )
                    // The thumbnail is saved only when createRecord returned a record.
                    if (outputVideo != null) {
                        projectViewModel.saveVideoThumbnail(
                            outputVideo.id,
                            frameSize,
                            file,
                        )
                    }

                    val watermarkRemovalProject = watermark.toRemovalProjectCreate(outcome.taskId, projectName, segments.size)
                    BiReporter.report(watermarkRemovalProject)
                    Analytics2.track(watermarkRemovalProject, RemovalProjectCreate::class.java)

                    projectViewModel.syncVipStatus()
                    stateHolder.emit(RemovalCreated(uri))
                }
                is ApiError -> {
                    projectViewModel.onTaskError(result.error)
                }
            }
        } catch (ce: CancellationException) {
            // This rethrow must come first because CancellationException is itself an Exception.
            // Otherwise the generic catch would turn cancellation into a failure state.
            throw ce
        } catch (e: Exception) {
            Logger5.error(LogTag.Project, "startAiWatermarkRemove error", e)
            stateHolder.emit(RemovalFailed(RemovalFailReason.CreateTaskFail, 0))
        }
    }
}
