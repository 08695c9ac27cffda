/*
 * Runs one of ten suspend routines against a video player activity and its view model, picked by a
 * byte index fixed at construction. invokeSuspend is the single entry point: it maps the index to
 * a routine, and each routine reads and writes the activity's own fields and view model rather
 * than keeping state in this class. The routines cover project deletion and cache cleanup,
 * collecting three event streams, lifecycle-bound work, a delayed loading dialog, editor setup
 * after a project loads, render preparation, committing a project, and the export check.
 */
package unnamed

import android.util.Log
import com.rennovel.foundation.network.response.AppFeatureType
import com.rennovel.foundation.network.response.ProjectModelResponse.Type
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.VideoPlayerActivity
import java.io.File

class VideoPlayerStateCoroutine(private val activity: VideoPlayerActivity, private val stateIndex: Byte) {

    /**
     * Indexes 0 to 8 each select a named routine; any other value, including 9 or a negative byte,
     * falls through to the export flow.
     */
    suspend fun invokeSuspend(): Any? {
        return when (stateIndex.toInt()) {
            0-> stateDeleteAvatarPcm()
            1-> stateGuardEvents()
            2-> stateGuardEventsCover()
            3-> stateGuardEventsV()
            4-> stateLifecycleStarted()
            5-> stateShowLoadingDialog()
            6-> stateInitCaptions()
            7-> stateCompositionFilter()
            8-> stateCommitAsrResult()
            else-> stateExportFlow()
        }
    }

    private suspend fun stateDeleteAvatarPcm(): Any? {
        val model = activity.vm
        // The task result decides only whether the success toast is shown; the cache cleanup and
        // the activity callback below run either way.
        val deleted = model.projectStore.execute(ViewModelSuspendTask(model, null, 1))
        if (deleted) {
            val toast = ToastBuilder()
            toast.messageRes = R.string.toast_delete_success
            toast.show(activity)
        }
        // The folder sits under the activity's cache directory; it is created if absent and then
        // deleted recursively, so it never remains after this routine.
        val cacheDir = "${activity.cacheDir}/avatarPcm"
        val dirFile = File(cacheDir)
        if (!dirFile.exists()) {
            dirFile.mkdirs()
        }
        File(cacheDir).deleteRecursively()
        activity.onProjectDeleted()
        return Unit
    }

    // Collecting these flows never completes
    private suspend fun stateGuardEvents(): Any? {
        // The three event routines differ only in the stream they collect and the index given to
        // the collector: 0 for the view model state holder, 1 for the global event bus, 2 for the
        // export events.
        activity.vm.stateHolder.eventFlow.collect(ActivityEventCollector(activity, 0))
    }

    private suspend fun stateGuardEventsCover(): Any? {
        AppEventBus.events.collect(ActivityEventCollector(activity, 1))
    }

    private suspend fun stateGuardEventsV(): Any? {
        activity.vm.exportEvents.collect(ActivityEventCollector(activity, 2))
    }

    private suspend fun stateLifecycleStarted(): Any? {
        val state = LifecycleState.STARTED
        // Hands the activity task with index 8 to repeatWhileInState, tied to the STARTED
        // lifecycle state.
        repeatWhileInState(activity.lifecycle, state, ActivitySuspendTask(activity, null, 8))
        return Unit
    }

    private suspend fun stateShowLoadingDialog(): Any? {
        val iconColor = R.color.loading_dialog_content_icon_color
        // The visibility and lifecycle checks run after the 300 ms wait, so a subtitle settings
        // panel opened during the wait, or an activity that starts finishing during it, suppresses
        // the dialog.
        delayMillis(300L)
        if (!activity.isSubtitleSettingsVisible && !activity.isFinishing && !activity.isDestroyed) {
            val dialog = LoadingDialog(activity, R.style.Theme_VLogger_LoadingDialog)
            dialog.backgroundColorRes = R.color.loading_dialog_content_background_color
            dialog.iconColorRes = iconColor
            dialog.title = null
            dialog.message = null
            dialog.progressColorRes = iconColor
            dialog.show()
            // Keeping the dialog on the activity lets other code reach it after this routine
            // returns.
            activity.loadingDialog = dialog
        }
        return Unit
    }

