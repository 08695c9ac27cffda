/*
 * Drives avatar models during scripted recording on top of the base record fragment. bindProject
 * creates a speech player for the project, and the player's callbacks, the LiveData observers and
 * a main-thread Handler feed events back into this fragment. Script index changes decide which
 * avatars are visible and which animation each one plays. All rendering work is posted as task
 * objects to compositionRenderer's GL thread. Methods share state through the view model's
 * animation states and load states, each avatar entity's displayListLoaded flag, and the handler's
 * messages, whose ids are either an avatar index or that index plus animationMessageOffset.
 */
package unnamed

import android.media.AudioManager
import android.opengl.Matrix
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.entity.AvatarTransform
import com.rennovel.vlogger.android.script.ScriptDialog
import com.rennovel.vlogger.android.tedit.model.AspectRatio
import com.rennovel.vlogger.android.tedit.model.Project
import kotlinx.coroutines.launch
import java.io.File

class ARCameraFragment : BaseRecordFragment() {
    /**
     * Assigned only in bindProject. onDestroy and onPause check isInitialized before using it,
     * while every other caller assumes a project is already bound.
     */
    lateinit var avatarPlayer: AvatarSpeechPlayer
    /**
     * Created in onCreate on the main looper. onScriptIndexChanged and showAllAvatars remove
     * messages by avatar id, and onStop drops every pending message.
     */
    lateinit var avatarAnimationHandler: Handler
    /**
     * Read by checkRecordPrerequisites: when true and the user type is FREE, recording is blocked
     * and a dialog listing vipResourceNames is shown.
     */
    var hasVipArResources = false
    /**
     * Holds actions deferred until a project is bound; bindProject marks it ready and drains its
     * list.
     */
    val pendingActions = PendingActions(1)
    /**
     * Added to an avatar index to form a second message id for that avatar, so avatar 3 uses ids 3
     * and 2003 and each can be removed separately.
     */
    val animationMessageOffset: Short = 2000
    val defaultFrameRate: Byte = 30
    val vipResourceNames = ArrayList<String>()
    /**
     * Used in onCreate only when recordEngine is null: 25 fps gives a frame interval of 40,000,000
     * ns.
     */
    val fallbackFrameRate: Byte = 25

    override fun applyRecordMode(mode: RecordMode) {}

    /**
     * The start button's listener is set before the base setup and the avatar button's after it,
     * so the later assignment wins if the base class also sets a listener on either button.
     */
    override fun setupButtonListeners() {
        binding.startButton.setOnClickListener(ClickListenerAdapter(FragmentEventHandler(this, 0)))
        super.setupButtonListeners()
        binding.avatarButton.setOnClickListener(ClickListenerAdapter(FragmentEventHandler(this, 3)))
    }

    override fun setupObservers() {
        // No super call is made here. This observer is tied to viewLifecycleOwner, unlike the
        // onCreate observers, which are tied to the fragment itself.
        viewModel.recordStateLiveView.observe(viewLifecycleOwner, ObserverAdapter(FragmentEventHandler(this, 2), 0))
    }

    override fun onAspectRatioChanged(aspectRatio: AspectRatio) {
        super.onAspectRatioChanged(aspectRatio)
        // Runs after super so the preview bounds are recomputed from whatever preview size the
        // base class has just applied.
        updatePreviewRect(aspectRatio, false)
    }

    override fun onPreviewAspectChanged(aspectRatio: AspectRatio) {
        super.onPreviewAspectChanged(aspectRatio)
        updatePreviewRect(aspectRatio, false)
    }

    override fun onSpeakStateChanged(isSpeaking: Boolean, dialogItem: ScriptDialog?) {
        // Only the start of speech for a known dialog is handled; stop events are ignored.
        if (isSpeaking && dialogItem != null) {
            // Moves the script index to one before the dialog's first character, which is the
            // lowest index onScriptIndexChanged treats as inside the dialog; a dialog starting at
            // 10 gives index 9.
            updateScriptIndex(dialogItem.startIndex - 1, false)
            scriptViewModel.resetPlaybackState()
            val avatar = viewModel.findAvatarById(dialogItem.avatarId)
            if (avatar != null) {
                LogUtil.info(TAG, "avatar: %s start speak index: %s", avatar.id, dialogItem.startIndex)
                avatarPlayer.startSpeak(dialogItem, avatar.activeSpeaker)
                // Keyed by the dialog's start index, so a later dialog with the same start
                // overwrites the entry; a null active speaker stores a null id.
                recordController.recordVideoInfo.speakerIdByIndex.put(
                    dialogItem.startIndex,
                    avatar.activeSpeaker?.localId
                )
            } else {
                // With no matching avatar the dialog still plays, but no speaker id is recorded
                // for it.
                avatarPlayer.startSpeak(dialogItem, null)
            }
            // Disabled while speech starts; this method never re-enables it.
            binding.avatarButton.isEnabled = false
        }
    }

