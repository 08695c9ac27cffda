/*
 * Routes callbacks from the video player screen to the activity that created this handler. The
 * kind byte, fixed at construction, picks which branch of invoke runs, so each instance serves a
 * single callback. Each branch casts the single argument to the type it expects. It then drives
 * the activity, its view model, the effects preview handler, dialogs, analytics or new activities.
 * Branches return Unit when they handle the input, and the two that meet an unexpected subtype
 * call Unmatched.fail() and return null. The handler keeps no state of its own; it reads and
 * writes state held by the activity, its view models and shared objects such as ItemRegistry.
 */
package unnamed

import android.content.Intent
import android.util.Log
import android.view.View
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.ScriptMatchResultActivity
import com.rennovel.vlogger.android.activity.VideoPlayerActivity
import com.rennovel.vlogger.android.activity.VideoShareActivity
import com.rennovel.vlogger.android.bi.AITrimClick
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.bi.ExportSettingsV2
import com.rennovel.vlogger.android.bi.ExportSuccess
import com.rennovel.vlogger.android.entity.RecordVideoInfo
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import java.io.File

/**
 * Both fields are set once at construction. Kinds 0 through 27 have their own branches, and every
 * other value falls to the last branch. A cast throws when the argument is not the type that the
 * chosen branch expects.
 */