    private suspend fun stateInitCaptions(): Any? {
        val durationState = activity.durationState
        val model = activity.vm
        // loaded starts as the load result and can later be set to true when a pending task
        // resumes; it decides whether the project-loading flag is cleared.
        var loaded = model.editorSession.loadProject(
            viewModelScopeOf(model),
            ViewModelAction(model, 10),
            ViewModelResultHandler(model, 1)
        )
        activity.isPlayerControlsVisible.value = true
        activity.onEditorReady()
        val captions = activity.vm.captionStore.captions.value
        LogHelper.logCount(
            (captions ?: emptyList()).size,
            "\u7f16\u8f91\u5668\u5b57\u5e55\u521d\u59cb\u5316\u5b8c\u6210\uff1acaptionCount=",
            "packaging_template_asr"
        )
        val pendingPackaging = activity.pendingPackaging
        // With no pending packaging that has not yet been handled, the subtitle-entry rules decide
        // between hiding the ASR page and showing packaging templates; otherwise pending packaging
        // is applied only once the ASR page is showing and ASR has finished.
        if (pendingPackaging == null && !activity.packagingHandled) {
            if (PackagingEntryRules.isSubtitleEntry(
                    activity.isPackagingEntry(),
                    activity.intent.getStringExtra("BI_ENTRY_SOURCE_KEY"),
                    activity.vm.editorSession.asrStatus.value
                )
            ) {
                // The asrPageHidden flag makes the page hide at most once, even if this routine
                // runs again.
                if (!activity.asrPageHidden && activity.isAsrPageShowing()) {
                    activity.asrPageHidden = true
                    Log.d(
                        "packaging_template_asr",
                        "\u52a0\u5b57\u5e55\u5165\u53e3 ASR \u5b8c\u6210\uff0c\u9690\u85cf ASR \u9875\u9762\u5e76\u8fd4\u56de\u65e7\u89c6\u9891\u9884\u89c8\uff1b\u7b49\u5f85\u7528\u6237\u70b9\u51fb\u5305\u88c5\u6a21\u677f"
                    )
                    activity.hideAsrPage()
                }
            } else {
                val packagingEntry = activity.isPackagingEntry()
                val asrStatus = activity.vm.editorSession.asrStatus.value
                if (packagingEntry && asrStatus is AsrFinished) {
                    activity.showPackagingTemplates()
                }
            }
        } else {
            val hasPendingPackaging = pendingPackaging != null
            val asrPageShowing = activity.isAsrPageShowing()
            val asrStatus = activity.vm.editorSession.asrStatus.value
            if (hasPendingPackaging && asrPageShowing && asrStatus is AsrFinished) {
                activity.applyPendingPackaging()
            }
        }
        val projectType = activity.vm.editorSession.projectType()
        activity.featureType =
            if (projectType == Type.AITrim) AppFeatureType.AITrimVideoExport else AppFeatureType.VideoExport
        // AITrim projects that loaded and did not come in through a tab editor entry open straight
        // on the quick trim tab.
        if (loaded && !activity.isTabEditorEntry() && activity.vm.editorSession.projectType() == Type.AITrim) {
            activity.openEditorTab(EditorTabRequest(EditorEntryTab.QUICK_TRIM, false, 6))
        }
        if (activity.tabRequestState.value != null) {
            val asrStatus = activity.vm.editorSession.asrStatus.value
            // The pending task resumes only when ASR is not running and has not failed: for
            // example, AsrFinished with success false skips the resume, and loaded stays as it
            // was.
            if (asrStatus !is AsrInProgress && (asrStatus !is AsrFinished || asrStatus.success)) {
                activity.vm.resumePendingTask()
                loaded = true
            }
        } else {
            val hasTemplate = TemplateSelection.pendingTemplate != null
            val tabEditorEntry = activity.isTabEditorEntry()
            val editEntry = activity.isEditEntry()
            if (!activity.isPackagingEntry() && (hasTemplate || tabEditorEntry || editEntry)) {
                Log.d(
                    "packaging_template_flow",
                    "\u7f16\u8f91\u5668\u52a0\u8f7d\u5b8c\u6210\uff0c\u8fdb\u5165\u4e09 tab \u7f16\u8f91\u9875\u627f\u63a5\u5165\u53e3"
                )
                val pendingRequest = activity.pendingTabRequest()
                val request = if (pendingRequest != null) {
                    pendingRequest.toTabRequest()
                } else {
                    val templatePending = TemplateSelection.pendingTemplate != null
                    val edit = activity.isEditEntry()
                    val quickTrim = activity.isQuickTrimEntry()
                    // Tab priority is edit entry, then a pending template, then quick trim entry,
                    // with EDIT as the fallback.
                    val tab = if (edit) {
                        EditorEntryTab.EDIT
                    } else if (templatePending) {
                        EditorEntryTab.TEMPLATE
                    } else if (quickTrim) {
                        EditorEntryTab.QUICK_TRIM
                    } else {
                        EditorEntryTab.EDIT
                    }
                    EditorTabRequest(tab, false, 6)
                }
                activity.openEditorTab(request)
                val currentTab = activity.vm.tabManager.currentTab()
                // Playback starts automatically only when the edit tab ends up current.
                if (currentTab == EditorTab.Edit) {
                    activity.vm.startPlayback()
                    Log.d(
                        "packaging_template_flow",
                        "\u526a\u8f91\u9875\u5de5\u7a0b\u52a0\u8f7d\u5b8c\u6210\uff0c\u81ea\u52a8\u5f00\u59cb\u64ad\u653e"
                    )
                }
            }
        }
        // When loaded is true the loading flag is left unchanged here.
        if (!loaded) {
            activity.isProjectLoading.value = false
        }
        val exportSettings = activity.exportSettings
        if (exportSettings != null) {
            // Types with no mapping give a null scene.
            exportSettings.scene = when (activity.vm.editorSession.projectType()) {
                Type.Denoise -> "denoise_export"
                Type.FastEdit, Type.TalkingPhoto, Type.SalesVideo -> "subtitle_export"
                Type.AITrim -> "ai_trim_export"
                else -> null
            }
        }
        activity.quickEditHandler.onProjectLoaded()
        durationState.set(activity.vm.editorSession.durationMs())
        for (view in activity.durationViews) {
            // Milliseconds are divided down to whole seconds before formatting, so 65,900 ms is
            // shown as 65 seconds.
            view.text = TimeFormat.formatSeconds((durationState.get() / 1000L).toInt())
        }
        return Unit
    }