    override fun bindProject(newProject: Project) {
        // The project's avatarAudios folder under projectsRoot/<localParentId> is wiped before the
        // player is built, so the new player starts with no leftover audio; the delete result is
        // ignored.
        val avatarAudioDir = File(AppFolders.projectsRoot(), newProject.localParentId.toString() + "/avatarAudios")
        avatarAudioDir.deleteRecursively()
        // The player and its three callbacks are in place before super.bindProject and loadAvatars
        // run.
        val player = AvatarSpeechPlayer(requireContext(), newProject)
        avatarPlayer = player
        player.speakCallback = AvatarSpeakCallback(this)
        player.stateCallback = FragmentCallback(4, this)
        player.modelCallback = ArModelCallback(this)
        super.bindProject(newProject)
        viewModel.loadAvatars()
        // Run the actions queued before the project was bound
        pendingActions.ready = true
        val actions = pendingActions.actions as ArrayList<() -> Unit>
        // The list is copied and cleared before any action runs, so an action that queues another
        // cannot change the list being iterated, and each queued action runs once.
        val snapshot = actions.toList()
        actions.clear()
        for (action in snapshot) {
            action()
        }
    }

    override fun onRecordPaused() {
        // A null recording position is passed as -1 before being adjusted to a sentence end.
        avatarPlayer.onPause(viewModel.adjustIndexToSentenceEnd(recordingPosition ?: -1))
        super.onRecordPaused()
    }

    override fun refreshRecordViews() {
        super.refreshRecordViews()
        binding.recordBottomBar.setScriptAvailable(viewModel.scriptLive.value != null)
    }

    /**
     * Converts the transform's screen position and center into preview-relative GL coordinates and
     * sends the resulting model matrix to the renderer. It does nothing when the transform is
     * null, or when this avatar is the selected one while arControlView is visible.
     */
    fun applyAvatarTransform(avatarIndex: Int, transform: AvatarTransform?) {
        if (transform != null) {
            val glCenter = transform.glCenter
            val glPosition = transform.glPosition
            if (viewModel.selectedAvatarIndex() != avatarIndex || binding.arControlView.visibility != View.VISIBLE) {
                // Map the screen points into the normalized space of the preview
                val previewHeight = previewWidth / previewAspect()
                val screenPosition = transform.screenPosition
                val positionX = screenPosition[0] / previewWidth
                val topOffset = previewTopOffset.toFloat()
                val positionY = (screenPosition[1] - topOffset) / previewHeight
                // x is centred and scaled by the aspect to span -aspect/2 to aspect/2, and y is
                // flipped because screen y grows downward. With width 1080, height 1440 and aspect
                // 0.75, the point (540, top+360) gives positionX 0.5 and positionY 0.25, so the GL
                // point is (0, 0.25).
                glPosition[0] = previewAspect() * (positionX - 0.5f)
                glPosition[1] = 0.5f - positionY
                val screenCenter = transform.screenCenter
                val centerX = screenCenter[0] / previewWidth
                val centerY = (screenCenter[1] - topOffset) / previewHeight
                val centerOffsetX = centerX - 0.5f
                glCenter[0] = previewAspect() * centerOffsetX
                glCenter[1] = 0.5f - centerY
                // The stored center offsets keep screen orientation, so the y offset is centerY -
                // 0.5 rather than the flipped value written to glCenter[1].
                transform.centerOffsetX = centerOffsetX
                transform.centerOffsetY = centerY - 0.5f
                // Each android.opengl.Matrix call post-multiplies, so the final matrix is
                // T·S·Rz·Rx·Ry. A vertex is therefore rotated about Y, then X, then Z, then
                // uniformly scaled, then translated. The negative axes reverse the rotation
                // direction.
                val matrix = FloatArray(16)
                Matrix.setIdentityM(matrix, 0)
                val scale = transform.scale
                Matrix.translateM(matrix, 0, glPosition[0], glPosition[1], 0f)
                Matrix.scaleM(matrix, 0, scale, scale, scale)
                Matrix.rotateM(matrix, 0, transform.eulerZ, 0f, 0f, -1f)
                Matrix.rotateM(matrix, 0, transform.eulerX, -1f, 0f, 0f)
                Matrix.rotateM(matrix, 0, transform.eulerY, 0f, -1f, 0f)
                val transposedMatrix = FloatArray(16)
                // android.opengl.Matrix stores matrices column-major, so the transposed copy holds
                // the same matrix in row-major order.
                Matrix.transposeM(transposedMatrix, 0, matrix, 0)
                val renderer = compositionRenderer
                renderer.runOnGlThread(RendererTask(renderer, avatarIndex, transposedMatrix, 6))
                return
            }
        }
    }

