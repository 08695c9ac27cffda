/*
 * Builds suspending blocks that retry failed work, for a caller to launch later in a coroutine
 * scope. The rewrite and write retries resubmit the stored request through the view model. They
 * then suspend until the task leaves RUNNING and turn the outcome into either a failure flag, a
 * quota status, a risk-control toast or a success callback. The packaging retry either reassembles
 * a template package and then prepares PCM audio, or prepares PCM audio alone. On success it
 * selects and saves the template and refreshes playback; on failure it stores the next retry
 * target. All results go back through MutableValue holders owned by the caller.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** 重新提交改写任务，等待任务结束后按结果更新失败标记或额度状态。 */
fun retryRewrite(
    viewModel: TextGenerationViewModel,
    onToast: (String) -> Unit,
    onSuccess: () -> Unit,
    pendingRequest: MutableValue<RewriteRequest?>,
    retryPending: MutableValue<Boolean>,
    failed: MutableValue<Boolean>,
    freeStatusState: MutableValue<FreeStatus?>,
): suspend CoroutineScope.() -> Unit = block@{
    // Does nothing, and touches no holder, unless a retry is flagged and a request is stored.
    val request = pendingRequest.value
    if (!retryPending.value || request == null) {
        return@block
    }
    // Clears the flag first so it reflects only this attempt.
    failed.value = false
    val userId = AccountSession.current.userId
    // The stored retry action repeats the same request and user id.
    viewModel.retryAction = { viewModel.rewrite(request, userId) }
    viewModel.mode = GenerationMode.REWRITE
    viewModel.submit { viewModel.rewrite(request, userId) }
    // Suspends until a non-RUNNING state is emitted; if the coroutine is cancelled here,
    // retryPending stays true.
    val state = viewModel.taskState.first { it.status != TaskStatus.RUNNING }
    retryPending.value = false
    val status = state.freeStatus
    // FAILED is checked before any quota status. For example, isFreeExhausted=true with
    // SVIP_RISK_CONTROL yields FREE_EXHAUSTED and no toast, while a state that is not failed, not
    // exhausted and has a null status calls onSuccess.
    if (state.status == TaskStatus.FAILED) {
        failed.value = true
    } else if (!state.isFreeExhausted && status != FreeStatus.FREE_EXHAUSTED) {
        if (status == FreeStatus.SVIP_RISK_CONTROL) {
            viewModel.cancelTask()
            onToast("检测到您的账号存在风险，请稍后再试或联系客服处理")
        } else if (status != null) {
            freeStatusState.value = status
        } else {
            onSuccess()
        }
    } else {
        freeStatusState.value = FreeStatus.FREE_EXHAUSTED
    }
}

/** 重新提交写作任务，等待任务结束后按结果更新失败标记或额度状态。 */
fun retryWrite(
    viewModel: TextGenerationViewModel,
    onToast: (String) -> Unit,
    onSuccess: () -> Unit,
    pendingRequest: MutableValue<WriteRequest?>,
    retryPending: MutableValue<Boolean>,
    failed: MutableValue<Boolean>,
    freeStatusState: MutableValue<FreeStatus?>,
): suspend CoroutineScope.() -> Unit = block@{
    val request = pendingRequest.value
    if (!retryPending.value || request == null) {
        return@block
    }
    // Same sequence as the rewrite retry, but it sets WRITE mode and calls write.
    failed.value = false
    val userId = AccountSession.current.userId
    viewModel.retryAction = { viewModel.write(request, userId) }
    viewModel.mode = GenerationMode.WRITE
    viewModel.submit { viewModel.write(request, userId) }
    // Suspends until the task leaves RUNNING; cancellation here leaves retryPending set.
    val state = viewModel.taskState.first { it.status != TaskStatus.RUNNING }
    retryPending.value = false
    val status = state.freeStatus
    if (state.status == TaskStatus.FAILED) {
        failed.value = true
    } else if (!state.isFreeExhausted && status != FreeStatus.FREE_EXHAUSTED) {
        if (status == FreeStatus.SVIP_RISK_CONTROL) {
            viewModel.cancelTask()
            onToast("检测到您的账号存在风险，请稍后再试或联系客服处理")
        } else if (status != null) {
            freeStatusState.value = status
        } else {
            onSuccess()
        }
    } else {
        freeStatusState.value = FreeStatus.FREE_EXHAUSTED
    }
}