    private suspend fun stateCompositionFilter(): Any? {
        val model = activity.vm
        // The pipeline is prepared before its composition filter render is attached; if the
        // surface view is null, nothing is attached.
        model.renderPipeline.prepare()
        this.activity.videoGlSurfaceView?.setCompositionFilterRender(activity.vm.renderPipeline.compositionFilterRender)
        return Unit
    }

    private suspend fun stateCommitAsrResult(): Any? {
        val model = activity.vm
        val commitSuccess = model.commitProject()
        // The committing flag is cleared whether or not the commit succeeded.
        activity.isCommitting.value = false
        if (commitSuccess) {
            activity.switchToTab(EditorTab.QuickTrim)
        } else {
            // On failure the pending back action is dropped and a failure toast is shown instead
            // of switching tabs.
            activity.pendingActionHolder.onBackAction = null
            val toast = ToastBuilder()
            toast.messageRes = R.string.asr_message_fail
            toast.show(activity)
        }
        return Unit
    }

    private suspend fun stateExportFlow(): Any? {
        activity.showLoadingDialog()
        val canExport = try {
            activity.vm.checkExportEligibility()
        } finally {
            activity.dismissLoadingDialog()
        }
        if (canExport) {
            val triggerPage = activity.exportTriggerPage
            if (triggerPage != null) {
                // The export task starts only when the check passes and a trigger page is set; it
                // runs in the activity's lifecycle scope with index 3.
                launchTask(lifecycleScopeOf(activity), null, ExportTriggerTask(activity, triggerPage, null), 3)
            }
        }
        return Unit
    }
}