    override fun onScriptIndexChanged(index: Int) {
        // A negative index skips the avatar visibility update, but the base handler still runs.
        if (index >= 0) {
            val avatarModels = viewModel.avatarModels()
            val scriptLength = viewModel.currentScript().text.length

            for (avatarEntity in avatarModels) {
                val dialogList = avatarEntity.displayList
                val dialogCount = dialogList.size

                var shouldDisplay = false
                for (dialogIndex in 0 until dialogCount) {
                    val dialog = dialogList[dialogIndex]
                    // An avatar is shown when the index lies in [startIndex-1, endIndex) of any of
                    // its dialogs. Its last dialog also counts when that dialog ends exactly at
                    // the script's final character. For a 100-character script whose last dialog
                    // spans 80 to 99, indices 79 to 98 match the range and index 99 matches the
                    // special case.
                    if (dialogIndex == dialogList.size - 1 && index == scriptLength - 1 && index == dialog.endIndex
                        || index < dialog.endIndex && index >= dialog.startIndex - 1
                    ) {
                        shouldDisplay = true
                        break
                    }
                }

                val avatarIndex = viewModel.findAvatarIndex(avatarEntity.id)
                // Work is done only when visibility actually flips, so animations are not
                // restarted on every index change; avatars without an index are skipped.
                if (avatarIndex >= 0 && avatarEntity.displayListLoaded != shouldDisplay) {
                    LogUtil.info(TAG, "avatar %s display : %s", avatarEntity.id, shouldDisplay)
                    avatarEntity.displayListLoaded = shouldDisplay
                    // Showing plays type 2 and hiding plays type 0; updateAvatarAnimationState
                    // treats both as one-shot animations that play over the stored one.
                    val animationType = if (shouldDisplay) 2 else 0
                    updateAvatarAnimationState(
                        avatarIndex,
                        animationType,
                        AvatarDisplayCallback(avatarIndex, animationType, this, shouldDisplay)
                    )

                    LogUtil.info(TAG, "avatar index %s display %s", avatarIndex, shouldDisplay)
                    // Both pending messages for this avatar are cancelled first, so a quick hide
                    // after a show cannot leave an old delayed message queued.
                    avatarAnimationHandler.removeMessages(animationMessageOffset + avatarIndex)
                    avatarAnimationHandler.removeMessages(avatarIndex)

                    if (shouldDisplay) {
                        LogUtil.info(TAG, "show avatar name %s index %s", avatarEntity.id, avatarIndex)
                        avatarAnimationHandler.sendEmptyMessageDelayed(avatarIndex, 50L)
                    }
                }
            }
        }

        super.onScriptIndexChanged(index)
    }

    /**
     * Returns false only when the dialog at the current dialog index exists, is an avatar dialog
     * and is the very same object (by identity) as nextDialog(); a null dialog index is looked up
     * as -1.
     */
    fun isCurrentAvatarDisplayed(): Boolean {
        val currentDialog = viewModel.nextDialog()
        val model = viewModel
        val currentIndex = model.dialogIndexLiveView.value
        val currentDialogEntry = model.findDialogAt(currentIndex ?: -1)
        return currentDialogEntry == null || currentDialog == null || !currentDialogEntry.isAvatar || currentDialogEntry !== currentDialog
    }