class VideoPlayerEventHandler(
    @JvmField
    val activity: VideoPlayerActivity,
    @JvmField
    val kind: Byte
) : Function1<Any?, Any?> {

    /**
     * The parameter name fits only some branches; each branch casts it to its own type. Unit comes
     * back for handled input, and null only after Unmatched.fail().
     */
    override fun invoke(isChecked: Any?): Any? {
        val activity = activity
        // The byte is widened to Int, so negative kinds are possible and reach the else branch.
        when (kind.toInt()) {
            0 -> {
                val positionMs = isChecked as Long
                // Pauses first, then moves both the player and the effects preview to the same
                // millisecond position so overlays line up with the frame shown.
                activity.viewModel.pausePlayer()
                activity.viewModel.seekTo(positionMs)
                val handler = activity.effectsPreviewHandler
                handler.seekTo(positionMs)
                return Unit
            }

            1 -> {
                val isChecked = isChecked as Boolean
                val handler = activity.effectsPreviewHandler
                // Forwards the playing flag to the effects preview so its overlays follow play and
                // pause.
                handler.onPlayingChanged(isChecked)
                return Unit
            }

            2 -> {
                val status = isChecked as VipCenterRequest
                val quotaState = activity.viewModel.exportQuotaState
                // Clears the pending request before acting, so whichever path follows, the same
                // request is not seen again.
                quotaState.pendingRequest.set(null)
                var targetTier: MembershipTier? = null
                // NoVipCenterRequest leaves targetTier null, so nothing opens.
                // OpenVipCenterRequest records upgrade state and a target tier. Any other subtype
                // fails and returns null.
                if (status != NoVipCenterRequest) {
                    if (status !is OpenVipCenterRequest) {
                        Unmatched.fail()
                        return null
                    }
                    // Flags an awaited, unconfirmed upgrade and saves the current tier on
                    // quotaState; this branch does not read these values again.
                    quotaState.awaitingUpgrade = true
                    quotaState.upgradeConfirmed = false
                    val currentTier = quotaState.config.currentTier() as MembershipTier
                    quotaState.tierBeforeUpgrade = currentTier
                    targetTier = status.targetTier
                    Log.d("packaging_template_export_quota", "\u53bb\u4f1a\u5458\u4e2d\u5fc3\uff1a\u5f53\u524d tier=" + currentTier + " \u76ee\u6807=" + targetTier)
                }
                if (targetTier != null) {
                    // Example: SVIP gives tab=svip plus svipTab=1, while any other tier, VIP
                    // included, gives tab=vip with no svipTab parameter.
                    val tab = if (targetTier == MembershipTier.SVIP) "svip" else "vip"
                    val source = MembershipSources.exportQuotaSource
                    Log.d("packaging_template_export_quota", "\u6253\u5f00\u4f1a\u5458\u4e2d\u5fc3\uff1asource=" + source.value + " tab=" + tab)
                    val urlBuilder = WebPage.MembershipV2.url().newBuilder()
                    urlBuilder.addQueryParameter("tab", tab)
                    if (targetTier == MembershipTier.SVIP) {
                        urlBuilder.addQueryParameter("svipTab", "1")
                    }
                    // Opens the membership page URL built above, tagged with the export quota
                    // source.
                    VipCenterLauncher.open(activity, source, urlBuilder.build().url, 56)
                }
                return Unit
            }

            3 -> {
                val event = isChecked as PlayerToolClick
                // AI trim clicks carry their enabled flag and the project language code, with
                // ProjectLanguage.Default used when no language is set. The event goes to both
                // AnalyticsLogger and BiEventReporter.
                if (event is AiTrimToolClick) {
                    val language = activity.viewModel.projectState.projectLanguage() ?: ProjectLanguage.Default
                    val click = AITrimClick(event.enabled, language.code)
                    AnalyticsLogger.log(click)
                    BiEventReporter.report(click, AITrimClick::class.java)
                } else {
                    // Packaging clicks are matched by equality with the PackagingToolClick object;
                    // any other subtype fails.
                    if (event != PackagingToolClick) {
                        Unmatched.fail()
                        return null
                    }
                    AnalyticsLogger.logEvent(Event.VideoPackagingClick)
                }
                return Unit
            }

            4 -> {
                val entries = isChecked as List<*>
                // The list itself is unused. The change only resyncs playback to the current
                // position, and only while a clip is loaded.
                if (activity.viewModel.playerState.currentClip.current() != null) {
                    activity.syncPlayback(activity.viewModel.currentPositionMs())
                }
                return Unit
            }

            5 -> {
                val it = isChecked as View
                activity.exitFullscreenMode()
                return Unit
            }

            6 -> {
                val view = isChecked as View
                activity.handleBackRequest()
                return Unit
            }

            7 -> {
                val view = isChecked as View
                // Remaining length is the total duration minus the summed segment durations, with
                // Long.MAX_VALUE as the bound so every segment counts. Example: 30000 ms total
                // with 29500 ms of segments leaves 500 ms, under 1000, so only the toast shows.
                if (activity.playbackPositionState.durationMs() - activity.sumSegmentDurationUpTo(Long.MAX_VALUE) < 1000L) {
                    LayoutUtils2.showToast(activity, R.string.toast_trim_video_duration_is_zero)
                } else if (!activity.appFeatureViewModel.isFeatureAvailable(activity.exportFeatureType)) {
                    DialogHelper.Companion.featureLimitDialog(activity).show(activity.supportFragmentManager, null)
                } else if (!activity.isActionPending()) {
                    // Stores the action before running it, since runPendingAction works on what
                    // onBackAction holds.
                    activity.onBackAction = VideoPlayerAction2(activity, 13.toByte())
                    activity.runPendingAction()
                }
                return Unit
            }

            8 -> {
                val holder = isChecked as CancellableJobHolder
                // Back handling in priority order: leave fullscreen while the player control view
                // is visible, then defer to handleBackRequest during template editing, then stay
                // put off the preview screen, otherwise leave the preview.
                if (activity.binding.playerControlView.isVisible) {
                    activity.exitFullscreenMode()
                } else if (activity.isEditingTemplate() && VideoQuotaUi.isTemplateEditing(activity.viewModel)) {
                    activity.handleBackRequest()
                } else {
                    val currentScreen = activity.viewModel.playerState.screenMode()
                    // Screens other than Preview only log the event and keep the current editing
                    // state.
                    if (currentScreen !== ScreenMode.Preview) {
                        Log.d("packaging_template_flow", "\u4e09 tab \u7f16\u8f91\u9875\u6d88\u8d39\u7cfb\u7edf\u8fd4\u56de\uff0c\u4fdd\u7559\u5f53\u524d\u7f16\u8f91\u6001\uff1b\u8bf7\u4f7f\u7528\u5de6\u4e0a\u89d2\u9000\u51fa")
                    } else {
                        // A null keepOriginal counts as true, so the delete-original confirmation
                        // appears only when the flag is explicitly false.
                        val keepOriginal = activity.viewModel.playerState.keepOriginal.current() as Boolean?
                        if (keepOriginal ?: true) {
                            // Clear the cached avatar PCM files
                            val avatarPcmPath = String.format("%s/%s", activity.cacheDir, "avatarPcm")
                            val avatarPcmDir = File(avatarPcmPath)
                            if (!avatarPcmDir.exists()) {
                                avatarPcmDir.mkdirs()
                            }
                            File(avatarPcmPath).deleteRecursively()
                            // With no file modifications and no pending view model changes, the
                            // preview closes at once. The back button is then made unclickable so
                            // a further tap cannot start another exit. Otherwise a dialog asks
                            // first.
                            if (!activity.viewModel.projectState.projectFileManager.hasModifications && !activity.viewModel.hasPendingChanges) {
                                activity.exitPreview()
                                activity.binding.backButton.isClickable = false
                            } else {
                                val dialogBuilder = AlertDialogBuilder()
                                dialogBuilder.titleRes = R.string.dialog_title_project_modifier
                                dialogBuilder.messageRes = R.string.dialog_message_project_modifier
                                // Button presses in this dialog go to ExitDialogClickListener kind
                                // 0.
                                dialogBuilder.buttonListener = ExitDialogClickListener(activity, 0.toByte())
                                dialogBuilder.positiveTextRes = R.string.dialog_positive_button_project_modifier
                                dialogBuilder.negativeTextRes = R.string.dialog_negative_button_project_modifier
                                // Cancelable lets the user dismiss the dialog without picking
                                // either button.
                                dialogBuilder.cancelable = true
                                dialogBuilder.build().show(activity.supportFragmentManager, null)
                            }
                        } else {
                            // Confirms deletion of the original recording; the confirm action is
                            // VideoPlayerAction2 kind 4.
                            VideoPlayerActivity.showConfirmDialogDefault(activity, R.string.delete_record_original_video_confirm_message, VideoPlayerAction2(activity, 4.toByte()), null, R.string.general_delete, R.string.general_cancel, 10)
                        }
                    }
                }
                return Unit
            }

            9 -> {
                val view = isChecked as View
                AnalyticsLogger.logEvent(Event.RecaptureVideoClick)
                // Logs the recapture click, then sends a system back press, so the activity's own
                // back callbacks decide what happens next.
                activity.onBackPressedDispatcher.onBackPressed()
                return Unit
            }

            10 -> {
                val view = isChecked as View
                activity.handleToolbarAction()
                return Unit
            }

            11 -> {
                val view = isChecked as View
                // The extra is false for launches from this screen.
                val intent = Intent(activity, ScriptMatchResultActivity::class.java).putExtra("FROM_ACTIVITY_KEY", false)
                activity.startActivity(intent)
                return Unit
            }

            12 -> {
                val isMirror = isChecked as Boolean
                // Skipped when the GL surface view is null.
                activity.videoGlSurfaceView?.setMirror(isMirror)
                return Unit
            }

            13 -> {
                val client = isChecked as VideoPrepareProgress
                val task = client.task
                val progress = client.progress
                // The task and progress are logged before any checks, so every update is recorded,
                // null tasks included.
                Logger5.e(VideoPlayerActivity.playerLogCategory, "prepare task %s, progress %s", *arrayOf<Any?>(task, progress))
                // A null task is treated as a failed load: the loading and secondary dialogs close
                // and an error message follows.
                if (task != null) {
                    // The optimise step shows the loading dialog if it is hidden and sets a fixed
                    // message with no percentage.
                    if (task == VideoPrepareTask.OptimizePreview) {
                        val dialog = activity.loadingDialog
                        if (dialog != null) {
                            if (!dialog.isShowing) {
                                dialog.show()
                            }
                            dialog.updateMessage(activity.getString(R.string.toast_video_in_process))
                        }
                    } else {
                        // Progress message for each preparation step
                        val stringResId: Int
                        // Maps the step ordinal to its message. Ordinal 2 changes nothing, ordinal
                        // 5 closes the loading dialog, and any ordinal above 5 fails.
                        when (task.ordinal) {
                            0 -> stringResId = R.string.toast_video_load_task_prepare_asset
                            1 -> stringResId = R.string.toast_video_load_task_concat_video
                            2 -> return Unit
                            3 -> stringResId = R.string.toast_video_load_task_mix_avatar_audio
                            4 -> stringResId = R.string.toast_video_load_task_mix_bgm
                            5 -> {
                                activity.loadingDialog?.dismiss()
                                return Unit
                            }

                            else -> {
                                Unmatched.fail()
                                return null
                            }
                        }
                        // With isSkipVideoPreview set, the message is chosen but not shown.
                        if (!activity.isSkipVideoPreview) {
                            val dialog = activity.loadingDialog
                            if (dialog != null) {
                                // Progress is clamped to 0..1 and truncated to a whole percent for
                                // the format string. Example: 0.456 gives 45, 1.3 gives 100, and
                                // -0.2 gives 0.
                                val message = String.format(activity.getString(stringResId), (progress.coerceIn(0.0f, 1.0f) * 100.0f).toInt())
                                dialog.updateMessage(message)
                            }
                        }
                    }
                } else {
                    activity.loadingDialog?.dismiss()
                    activity.secondaryDialog?.dismiss()
                    // Nulls the field after dismissing so a later step does not dismiss the same
                    // dialog twice.
                    activity.secondaryDialog = null
                    // Every load error except VideoUnavailable gets only a generic toast.
                    if (activity.viewModel.loadError != VideoLoadError.VideoUnavailable) {
                        val toast = ToastBuilder()
                        toast.messageRes = R.string.toast_video_load_fail_in_preview
                        toast.show(activity)
                    } else {
                        // Looks at whether any segment's file still exists on disk; an empty
                        // segment list counts as none.
                        val videoSegments = activity.viewModel.projectState.recordInfo.segmentedVideos as Iterable<RecordVideoInfo.SegmentedVideoInfo>
                        val hasOriginFile = videoSegments.any { segment ->
                            File(segment.getVideoPath()).exists()
                        }
                        if (hasOriginFile) {
                            // At least one file remains, so the user may retry (action kind 8) or
                            // cancel (action kind 9).
                            activity.showConfirmDialog(R.string.dialog_title_video_compose_interrupted, R.string.dialog_message_video_compose_interrupted, VideoPlayerAction2(activity, 8.toByte()), VideoPlayerAction2(activity, 9.toByte()), R.string.general_retry, R.string.general_cancel)
                        } else {
                            // No file remains, so a dialog reports the video as broken, and its
                            // acknowledge button goes to ExitDialogClickListener kind 1.
                            val dialogBuilder = AlertDialogBuilder()
                            dialogBuilder.titleRes = R.string.dialog_title_video_broken
                            dialogBuilder.messageRes = R.string.dialog_message_video_broken
                            dialogBuilder.positiveTextRes = R.string.general_acknowledge
                            dialogBuilder.positiveListener = ExitDialogClickListener(activity, 1.toByte())
                            dialogBuilder.themeRes = R.style.ThemeOverlay_VLogger_AlertDialog
                            val dialog = dialogBuilder.build()
                            dialog.show(activity.supportFragmentManager, null)
                        }
                    }
                }
                return Unit
            }

            14 -> {
                val projectTrim = isChecked as ProjectTrimContent
                // Only with an active template is ItemRegistry rebuilt from the trim ranges. Each
                // range becomes a ClipRange of start and length, both multiplied by 1000, with an
                // empty label. Example: start 2, end 5 gives ClipRange(2000, 3000, "").
                if (activity.viewModel.activeTemplate != null) {
                    val updatedItems = projectTrim.segments.ranges.map { segment ->
                        ClipRange(segment.start * 1000L, (segment.end - segment.start) * 1000L, "")
                    }
                    // Clear and refill both run under the ItemRegistry class lock, so code that
                    // takes the same lock never sees a half-rebuilt list.
                    synchronized(ItemRegistry::class.java) {
                        val items = ItemRegistry.items
                        items.clear()
                        items.addAll(updatedItems)
                    }
                }
                val stableDuration = activity.sumSegmentDurationUpTo(Long.MAX_VALUE)
                // The shown duration is the total minus all segment durations, divided by 1000 and
                // truncated. Example: 65400 ms total with 5000 ms of segments gives 60400 ms,
                // shown as 60.
                val totalDuration = DateUtils.formatDuration(((activity.playbackPositionState.durationMs() - stableDuration) / 1000L).toInt())
                activity.durationLabelViews.forEach { it.text = totalDuration }
                // The time label subtracts only the segment durations summed up to the current
                // position, keeping it on the same reduced timeline as the duration label.
                activity.updateTimeLabels(activity.viewModel.currentPositionMs() - activity.sumSegmentDurationUpTo(activity.viewModel.currentPositionMs()))
                return Unit
            }

            15 -> {
                val result = isChecked as SubtitleItem
                activity.updatePlayerControlsVisibility()
                if (result !is ProgressZero) {
                    // Any result other than ProgressZero hides the entry shortcut.
                    activity.hasEntryShortcut.value = false
                }
                val subtitleRequest = activity.dynamicSubtitleRequest
                // With no dynamic subtitle request and subtitles not yet initialised, results
                // drive one-click captions and the packaging ASR flow. Otherwise, only a
                // CachedSuccess during running ASR with a request present completes it.
                if (subtitleRequest == null && !activity.isSubtitleInitialized) {
                    val isCachedSuccess = result is CachedSuccess
                    // A fresh, not cached, CachedSuccess marks one-click captions applied and
                    // restores that choice. It then opens any entry the user had selected,
                    // clearing the selection first so the entry opens once.
                    if (result is CachedSuccess && !result.isFromCache) {
                        activity.viewModel.oneClickCaptions.applied = true
                        activity.restoreOneClickCaptionsChoice()
                        val cachedEntry = activity.selectedResultEntry.value as ResultShortcutEntry?
                        if (cachedEntry != null) {
                            activity.selectedResultEntry.value = null
                            activity.openEntry(cachedEntry, false)
                        }
                    }
                    val isDynamicLink = ExportRunner.isDynamicSubtitle(activity.isStartPackagingAsr(), activity.intent.getStringExtra("BI_ENTRY_SOURCE_KEY"), result)
                    if (isDynamicLink) {
                        // hasPackagingAsrStarted ensures the reset to preview happens once, and
                        // only while ASR is running.
                        if (!activity.hasPackagingAsrStarted && activity.isAsrInProgress()) {
                            activity.hasPackagingAsrStarted = true
                            Log.d("packaging_template_asr", "\u52a0\u5b57\u5e55\u5165\u53e3 ASR \u5b8c\u6210\uff0c\u9690\u85cf ASR \u9875\u9762\u5e76\u8fd4\u56de\u65e7\u89c6\u9891\u9884\u89c8\uff1b\u7b49\u5f85\u7528\u6237\u70b9\u51fb\u5305\u88c5\u6a21\u677f")
                            activity.resetToPreview()
                        }
                    } else if (activity.isStartPackagingAsr() && isCachedSuccess) {
                        activity.onPackagingAsrFinished()
                    }
                } else {
                    val hasSubtitleRequest = subtitleRequest != null
                    val asrInProgress = activity.isAsrInProgress()
                    if (hasSubtitleRequest && asrInProgress && result is CachedSuccess) {
                        activity.onAsrCompleted()
                    }
                }
                return Unit
            }

            16 -> {
                val view = isChecked as View
                // Unlike kind 7, this branch checks neither the remaining length nor a pending
                // action before storing and running action kind 12.
                if (!activity.appFeatureViewModel.isFeatureAvailable(activity.exportFeatureType)) {
                    DialogHelper.Companion.featureLimitDialog(activity).show(activity.supportFragmentManager, null)
                } else {
                    activity.onBackAction = VideoPlayerAction2(activity, 12.toByte())
                    activity.runPendingAction()
                }
                return Unit
            }

            17 -> {
                val callbacks = isChecked as List<*>
                // Kinds 17 to 20 use their argument only for the cast, and each one refreshes the
                // effects.
                activity.viewModel.refreshEffects()
                return Unit
            }

            18 -> {
                val uris = isChecked as List<*>
                activity.viewModel.refreshEffects()
                return Unit
            }

            19 -> {
                val projectIds = isChecked as List<*>
                activity.viewModel.refreshEffects()
                return Unit
            }

            20 -> {
                val change = isChecked as OverlayStateChange
                activity.viewModel.refreshEffects()
                return Unit
            }

            21 -> {
                val view = isChecked as View
                val viewModel = activity.viewModel
                // Flips the project caption flag. It then refreshes titles, the subtitle track and
                // overlays, in that order, before the toggle views update to match.
                val shouldApplySubtitle = !activity.viewModel.projectState.captionConfig().enabled
                viewModel.projectState.setCaptionEnabled(shouldApplySubtitle)
                activity.effectsPreviewHandler.refreshTitles()
                activity.refreshSubtitleTrack()
                activity.refreshPreviewOverlays(null)
                Logger5.d(VideoPlayerActivity.playerLogCategory, "\u5305\u88c5\u6a21\u677f\u5b57\u5e55\u5f00\u5173\uff1a\u5de5\u7a0b=" + activity.viewModel.projectState.captionConfig().enabled + "\uff0c\u5168\u5c40=" + activity.viewModel.globalCaptionEnabled())
                activity.updateCaptionToggleViews()
                return Unit
            }

            22 -> {
                val media = isChecked as MediaResource?
                activity.viewModel.exportState.exportFinished.value = true
                if (media == null) {
                    val toast = ToastBuilder()
                    toast.messageRes = R.string.toast_video_broken_cannot_save
                    toast.show(activity)
                } else {
                    // Quota is consumed only when the feature model says this export type should
                    // use it.
                    if (activity.appFeatureViewModel.shouldConsumeQuota(activity.exportFeatureType)) {
                        activity.appFeatureViewModel.consumeQuota()
                    }
                    val settings = activity.exportSettings
                    if (settings != null) {
                        settings.saved = true
                        val file = activity.viewModel.projectState.exportedVideoFile()
                        // A missing exported file is reported as size 0.
                        val size = if (!file.exists()) 0L else file.length()
                        Logger5.d(VideoPlayerViewModel.PLAYER_PAGE, "save video size " + size)
                        settings.fileSize = size
                        val project = activity.viewModel.projectState.project
                        // Project duration is divided by 1000 and truncated for the analytics
                        // record.
                        settings.duration = project.duration / 1000L
                        settings.aspectRatio = activity.viewModel.projectState.aspectRatio()
                        settings.triggerPage = ExportSettingsV2.ExportTriggerPage.PreviewPage
                        val hasSubtitleText = activity.viewModel.exportState.subtitleEnabled.value as Boolean
                        settings.subtitleEnabled = hasSubtitleText
                        settings.usesTemplate = activity.viewModel.projectState.usesTemplate()
                        settings.language = (activity.viewModel.projectState.projectLanguage() ?: ProjectLanguage.Default).code
                        AnalyticsLogger.log(settings)
                        BiEventReporter.report(settings, ExportSettingsV2::class.java)
                        val success = ExportSuccess()
                        AnalyticsLogger.log(success)
                        BiEventReporter.report(success, ExportSuccess::class.java)
                        // The upload key is "E/" followed by the settings id, queued as a one-item
                        // list.
                        val key = Texts.concat("E/", settings.id)
                        BiEventReporter.uploader.value.enqueue(listOf(key))
                    }
                    // exportSettings is reassigned to its copy whether or not it was logged; a
                    // null value stays null.
                    activity.exportSettings = activity.exportSettings?.copy()
                    Logger5.d(VideoPlayerActivity.playerLogCategory, "VoiceSampleAuth: isFromCamera=" + activity.fromCamera + " projectType=" + activity.viewModel.projectState.projectType())
                    val voiceSampleAuthPopupData = VoiceSampleAuthRegistry.registerAITeleprompterExportIfNeeded(activity.viewModel.projectState.projectType(), activity.fromCamera)
                    Logger5.d(VideoPlayerActivity.playerLogCategory, "VoiceSampleAuth: registerAITeleprompterExportIfNeeded result=" + voiceSampleAuthPopupData)
                    // The share screen shows the voice sample popup only when the registry
                    // returned data.
                    val needShowVoiceAuthPopup = voiceSampleAuthPopupData != null
                    val shareIntent = Intent(activity, VideoShareActivity::class.java).putExtra("video_id", media.numericId).putExtra("video_path", media.path).putExtra("video_thumbnail", media.label).putExtra("show_voice_sample_auth_popup", needShowVoiceAuthPopup)
                    activity.startActivity(shareIntent)
                }
                return Unit
            }

            23 -> {
                val mimeTypes = isChecked as List<String>
                // The launcher takes an array, so the MIME type list is converted first.
                activity.pickMediaLauncher.launch((mimeTypes as Collection<String>).toTypedArray())
                return Unit
            }

            24 -> {
                val title = isChecked as TitleItem
                val handler = activity.effectsPreviewHandler
                val titleState = handler.viewModel.titleState
                // Edits a copy of the titles. State is updated and saved only when the title was
                // really in the list.
                val newList = (titleState.titles.current() as Collection<*>).toMutableList()
                if (newList.remove(title)) {
                    titleState.updateTitles(newList)
                    titleState.saveTitles(newList)
                }
                // The last remaining title becomes the one to select next; with an empty list it
                // is null.
                val lastTitle = newList.lastOrNull() as TitleItem?
                val titleControlView = handler.titleControlView
                val titleViews = titleControlView.titleViews
                // Views are matched by title id rather than by object equality.
                val titleView = titleViews.firstOrNull { it.title.id == title.id }
                if (titleView != null) {
                    titleControlView.binding.container.removeView(titleView)
                    titleViews.remove(titleView)
                }
                // When lastTitle is null, only a view whose own title id is null can match, so
                // otherwise nothing is selected.
                val nextSelected = titleViews.firstOrNull { it.title.id == lastTitle?.id }
                if (nextSelected != null) {
                    nextSelected.setActive(true)
                    titleControlView.selectedTitleView = nextSelected
                }
                return Unit
            }

            25 -> {
                val titleItem = isChecked as TitleItem
                val handler = activity.effectsPreviewHandler
                val titleViewModel = handler.viewModel
                // Font and colour are resolved from the style's ids through the title view model
                // before the title is shown.
                handler.titleControlView.showTitle(titleItem, titleViewModel.fontFor(titleItem.style.fontId).typeface(), titleViewModel.colorFor(titleItem.style.colorId).color, titleItem.text)
                return Unit
            }

            26 -> {
                val isMirror = isChecked as Boolean
                val handler = activity.effectsPreviewHandler
                handler.onMirrorChanged(isMirror)
                return Unit
            }

            27 -> {
                val text = isChecked as String
                val handler = activity.effectsPreviewHandler
                // The text argument is unused; the currently selected title template is applied
                // again.
                handler.applySelection(handler.viewModel.titleTemplates.selected.current())
                return Unit
            }

            else -> {
                // Every other kind lands here. The nullable cast accepts null, which is stored as
                // the override before visibility is recomputed.
                val isChecked = isChecked as Boolean?
                activity.controlsVisibleOverride = isChecked
                activity.updatePlayerControlsVisibility()
                return Unit
            }
        }
    }
}