/** 重试模板包组装或模板音频 PCM 生成；结束后（包括异常）关闭加载状态。 */
fun retryPackaging(
    target: PackagingRetryTarget,
    assetRepository: TemplateAssetRepository,
    model: VideoPlayerViewModel,
    pcmPreparer: PcmAudioPreparer,
    templatePanel: TemplatePanelState,
    context: Context,
    retryTarget: MutableValue<PackagingRetryTarget?>,
    toastVisible: MutableValue<Boolean>,
    toastMessage: MutableValue<String?>,
    loading: MutableValue<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    try {
        // Only the asset-package and PCM-only targets are handled here.
        when (target) {
            is PackageAssetTarget -> {
                // With no export resolution, height 0 is passed; the progress callback is empty.
                val result =
                    assetRepository.retryAssemble(
                        target.failure,
                        projectId(model),
                        {},
                        exportResolution(model)?.height ?: 0,
                    )
                when (result) {
                    is AssetRetrySuccess -> {
                        Log.d("packaging_template_asset", "模板包重试并重新组装成功")
                        // Audio for the reassembled project is prepared before any UI update.
                        val outcome = pcmPreparer.prepare(result.project, projectId(model))
                        when (outcome) {
                            PcmPrepareSuccess -> {
                                // Example: template id "a" with project ref id "b" gives "b"; a
                                // ref id of "  " or null keeps "a".
                                var templateId = result.template.id
                                val overrideId = result.project.templateRef?.id
                                // 工程中记录的模板 id 非空白时优先使用
                                if (overrideId != null && !overrideId.isBlank()) {
                                    templateId = overrideId
                                }
                                // Selection is applied in the panel and saved, then playback
                                // restarts at 0, refreshes, and listeners receive the current
                                // project.
                                templatePanel.selectTemplate(templateId, TemplateSelection.source)
                                TemplateSelection.saveSelection(templateId, TemplateSelection.source)
                                model.seekTo(0L)
                                model.refresh()
                                TemplateSelection.onProjectChanged?.invoke(model.editor.currentProject())
                                // Clearing the target means no further retry is offered.
                                retryTarget.value = null
                            }

                            is PcmPrepareFailure -> {
                                Log.w(
                                    "packaging_template_audio",
                                    "模板包重试后 PCM 仍失败：" +
                                        outcome.report.failedItems.size + "/" + outcome.report.total,
                                )
                                // Only PCM is retried next time, with the already assembled
                                // project, so assembly is not repeated.
                                retryTarget.value = PcmTemplateTarget(result.project)
                            }
                        }
                    }

                    is AssetRetryFailure -> {
                        Log.w("packaging_template_asset", "模板包重试仍失败")
                        // Wraps the new failure so the next retry starts from it.
                        retryTarget.value = PackageAssetTarget(result)
                    }

                    else -> {
                        Log.w("packaging_template_asset", "模板包重试返回意外结果")
                        // An unexpected result offers no retry; only a network-error toast is
                        // shown.
                        retryTarget.value = null
                        val string = context.getString(R.string.packaging_template_toast_network_error)
                        showPackagingToast(toastVisible, toastMessage, string)
                    }
                }
            }

            is PcmTemplateTarget -> {
                val outcome = pcmPreparer.prepare(target.project, projectId(model))
                when (outcome) {
                    PcmPrepareSuccess -> {
                        Log.d("packaging_template_audio", "模板音频 PCM 重试成功，工程完成落盘")
                        // Unlike the assembly branch, the project's template ref id is passed as
                        // is, even when null or blank.
                        templatePanel.selectTemplate(target.project.templateRef?.id, TemplateSelection.source)
                        TemplateSelection.saveSelection(target.project.templateRef?.id, TemplateSelection.source)
                        model.seekTo(0L)
                        model.refresh()
                        TemplateSelection.onProjectChanged?.invoke(model.editor.currentProject())
                        retryTarget.value = null
                    }

                    is PcmPrepareFailure -> {
                        Log.w(
                            "packaging_template_audio",
                            "模板音频 PCM 重试仍失败：" +
                                outcome.report.failedItems.size + "/" + outcome.report.total,
                        )
                        // Keeps retrying PCM for the same project.
                        retryTarget.value = PcmTemplateTarget(target.project)
                    }
                }
            }
        }
    } finally {
        // Runs on success, failure, exception or cancellation, so loading is always switched off.
        loading.value = false
    }
}