    /**
     * Builds the toast shown when recording cannot start. The audio percentage adds the current
     * synthesis progress to the loaded count before dividing by the total, so partial synthesis
     * counts toward the figure.
     */
    fun getAvatarLoadingMessage(): String {
        val audioLoadCompleted = viewModel.isAudioLoadCompleted()
        if (!audioLoadCompleted) {
            LogUtil.debug(TAG, "avatar audio asset state : unloaded")
            val (loaded, total) = viewModel.countAudioLoadComplete()
            val message = getString(R.string.toast_avatar_audio_asset_unload)
            val percentage = ((avatarPlayer.getSynthesisProgress() + loaded) / total * 100.0).toInt()
            return String.format(message, percentage)
        }
        // Once audio is complete, any avatar in LOADFAIL yields the failure text; otherwise the
        // generic "unloaded" text is returned.
        for (loadState in viewModel.avatarLoadStates.values) {
            if (loadState.state == AvatarLoadState.LOADFAIL) {
                LogUtil.debug(TAG, "avatar model load fail")
                return getString(R.string.toast_avatar_model_asset_load_fail)
            }
        }
        LogUtil.debug(TAG, "avatar asset state : unloaded")
        return getString(R.string.toast_avatar_model_asset_unload)
    }

    /**
     * A reset task is posted before any load task, and the pending avatars are queued in the order
     * set by AvatarAssetComparator.
     */
    fun loadAvatarAssets() {
        val renderer = compositionRenderer
        renderer.runOnGlThread(RendererResetTask(21, renderer))

        val model = viewModel
        val sortedAvatars = model.pendingAvatarAssets.sortedWith(AvatarAssetComparator(0, model))

        for (entity in sortedAvatars) {
            val index = viewModel.findAvatarIndex(entity.id)
            if (index >= 0) {
                // addAvatarLoadTask returning false means a load for this slot is already running,
                // so no second task is posted.
                if (viewModel.addAvatarLoadTask(index, entity.id)) {
                    LogUtil.info(TAG, "load new avatar : %s", entity.name)
                    val glRenderer = compositionRenderer
                    val assetPath = entity.getAssetFilePath(requireContext())
                    glRenderer.runOnGlThread(RendererTask(glRenderer, assetPath, index, 5))
                } else {
                    LogUtil.info(TAG, "load avatar : %s in loading", entity.id)
                }
            } else {
                LogUtil.info(TAG, "avatar : %s is not display", entity.id)
            }
        }

        // The pending list is cleared even for avatars that had no display index, so those are not
        // retried by this method.
        viewModel.pendingAvatarAssets.clear()
    }

    override fun onAvatarControlClick() {
        // While audio is still loading, only a progress toast is shown and the avatar controls
        // stay closed.
        if (viewModel.hasPendingAudioLoads()) {
            val (loaded, total) = viewModel.countAudioLoadComplete()
            val template = getString(R.string.toast_avatar_audio_asset_unload)
            val percentage = ((avatarPlayer.getSynthesisProgress() + loaded) / total * 100.0).toInt()
            val message = String.format(template, percentage)
            val toast = AppToast()
            toast.message = message
            toast.show(context)
            return
        }
        viewModel.loadAvatars()
        showBottomControl(binding.arControlView)
        // Passing true posts the index task instead of rebuilding the matrix through
        // applyAvatarTransform.
        updateAvatarPosition(viewModel.selectedAvatarIndex(), true)
        setArModelControlVisible(false)
    }

    fun updateAvatarAnimationState(avatarIndex: Int, animationType: Int, callback: AvatarDisplayCallback?) {
        // Nothing is played when the avatar has no stored animation state.
        val state = viewModel.avatarAnimationStates.firstOrNull { it.avatarIndex == avatarIndex }
        if (state != null) {
            // Types 0 and 2 play over the stored animation, which is resumed afterwards
            if (state.isOneShotPlaying) {
                // During a one-shot, a persistent type is only stored, to be replayed by
                // resumeAvatarAnimation, and another one-shot request is dropped.
                if (animationType != 0 && animationType != 2) {
                    state.animationType = animationType
                }
            } else if (state.animationType != animationType) {
                if (animationType != 0 && animationType != 2) {
                    state.animationType = animationType
                } else {
                    state.isOneShotPlaying = true
                }
                LogUtil.info(TAG, "play avatar animation avatar index %d, animation %d", avatarIndex, animationType)
                val renderer = compositionRenderer
                val animationCallback = AnimationCallbackAdapter(callback, 1)
                renderer.runOnGlThread(PlayAnimationTask(renderer, avatarIndex, animationType, animationCallback))
            }
        }
        LogUtil.info(TAG, "play avatar animation fail avatar index %d, animation %d", avatarIndex, animationType)
    }

