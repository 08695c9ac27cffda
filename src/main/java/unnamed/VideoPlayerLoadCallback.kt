/*
 * Reacts to an ObjectConsumer result by running one VideoPlayerActivity action, chosen by the kind
 * byte fixed at construction. Kind 0 closes the loading dialog and finishes the editor flow, kind
 * 2 redraws the GL surface, and any other kind starts a view model job on the IO dispatcher and
 * observes its events. Kind 1 handles a project-load result: for a non-null result it fills the
 * quick edit bar state, sizes the title overlay, attaches a new GL surface and the player, adds
 * titles, and replaces the caption PAG track host. For a null result it only logs. All state lives
 * on the activity and its view model, and this callback reads and writes it there.
 */
package unnamed

import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.slider.Slider
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.VideoPlayerActivity
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.PageVisit
import com.rennovel.vlogger.android.util.Constant
import com.rennovel.vlogger.android.view.video.VideoProcessingGLSurfaceView
import org.libpag.PAGSubtitleTrack

class VideoPlayerLoadCallback(
    val activity: VideoPlayerActivity,
    val kind: Byte,
) : ObjectConsumer {
    override fun accept(result: Any?) {
        // Any kind other than 0, 1 or 2 falls into the else branch.
        when (kind.toInt()) {
            0 -> {
                activity.dismissLoadingDialog()
                activity.finishEditorFlow()
            }
            1 -> {
                // The caption settings state is read before the null check and is written near the
                // end of the non-null path.
                val teleprompterFeedbackState = activity.isCaptionSettingsOpen
                val logCategory = VideoPlayerActivity.playerLogCategory
                // A null result marks a failed project load and only logs.
                if (result != null) {
                    val model = activity.viewModel
                    CoroutineLaunchers.launch(
                        ViewModelScopes.scopeOf(model),
                        null,
                        VideoPlayerViewModelJob(model, null, 5),
                        3
                    )
                    activity.isSubtitleSettingsVisibleState.value = true
                    activity.secondaryDialog?.dismiss()
                    activity.secondaryDialog = null
                    activity.logEditorPageShow()

                    // Quick edit bar: sound mixing controls
                    val recordInfo = activity.viewModel.projectState.recordInfo
                    val projectType = activity.viewModel.projectState.projectType
                    val quickEditHandler = activity.quickEditHandler
                    val isAudioLocked = activity.viewModel.projectState.isAudioLocked
                    val quickEditBarBinding = quickEditHandler.binding
                    val handlerViewModel = quickEditHandler.viewModel
                    val uiState = handlerViewModel.quickEditState
                    // Android visibility values: 0 is VISIBLE, 4 is INVISIBLE and 8 is GONE, so a
                    // locked audio track hides the sound mixing button but keeps its space.
                    uiState.soundMixingButtonVisibility.set(if (isAudioLocked) 4 else 0)
                    val enableSoundMixing = recordInfo.enableSoundMixing
                    // The control is disabled when the recording has mixing off or the audio is
                    // locked; for example, enabled mixing with unlocked audio leaves it enabled
                    // and seeds the slider below.
                    uiState.soundMixingDisabled.value = !enableSoundMixing || isAudioLocked
                    uiState.soundMixingTitleRes.value =
                        if (projectType == ProjectModelResponse.Type.AR) R.string.ar_sound_volume
                        else R.string.video_player_sound_mixing_button_text
                    if (enableSoundMixing && !isAudioLocked) {
                        val gain = recordInfo.soundMixingGain
                        (quickEditBarBinding.soundVolumeSlider as Slider).value = gain.toFloat()
                        quickEditBarBinding.soundVolumeText.text = gain.toString()
                        (quickEditBarBinding.soundVolumeSlider as Slider).E(QuickEditSliderListener(0, quickEditHandler))
                    }
                    uiState.isArProject.value = projectType == ProjectModelResponse.Type.AR
                    // The badge stays visible until the VIDEO_NOISE_REDUCTION_CLICKED preference
                    // becomes true; the default false shows it.
                    handlerViewModel.quickEditState.showNoiseReductionBadge.value =
                        !Preferences.get(Constant.Key.VIDEO_NOISE_REDUCTION_CLICKED, false)
                    // isArProject is true only for AR, while nonArProject is false for both AR and
                    // HostWithAR.
                    uiState.nonArProject.value =
                        projectType != ProjectModelResponse.Type.AR && projectType != ProjectModelResponse.Type.HostWithAR

                    // Quick edit bar: denoise entry and mixing checkbox
                    val secondHandler = activity.quickEditHandler
                    val audioLocked = activity.viewModel.projectState.isAudioLocked
                    val editViewModel = secondHandler.viewModel
                    // The denoise entry is GONE for the AR and Denoise types and visible for every
                    // other type.
                    val denoiseVisibility =
                        if (projectType != ProjectModelResponse.Type.AR && projectType != ProjectModelResponse.Type.Denoise) 0 else 8
                    val editState = editViewModel.quickEditState
                    editState.denoiseButtonVisibility.set(denoiseVisibility)
                    editState.audioLocked.value = audioLocked
                    secondHandler.binding.audioLockIndicator.visibility = if (!audioLocked) 4 else 0
                    // Mixing counts as forced when the recording enables it or the view model
                    // reports custom audio; the checked, disabled icon then shows and the
                    // unchecked one is GONE.
                    val mixingForced = recordInfo.enableSoundMixing || editViewModel.hasCustomAudio()
                    editState.uncheckedVisibility.set(if (!mixingForced) 0 else 8)
                    editState.checkedVisibility.set(if (mixingForced) 0 else 8)
                    editState.checkboxIcon.set(
                        if (mixingForced) R.drawable.ic_checkbox_rectangle_checked_disable
                        else R.drawable.ic_checkbox_rectangle
                    )
                    editState.initialized.value = true

                    // Title transform overlay sized to the recorded video
                    val effectsHandler = activity.effectsPreviewHandler
                    val titleView = effectsHandler.titleTransformView
                    var width = recordInfo.width
                    var height = recordInfo.height
                    // A rotated recording swaps its dimensions, so a 1920x1080 recording is
                    // treated as 1080 wide and 1920 high.
                    if (recordInfo.isRotated()) {
                        width = recordInfo.height
                        height = recordInfo.width
                    }
                    // The scale is the first component of previewSize() divided by the video
                    // width; for example, a preview of 540 over a width of 1080 gives 0.5.
                    val scale = effectsHandler.viewModel.previewSize().first.toFloat() * 1.0f / width
                    val mapper = TitleCoordinateMapper(effectsHandler.context, recordInfo)
                    titleView.videoWidth = width
                    titleView.videoHeight = height
                    titleView.scale = scale
                    titleView.coordinateMapper = mapper
                    titleView.setShouldYieldToTextAt(effectsHandler::captionOwnsTouchAt)
                    titleView.setListener(TitleTransformListener(9, effectsHandler))
                    titleView.setGetGlobalTitleEnable(GlobalTitleEnableProvider(effectsHandler, 1))
                    titleView.setDrawnByTextTrack(TextTrackDrawnCheck(effectsHandler, 5))
                    CoroutineLaunchers.launch(
                        LifecycleScopes.scopeOf(effectsHandler.lifecycleOwner),
                        null,
                        EffectsPreviewJob(effectsHandler, null),
                        3
                    )
                    effectsHandler.setEditing(false)

                    // The same check runs again below once the player is attached, so the primary
                    // controls can be hidden then.
                    if (ExportRunner.shouldShowControls(
                            activity.viewModel.dataSource.source(),
                            activity.playbackPositionState,
                            activity.isPreviewTab,
                            activity.player != null
                        )
                    ) {
                        activity.showPlaybackControls()
                    } else {
                        activity.showPreviewMode()
                    }
                    activity.refreshPanels()
                    activity.selectPanel(null)
                    activity.quickEditHandler.refresh()

                    val fromTeleprompter = activity.isTeleprompterRecording
                    val currentType = activity.viewModel.projectState.projectType
                    // The feedback state is true only for a teleprompter recording in a Host
                    // project.
                    teleprompterFeedbackState.value = fromTeleprompter && currentType == ProjectModelResponse.Type.Host
                    // The session flag is set before logging, so a later load in the same session
                    // does not log the page visit again.
                    if (teleprompterFeedbackState.value && !activity.isRecordingSessionActive) {
                        activity.isRecordingSessionActive = true
                        val visit = PageVisit("TeleprompterVideoFeedbackShow")
                        AnalyticsLogger.logPageVisit(visit)
                        BiEventReporter.report(visit, PageVisit::class.java)
                    }

                    activity.binding.playerContainer.addOnLayoutChangeListener(VideoPlayerEventHandler(6, activity))
                    VideoPlayerActivity.applyAspectRatio(activity.binding.playerContainer, activity.viewModel.playbackSpeed)

                    val player = activity.viewModel.player
                    // All surface and player wiring is skipped when the view model has no player.
                    if (player != null) {
                        val previousView = activity.videoGlSurfaceView
                        // Any earlier GL surface is removed from its parent so that repeated loads
                        // do not stack surfaces in the content frame.
                        if (previousView != null) {
                            (previousView.parent as? ViewGroup)?.removeView(previousView)
                        }
                        val view = VideoProcessingGLSurfaceView(activity, OverlayRenderer())
                        view.frameListener = activity
                        view.setVideoComponent(player.videoComponent)
                        view.setMirror(VideoQuotaUi.isEditMode(activity.viewModel))
                        // The same player is set on the PlayerView and on all three control views.
                        activity.videoGlSurfaceView = view
                        (activity.binding.playerView as PlayerView)
                            .findViewById<FrameLayout>(R.id.exo_content_frame)
                            .addView(activity.videoGlSurfaceView)
                        (activity.binding.playerView as PlayerView).player = player
                        (activity.binding.primaryControlView as PlayerControlView).player = player
                        (activity.binding.secondaryControlView as PlayerControlView).player = player
                        (activity.binding.tertiaryControlView as PlayerControlView).player = player
                        if (!ExportRunner.shouldShowControls(
                                activity.viewModel.dataSource.source(),
                                activity.playbackPositionState,
                                activity.isPreviewTab,
                                activity.player != null
                            )
                        ) {
                            (activity.binding.primaryControlView as PlayerControlView).hide()
                        }
                        // The toast appears only when BeautyResources.isReady() returns false.
                        if (!BeautyResources.isReady()) {
                            ToastUtils.show(activity, "美颜资源还没准备好")
                        }
                        CoroutineLaunchers.launch(
                            LifecycleScopes.scopeOf(activity),
                            null,
                            VideoPlayerActivityJob(activity, null, 7),
                            3
                        )
                        val playerCallback = PlayerEventCallback(player, activity, 23)
                        player.addListener(VideoPlayerListener2(activity, playerCallback))
                    }

                    val previewHandler = activity.effectsPreviewHandler
                    // Each current title is added with its resolved font, its text style spec and
                    // the preview scale.
                    val titles = activity.viewModel.captionStore.titles.current() as List<TitleItem>
                    val previewViewModel = previewHandler.viewModel
                    for (title in titles) {
                        previewHandler.titleTransformView.addTitle(
                            title,
                            previewViewModel.resolveFont(title.config.fontId).load(),
                            previewViewModel.resolveTextStyle(title.config.styleId).spec,
                            previewViewModel.previewScale()
                        )
                    }

                    val previousHost = activity.captionTrackRenderer
                    // A host left from an earlier load is detached from the effects handler, then
                    // released, then cleared, before a new one is built.
                    if (previousHost != null) {
                        AppLogger.log(
                            logCategory,
                            "initCaptionPagTrackHost 重入：先释放上一份 host，避免原生 track 泄漏"
                        )
                        activity.effectsPreviewHandler.releaseCaptionHost()
                        previousHost.release()
                        activity.captionTrackRenderer = null
                    }

                    // When the project file has no parent directory, an empty path is passed to
                    // the asset loader.
                    val parentFile = ProjectFiles.projectFile(activity.viewModel.projectState.projectKey()).parentFile
                    val absolutePath = parentFile?.absolutePath
                    val assetLoader = CaptionAssets.create(
                        absolutePath ?: "",
                        CaptionAssetCallback(9),
                        CaptionAssetCallback(10)
                    )
                    // The render hook and the layout hook share one asset loader, and that loader
                    // is also passed to the host and the track binder.
                    activity.effectsPreviewHandler.captionRenderHook = CaptionAssetHook(assetLoader, 0)
                    activity.effectsPreviewHandler.captionLayoutHook = CaptionAssetHook(assetLoader, 1)

                    val (surfaceWidth, surfaceHeight) = activity.viewModel.videoSize()
                    val editController = CaptionEditController(CaptionLayoutCallback(activity, 7))
                    // The registry is pointed at the new edit controller before the host is
                    // created.
                    CaptionEditorRegistry.current.set(CaptionEditorHook(0, editController))
                    // The skeleton asset is read fully into memory, and use closes the stream even
                    // if reading fails.
                    val skeleton = activity.assets.open("text_engine/caption_edit_skeleton.pag").use { it.readBytes() }
                    val scope = LifecycleScopes.scopeOf(activity)
                    val editJob = CaptionEditJob(editController, null, 1)
                    val host = CaptionPagTrackHost(skeleton, surfaceWidth, surfaceHeight, assetLoader, scope, editJob)
                    activity.captionTrackRenderer = host
                    // createTrack may return null; the null is stored as it is, and a binder is
                    // made only for a real track.
                    val track: PAGSubtitleTrack? = host.createTrack()
                    host.subtitleTrack = track
                    if (track != null) {
                        host.trackBinder = SubtitleTrackBinder(track, assetLoader)
                    }
                    // The host is attached before the captions are refreshed.
                    activity.effectsPreviewHandler.attachCaptionHost(host)
                    activity.effectsPreviewHandler.refreshCaptions()
                    CoroutineLaunchers.launch(
                        LifecycleScopes.scopeOf(activity),
                        null,
                        VideoPlayerActivityJob(activity, null, 6),
                        3
                    )
                } else {
                    AppLogger.log(logCategory, "video player project load fail")
                }
            }
            2 -> {
                // No render is requested while rendering is suspended or when there is no GL
                // surface.
                if (!activity.viewModel.isRenderSuspended()) {
                    activity.videoGlSurfaceView?.requestRender()
                }
            }
            else -> {
                val loadedActivity = this.activity
                loadedActivity.dismissLoadingDialog()
                val model = loadedActivity.viewModel
                // The same event source is handed to the job and observed below with the activity
                // as the lifecycle owner.
                val events: EventSource = MutableEventSource()
                CoroutineLaunchers.launch(
                    ViewModelScopes.scopeOf(model),
                    AppDispatchers.io,
                    ViewModelActivityJob(model, loadedActivity, events, null, 14),
                    2
                )
                // The busy flag is cleared right after the launch call returns.
                loadedActivity.viewModel.quickEditState.isBusy.value = false
                val callback = ActivityCallback(loadedActivity, 22)
                events.observe(loadedActivity, EventObserverAdapter(callback, 28))
            }
        }
    }
}
