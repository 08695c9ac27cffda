/*
 * Applies a packaging template to the current project, prepares audio for the result, and then
 * reacts to the outcome. The progress listener shares stateRef and counterRef with the caller.
 * Once applyTemplate returns, the finally block completes and then clears the shared model state,
 * whatever audio preparation does. Only a success whose audio is ready syncs the template
 * selection, restarts playback and hands a snapshot to the upload task. The failure outcomes
 * instead show toasts, set errorState or send an analytics event.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.PackagePartialFailPopupShow
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlin.jvm.internal.Ref

/**
 * errorState receives the audio and fetch failure values, while toastState and eventState are only
 * passed through to showToast.
 */
private class ApplyTemplateLambda(
    private val viewModel: VideoPlayerViewModel,
    private val applier: TemplatePackager2,
    private val templateInfo: PackagingTemplate,
    private val sourceId: String,
    private val repository: TemplatePackager3,
    private val sourceCategory: String?,
    private val selectionStore: TemplatePanelViewModel,
    private val context: Context,
    private val stateRef: Ref.ObjectRef<*>,
    private val counterRef: Ref.IntRef,
    private val errorState: MutableValue,
    private val toastState: MutableValue,
    private val eventState: MutableValue
) {
    /**
     * The order is fixed: apply, prepare audio, finish the progress state, then branch on the
     * result a second time.
     */
    suspend operator fun invoke() {
        val currentProject = loadApplySnapshot(viewModel)
        val projectDir = getProjectDirectory(viewModel)
        val displaySize = SavedStateSupport.getDisplaySize(viewModel)
        // A missing display size gives a width of 0, which is still passed to applyTemplate.
        val videoWidth = displaySize?.width ?: 0
        val progressListener = ComposeActionLambda(stateRef, counterRef, templateInfo, selectionStore, 3.toByte())
        val result = applier.applyTemplate(currentProject, templateInfo, projectDir, sourceId, progressListener, videoWidth)
        Log.d("packaging_template_apply", "应用结果：templateId=${templateInfo.packagingTemplateId} outcome=${result::class.java.simpleName}")
        // Only AudioResultOk sets this, so a PCM failure later stops the success branch before
        // selection or playback change.
        var audioReady = false
        try {
            when (result) {
                is TemplateSuccess -> {
                    val updatedProject = result.project
                    val dir = getProjectDirectory(viewModel)
                    val audioResult = repository.prepareAudio(updatedProject, dir, ContextTag(23.toByte()))
                    when (audioResult) {
                        AudioResultOk -> {
                            audioReady = true
                        }
                        is AudioPcmFailedResult -> {
                            val prep = audioResult.preparation
                            Log.w("packaging_template_audio", "模板应用未完成：PCM 失败 ${prep.failures.size}/${prep.total}")
                            // Records the PCM failure with the updated project so it can be
                            // handled outside this call.
                            errorState.setValue(AudioPcm(result.project))
                        }
                    }
                }
                is PackageFetchFailed -> {
                    val updatedProject = result.project
                    val dir = getProjectDirectory(viewModel)
                    // Audio is prepared for the partially packaged project, but its outcome is not
                    // checked.
                    repository.prepareAudio(updatedProject, dir, ContextTag(24.toByte()))
                }
                else -> {}
            }
        } finally {
            // Finish the progress UI, then clear it
            val ui = SalesVideoState.getModelState()
            // Writing a copy with progress 100 and phase 6 before null gives observers a completed
            // state first; a missing state stays null.
            SalesVideoState.setModelState(if (ui != null) ui.copy(progress = 100, phase = 6) else null)
            SalesVideoState.setModelState(null)
        }
        when {
            result is TemplateSuccess -> {
                if (!audioReady) return
                val updatedProject = result.project
                val requestedId = result.template.packagingTemplateId
                // A missing or blank template id on the project falls back to the requested id, so
                // project id "" with requested "A" resolves to "A".
                val effectiveId = updatedProject.packagingTemplate?.packagingTemplateId?.ifBlank { null } ?: requestedId
                Log.d("packaging_template_selection", "[PT352] 应用完成同步模板选中态：requested=$requestedId result=${updatedProject.packagingTemplate?.packagingTemplateId ?: "none"} resolved=$effectiveId sourceCategory=${sourceCategory ?: "none"}")
                selectionStore.selectTemplate(effectiveId, sourceCategory)
                SalesVideoState.publishSelection(effectiveId, sourceCategory)
                SalesVideoState.lastError = effectiveId
                viewModel.seekTo(0L)
                viewModel.startPlayer()
                val uploadTask = SalesVideoState.uploadTask
                // The task is optional and gets a snapshot taken after playback has restarted.
                uploadTask?.invoke(viewModel.projectState.snapshot())
            }
            result is GenerationFailure -> {
                // The error text is embedded in the generation-failed string, while network
                // failures show the error text alone.
                val message = context.getString(R.string.packaging_template_toast_generation_failed, SerializationHelpers.getPackagingErrorMessage(context, result.error))
                showToast(toastState, eventState, message)
            }
            result is NetworkFailure -> {
                showToast(toastState, eventState, SerializationHelpers.getPackagingErrorMessage(context, result.error))
            }
            result is PackageFetchFailed -> {
                val requestedId = result.template.packagingTemplateId
                // Uses the same id resolution as the success branch, then hands the whole result
                // to errorState.
                val effectiveId = result.project.packagingTemplate?.packagingTemplateId?.ifBlank { null } ?: requestedId
                selectionStore.selectTemplate(effectiveId, sourceCategory)
                SalesVideoState.publishSelection(effectiveId, sourceCategory)
                errorState.setValue(PackageFetch(result))
            }
            result is FailureResult2 -> {
                val stage = result.stage
                // The fail stage is logged, tracked by both analytics reporters and followed by
                // the generic network-error toast.
                Logger5.e(LogCategory.App, "\ud83d\udcca PT: bi PackagePartialFailPopupShow fail_stage=%s", *arrayOf(stage))
                val biEvent = PackagePartialFailPopupShow(stage)
                AnalyticsLogger.track(biEvent)
                BiEventReporter.sendEvent(biEvent, PackagePartialFailPopupShow::class.java)
                showToast(toastState, eventState, context.getString(R.string.packaging_template_toast_network_error))
            }
            else -> Logger3.throwNoWhenBranch()
        }
    }
}