    override fun onPreviewClick() {
        hideArModelViews()
    }

    fun updateAvatarPosition(avatarIndex: Int, resetPosition: Boolean) {
        // A negative index, meaning no selected avatar, is ignored.
        if (avatarIndex < 0) {
            return
        }
        if (resetPosition) {
            val renderer = compositionRenderer
            renderer.runOnGlThread(RendererIndexTask(renderer, avatarIndex, 1))
            return
        }
        val model = viewModel
        // The transform is found by the avatar id at this index in displayAvatarIds. A missing id,
        // map or entry leaves it null, and applyAvatarTransform then does nothing.
        val avatarIds = model.displayAvatarIds.value
        var transform: AvatarTransform? = null
        if (avatarIds != null) {
            val transforms = model.avatarTransforms.value
            if (transforms != null && avatarIndex < avatarIds.size) {
                transform = transforms[avatarIds[avatarIndex]]
            }
        }
        applyAvatarTransform(avatarIndex, transform)
    }

    override fun prepareRecordVideoInfo() {
        val controller = recordController
        // Headset mode is set only when the script has an avatar dialog and either a headset-type
        // device is connected or the project type is AR; recordEngine must be non-null on that
        // path.
        val hasAvatarDialog = viewModel.currentScript().hasAvatarDialog()
        var useHeadset = false
        if (hasAvatarDialog) {
            recordEngine!!
            val audioManager = requireContext().getSystemService("audio") as AudioManager
            val devices = audioManager.getDevices(AudioManager.GET_DEVICES_ALL)
            val deviceTypes = ArrayList<Int>(devices.size)
            for (device in devices) {
                deviceTypes.add(device.type)
            }
            val connectedTypes = deviceTypes.toSet()
            if (AudioDeviceTypes.HEADSET_TYPES.intersect(connectedTypes).isNotEmpty()
                || viewModel.projectType == ProjectModelResponse.Type.AR
            ) {
                useHeadset = true
            }
        }
        // Assigned before super.prepareRecordVideoInfo runs.
        controller.recordVideoInfo.isHeadsetMode = useHeadset
        super.prepareRecordVideoInfo()
    }

    fun setArModelControlVisible(visible: Boolean) {
        // INVISIBLE keeps the view's layout space. Hiding also deactivates the model view, while
        // showing leaves its active state unchanged.
        binding.arModelControlView.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        if (!visible) {
            binding.arModelControlView.arModelView?.setActive(false)
        }
    }

    override fun getPageName(): String {
        return "ARCameraView"
    }

    /**
     * With show true, an avatar is displayed when the next dialog index falls inside any of its
     * dialogs, inclusive at both ends, so current index 9 shows an avatar with a dialog spanning
     * 10 to 20. With show false, every avatar that has at least one dialog is displayed.
     */
    fun showAllAvatars(show: Boolean) {
        val avatarModels = viewModel.avatarModels()
        val dialogIndex = viewModel.currentDialogIndex()
        LogUtil.info(TAG, "show all avatars : %s", show)
        val count = avatarModels.size
        for (index in 0 until count) {
            val avatar = avatarModels[index]
            val displayList = avatar.displayList
            var displayed: Boolean
            if (show) {
                displayed = false
                for (dialog in displayList) {
                    val nextIndex = dialogIndex + 1
                    if (nextIndex >= dialog.startIndex && nextIndex <= dialog.endIndex) {
                        displayed = true
                    }
                }
            } else {
                displayed = displayList.isNotEmpty()
            }
            LogUtil.info(TAG, "avatar index : %d is display : %s", index, displayed)
            avatar.displayListLoaded = displayed
            val renderer = compositionRenderer
            val display = avatar.displayListLoaded
            renderer.runOnGlThread(AvatarDisplayTask(renderer, index, display))
            // Avatars made visible by the false path have their offset message cancelled, their
            // one-shot cleared, and then persistent type 1 requested.
            if (displayed && !show) {
                avatarAnimationHandler.removeMessages(animationMessageOffset + index)
                resumeAvatarAnimation(index)
                updateAvatarAnimationState(index, 1, null)
            }
        }
    }

    override fun onRecordPreviewStarted() {
        showAllAvatars(true)
    }

    fun releasePlayer() {
        avatarPlayer.stopPlayback()
        avatarPlayer.cancelAll()
        binding.arControlView.setPreviewing(false)
    }

    override fun onPreviewHidden() {
        super.onPreviewHidden()
        if (!viewModel.isRecordingState()) {
            // During recording, hiding the preview leaves avatar visibility untouched.
            showAllAvatars(false)
        }
    }

    fun resumeAvatarAnimation(avatarIndex: Int) {
        // With no stored state, -1 is sent as the animation type.
        val state = viewModel.avatarAnimationStates.firstOrNull { it.avatarIndex == avatarIndex }
        val animationType: Int
        if (state == null) {
            animationType = -1
        } else {
            state.isOneShotPlaying = false
            animationType = state.animationType
        }
        LogUtil.info(TAG, "stop avatar animation avatar index %d resume animation %d", avatarIndex, animationType)
        val renderer = compositionRenderer
        renderer.runOnGlThread(PlayAnimationTask(renderer, avatarIndex, animationType, null))
    }

    override fun onAvatarVisibilityChanged(visible: Boolean) {
        showAllAvatars(visible)
    }

    fun updatePreviewRect(aspectRatio: AspectRatio, applyEulerZ: Boolean) {
        // Nothing is done until the view has a height. With width 1080, aspect 0.75 and top 200,
        // previewBottom is 200 + 1440 = 1640, and both the preview bounds and the rect bounds go
        // to the control view and to each model view.
        if (viewHeight != 0) {
            val rect = getPreviewRect(aspectRatio)
            val previewHeight = previewWidth / previewAspect()
            val controlView = binding.arModelControlView
            val previewTop = previewTopOffset
            val previewBottom = previewHeight.toInt() + previewTop
            val rectTop = rect.top
            val rectBottom = rect.bottom
            controlView.previewTop = previewTop
            controlView.previewBottom = previewBottom
            controlView.rectTop = rectTop
            controlView.rectBottom = rectBottom
            for (modelView in controlView.modelViews) {
                modelView.previewTop = previewTop
                modelView.previewBottom = previewBottom
                modelView.rectTop = rectTop
                modelView.rectBottom = rectBottom
            }
            // Every caller in this class passes false, so only external callers reapply
            // avatarEulerZ.
            if (applyEulerZ) {
                val modelControlView = binding.arModelControlView
                val eulerZ = avatarEulerZ
                for (modelView in modelControlView.modelViews) {
                    modelView.setEulerZ(eulerZ)
                }
            }
        }
    }

    override fun onStopRecordingPlayer() {
        avatarPlayer.stopPlayback()
    }

    fun updateButtonEnableState() {
        var colorStateList = resources.getColorStateList(
            R.color.camera_activity_record_control_button_disable_color,
            null
        )
        // The button defaults to the disabled colors and uses the enabled colors only when the
        // script has an avatar dialog and isCurrentAvatarDisplayed() is true.
        if (viewModel.currentScript().hasAvatarDialog() && isCurrentAvatarDisplayed()) {
            colorStateList = resources.getColorStateList(
                R.color.camera_activity_record_control_button_enable_color,
                null
            )
        }
        binding.startButton.setTextColor(colorStateList)
        binding.startButton.iconTint = colorStateList
    }

    override fun onAspectRatioUpdated(aspectRatio: AspectRatio) {
        updateCameraSize(aspectRatio)
        updatePreviewRect(aspectRatio, false)
        val avatarIds = viewModel.avatarIdsView.value
        if (avatarIds != null) {
            val count = avatarIds.size
            for (index in 0 until count) {
                // The position in avatarIdsView is used as the avatar index; avatars that are
                // unknown or not yet downloaded are skipped without logging.
                val avatar = viewModel.findAvatarById(avatarIds[index])
                if (avatar != null) {
                    if (avatar.isDownloaded(requireContext())) {
                        if (viewModel.addAvatarLoadTask(index, avatar.id)) {
                            LogUtil.info(TAG, "load new avatar : %s", avatar.name)
                            val renderer = compositionRenderer
                            val assetPath = avatar.getAssetFilePath(requireContext())
                            renderer.runOnGlThread(RendererTask(renderer, assetPath, index, 5))
                        } else {
                            LogUtil.info(TAG, "load avatar : %s in loading", avatar.id)
                        }
                    }
                }
            }
        }
    }

    override fun onAvatarRotationChanged(eulerZ: Int) {
        binding.arModelControlView.setAvatarEulerZ(eulerZ)
        super.onAvatarRotationChanged(eulerZ)
    }

    override fun onRecordStateChanged(isRecording: Boolean) {
        avatarPlayer.onPause(viewModel.adjustIndexToSentenceEnd(recordingPosition ?: -1))
        // After pausing at a sentence end, the player is moved to the player's lastPosition before
        // the base class handles the state change.
        avatarPlayer.player.seekTo(avatarPlayer.lastPosition)
        super.onRecordStateChanged(isRecording)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These observers are tied to the fragment's lifecycle rather than its view, so they stay
        // registered while the view is recreated.
        viewModel.scriptLive.observe(this, ObserverAdapter(FragmentEventHandler(this, 4), 0))
        viewModel.avatarAssetsView.observe(this, ObserverAdapter(FragmentEventHandler(this, 5), 0))
        viewModel.backgroundDownloadState.observe(this, ObserverAdapter(FragmentEventHandler(this, 6), 0))
        viewModel.avatarLoadCompletion.observe(this, ObserverAdapter(FragmentEventHandler(this, 7), 0))
        viewModel.avatarIdsView.observe(this, ObserverAdapter(FragmentEventHandler(this, 8), 0))
        viewModel.activeSpeakerHandleView.observe(this, ObserverAdapter(FragmentEventHandler(this, 9), 0))
        viewModel.dialogLabelLive.observe(this, ObserverAdapter(FragmentEventHandler(this, 10), 0))

        avatarAnimationHandler = Handler(Looper.getMainLooper(), AvatarAnimationHandlerCallback(0, this))
        viewModel.speakerStateLive.observe(this, ObserverAdapter(FragmentEventHandler(this, 1), 0))

        val renderer = compositionRenderer
        val engine = recordEngine
        val fps = if (engine != null) engine.settings.fps else fallbackFrameRate.toInt()
        // The frame interval is one second in nanoseconds divided by fps, so 30 fps gives
        // 33,333,333 ns.
        renderer.frameIntervalNanos = (1E9 / fps).toLong()
        compositionRenderer.frameRateLimited = true
    }

    override fun onDestroy() {
        // Playback cleanup happens only if a project was ever bound.
        if (::avatarPlayer.isInitialized) {
            val speechPlayer = avatarPlayer
            val player = speechPlayer.player
            player.stop()
            player.release()
            speechPlayer.countDownTimer?.cancel()
            speechPlayer.countDownTimer = null
            val avatarTts = speechPlayer.avatarTts
            // release runs inside a coroutine on the TTS's own scope, so it can complete after
            // onDestroy returns.
            avatarTts.scope.launch {
                avatarTts.release()
            }
        }
        super.onDestroy()
        val downloadingJobs = viewModel.downloadingAvatarJobs
        // Avatar downloads are cancelled after super.onDestroy, and the map is cleared so no job
        // stays referenced.
        for (job in downloadingJobs.values) {
            job.cancel(null)
        }
        downloadingJobs.clear()
    }

    override fun onPause() {
        val recordState = viewModel.recordStateLiveView
        // If the fragment pauses during a countdown, avatars are reset through
        // showAllAvatars(false).
        if (recordState.value == RecordState.ResumeCountdown || recordState.value == RecordState.StartCountdown) {
            showAllAvatars(false)
        }
        super.onPause()
        // Speech is paused at a sentence end only when something is actually playing.
        if (::avatarPlayer.isInitialized && avatarPlayer.player.isPlaying) {
            avatarPlayer.onPause(viewModel.adjustIndexToSentenceEnd(recordingPosition ?: -1))
        }
    }

    override fun onStop() {
        // Dropping every pending message stops delayed show messages from firing after the
        // fragment stops.
        avatarAnimationHandler.removeCallbacksAndMessages(null)
        super.onStop()
        // Clearing load states also empties what getAvatarLoadingMessage scans for LOADFAIL.
        viewModel.avatarLoadStates.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val renderer = compositionRenderer
        // Registers the speak callback with the renderer on the GL thread as soon as the view
        // exists.
        renderer.runOnGlThread(RendererCallbackTask(renderer, AvatarSpeakCallback(this), 27))

        binding.arControlView.setListener(ArControlListener(this))
        val sliderBinding = binding.arControlView.sliderBinding
        // All three sliders cover 0 to 10 in steps of 1, giving 11 positions each.
        sliderBinding.firstSlider.valueFrom = 0f
        val firstSlider = sliderBinding.firstSlider
        firstSlider.valueTo = 10f
        firstSlider.stepSize = 1f
        val secondSlider = sliderBinding.secondSlider
        secondSlider.valueFrom = 0f
        secondSlider.valueTo = 10f
        secondSlider.stepSize = 1f
        val thirdSlider = sliderBinding.thirdSlider
        thirdSlider.valueFrom = 0f
        thirdSlider.valueTo = 10f
        thirdSlider.stepSize = 1f

        binding.arModelControlView.setArModelControlListener(ArModelCallback(this))

        setArModelControlVisible(true)
    }

    override fun onCountdownOptionChanged(option: CountdownOption) {
        super.onCountdownOptionChanged(option)
        // A countdown option change also discards the avatar load states.
        viewModel.avatarLoadStates.clear()
    }

    override fun checkRecordPrerequisites(): Boolean {
        val vipAvailable = hasVipArResources
        // Any user type other than FREE counts as VIP here.
        val isVipUser = userManager.getUserType() != UserType.FREE
        if (vipAvailable && !isVipUser) {
            val items = vipResourceNames.map { VipResourceItem(4, null, it, null) }
            val dialog = VipResourceDialog()
            if (hasVipArResources) {
                dialog.title = R.string.camera_activity_dialog_title_vip_ar_resource
                dialog.message = getString(
                    R.string.camera_activity_dialog_message_placeholder_vip_resource,
                    items.size
                )
                dialog.items = items
                dialog.style = DialogIconStyle.VIP
                dialog.onConfirm = VipDialogAction(dialog, 0)
                dialog.onCancel = VipDialogAction(dialog, 1)
                dialog.show(childFragmentManager, null)
                return false
            }
            AppLog.warn("don't use any VIP resources")
            return false
        }

        // We check if there are any pre conditions that this fragment may have
        val audioLoadCompleted = viewModel.isAudioLoadCompleted()
        // Recording may start only when audio, avatars and at least one background are all ready.
        if (audioLoadCompleted && viewModel.isAvatarLoadCompleted() && viewModel.isAnyBackgroundReady()) {
            return true
        }

        // We check if some avatar still need the synthesized audios
        if (!audioLoadCompleted && !viewModel.hasPendingAudioLoads()) {
            val avatarTts = avatarPlayer.avatarTts
            avatarTts.currentCharCount = 0
            avatarTts.completeCount = 0
            val model = viewModel
            for (task in model.avatarAudioTasks) {
                LogUtil.debug(
                    CameraViewModel.TAG,
                    "load avatar audio on start state : ${task.state} avatarId : ${task.avatarId} speakerId : ${task.speakerId} emotionStyle : ${task.emotionStyle} dialogIds : ${task.dialogIds}"
                )
            }
            model.loadNextAvatarAudio()
        }

        val toast = AppToast()
        toast.message = getAvatarLoadingMessage()
        toast.show(context)
        return false
    }

    override fun onProjectTypeChanged(projectType: ProjectModelResponse.Type?) {
        // A null or any other project type changes no views before the base handler runs.
        when (projectType) {
            ProjectModelResponse.Type.AR -> updateARViewForProjectType()
            ProjectModelResponse.Type.NORMAL -> updateBackgroundButtonText()
            else -> {}
        }
        super.onProjectTypeChanged(projectType)
    }

    private fun updateARViewForProjectType() {
        binding.virtualBgHidden.visibility = View.GONE
        binding.virtualBgButton.setText(R.string.camera_activity_ar_mode_virtual_bg_button)
    }

    private fun updateBackgroundButtonText() {
        binding.virtualBgButton.setText(R.string.camera_activity_virtual_bg_button)
    }

    override fun hideArModelViews() {
        // Only deactivates the model view; its visibility is left as it is.
        if (binding.arModelControlView.visibility != View.INVISIBLE) {
            binding.arModelControlView.arModelView?.setActive(false)
        }
    }

    companion object {
        @JvmField
        val TAG: LogTag = LogTag.Camera
    }
}
