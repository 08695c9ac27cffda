/*
 * Routes one kind of record-screen event to the fragment, choosing the branch by the byte passed
 * at construction and casting the incoming value to the type that branch expects. Branches read
 * and change shared fragment state such as the mirror flag, countdown seconds, Bluetooth control
 * flag and segmentation check flag. They also drive the fragment's camera session, view bindings
 * and view models. Several branches post tasks to the fragment's render controller instead of
 * changing rendering directly. The fallback branch turns a packed screen touch into normalized
 * preview coordinates and starts chroma key colour picking there.
 */
package unnamed

import android.app.Activity
import android.graphics.Point
import android.hardware.camera2.CameraAccessException
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.foundation.network.response.UserType
import com.rennovel.foundation.network.response.VirtualBackgroundAsset
import com.rennovel.renderengine.RenderEngine
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.WebViewActivity
import com.rennovel.vlogger.android.bi.TutorialClickType
import com.rennovel.vlogger.android.entity.VirtualBackgroundMode
import com.rennovel.vlogger.android.entity.VirtualBackgroundType
import com.rennovel.vlogger.android.record.ui.RecordBottomBarView
import com.rennovel.vlogger.android.tedit.model.AspectRatio
import com.rennovel.vlogger.android.tedit.model.Project
import com.rennovel.vlogger.android.util.Constant
import com.rennovel.vlogger.android.view.control.RecordVideoSettingsControlView
import com.rennovel.vlogger.android.view.control.ScriptSettingsView
import com.rennovel.vlogger.android.view.control.VirtualBackgroundControlView

/**
 * Acts as a plain Kotlin function value, so one class can serve as many different listeners, each
 * told apart only by its kind byte.
 */
class RecordCallbackHandler(val fragment: RecordFragment, val kind: Byte) : Function1<Any?, Unit> {

    /**
     * The value's runtime type must match what the branch for this kind casts it to; a mismatch
     * throws ClassCastException. Any kind outside 0 to 28 is treated as a touch point.
     */
    override fun invoke(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // The cast to List<String> is unchecked, so a list of another element type fails
                // only when the launcher reads it.
                val permissions = value as List<String>
                fragment.permissionLauncher.launch(permissions.toTypedArray())
            }
            1 -> {
                val result = value as ProjectLoadResult
                // A failure is only logged and the current project stays loaded; anything that is
                // not a failure is treated as a success.
                if (result is ProjectLoadFailure) {
                    Logger.error(RecordFragment.TAG, "Unable to load the project file (%s)", result)
                } else {
                    fragment.loadProject((result as ProjectLoadSuccess).project as Project)
                }
            }
            2 -> {
                val context = fragment.requireContext()
                WebViewActivity.start(context, HelpPages.RECORD_TUTORIAL, TutorialClickType.RegularTutorialClick)
            }
            3 -> {
                fragment.openPanel(EntrySource.UNKNOWN)
            }
            4 -> {
                // The flag is flipped even when no renderer exists yet. The renderer's second
                // argument is true only when the current lens is not the front one.
                val mirror = !fragment.isMirror
                fragment.isMirror = mirror
                val renderer = fragment.previewRenderer
                if (renderer != null) {
                    renderer.setMirror(mirror, !CameraLens.fromId(fragment.cameraId).isFront())
                }
            }
            5 -> {
                fragment.onRecordStateChanged(value as RecordState)
            }
            6 -> {
                fragment.onRecordDurationChanged(value as Int)
            }
            7 -> {
                fragment.showControlPanel(fragment.binding.virtualBackgroundControl as VirtualBackgroundControlView)
                (fragment.binding.toolbarLayout as LinearLayout).visibility = View.INVISIBLE
            }
            8 -> {
                // The camera is switched before its id is read, so the characteristics fetched
                // below belong to the newly active camera. A null session throws here.
                fragment.cameraSession!!.switchCamera()
                fragment.onCameraSwitched()
                val controller = fragment.exposureController
                val context = fragment.context
                val cameraId = fragment.cameraSession!!.cameraId
                try {
                    controller.cameraCharacteristics = CameraUtils.characteristics(context, cameraId)
                } catch (e: CameraAccessException) {
                    // The previous characteristics are kept when the camera can't be queried
                } catch (e: IllegalArgumentException) {
                    // The previous characteristics are kept when the camera id is invalid
                }
            }
            9 -> {
                // In chroma key mode the exposure stays locked and only an explanatory toast is
                // shown.
                if (fragment.recordViewModel.virtualBackgroundConfig.mode == VirtualBackgroundMode.ChromaKey) {
                    Toasts.show(fragment.context, R.string.unlock_exposure_in_chroma_key_mode_toast)
                } else {
                    fragment.unlockAutoExposure()
                    Toasts.show(fragment.context, R.string.toast_auto_exposure_unlock)
                }
            }
            10 -> {
                // A null user type matches no branch, leaves the tip unchanged and also skips the
                // beauty update below.
                val type = value as UserType?
                when (type) {
                    UserType.FREE -> {
                        // Free users see the tip only when recording is limited for the current
                        // record type. The template is filled with the formatted free recording
                        // limit.
                        if (fragment.userViewModel.isRecordLimited(fragment.recordViewModel.recordType)) {
                            val bottomBar = fragment.binding.bottomBar as RecordBottomBarView
                            val template = fragment.getString(R.string.camera_activity_free_user_record_tip)
                            bottomBar.setTipText(String.format(template, TimeFormatter.format(fragment.userViewModel.freeRecordLimit())))
                        }
                    }
                    UserType.TRIAL_VIP -> {
                        if (!fragment.userViewModel.isTrialTipHidden()) {
                            val bottomBar = fragment.binding.bottomBar as RecordBottomBarView
                            val tip = fragment.getString(R.string.camera_activity_trial_vip_tip)
                            bottomBar.setTipText(tip)
                        }
                    }
                    // Gift VIP users keep whatever tip is shown; their message is set by kind 13.
                    UserType.GIFT_VIP -> {
                    }
                    UserType.VIP -> {
                        (fragment.binding.bottomBar as RecordBottomBarView).setTipText("")
                    }
                    else -> {
                    }
                }
                // The badges depend only on whether the type is FREE, whichever tip branch ran
                // above.
                val isFree = type == UserType.FREE
                val bottomBar = fragment.binding.bottomBar as RecordBottomBarView
                val freeBadge = ((bottomBar.uiState as ObservableValue).value as BottomBarUiState).freeBadgeVisible
                (freeBadge as ObservableValue).value = isFree
                ((fragment.binding.topBar as RecordTopBarBinding).vipBadge as ImageView).visibility =
                    if (isFree) View.VISIBLE else View.GONE
                val manager = fragment.beautyUiManager
                // The adapters are refreshed only when the type differs from the stored config.
                // With no config, any non-null type differs, so they are refreshed while nothing
                // is stored.
                if (type != null) {
                    val config = manager.beautyConfig
                    if (type != config?.userType) {
                        if (config != null) {
                            config.userType = type
                        }
                        // All three adapters are notified so their items rebind against the new
                        // user type.
                        val controlView = manager.controlView
                        controlView.styleAdapter?.notifyDataSetChanged()
                        controlView.filterAdapter?.notifyDataSetChanged()
                        controlView.beautyAdapter?.notifyDataSetChanged()
                    }
                }
            }
            11 -> {
                // Shows the same limit tip as the FREE branch of kind 10, without checking the
                // user type.
                if (fragment.userViewModel.isRecordLimited(fragment.recordViewModel.recordType)) {
                    val bottomBar = fragment.binding.bottomBar as RecordBottomBarView
                    val template = fragment.getString(R.string.camera_activity_free_user_record_tip)
                    bottomBar.setTipText(String.format(template, TimeFormatter.format(fragment.userViewModel.freeRecordLimit())))
                }
            }
            12 -> {
                if (fragment.userViewModel.isRecordLimited(fragment.recordViewModel.recordType)) {
                    // Recording stops once limited recording has no remaining time, so a value of
                    // zero or below ends it.
                    if (fragment.userViewModel.remainingRecordTime() <= 0) {
                        Logger.debug(RecordFragment.TAG, "stop record reason is time out")
                        fragment.stopRecord(false, false, false)
                    }
                }
            }
            13 -> {
                val notice = value as GiftVipNotice
                val message = notice.message
                // The notice is shown only if the user is a gift VIP at the moment it arrives;
                // otherwise it is dropped.
                if (fragment.userViewModel.userType() == UserType.GIFT_VIP) {
                    (fragment.binding.bottomBar as RecordBottomBarView).setTipText(message)
                }
            }
            14 -> {
                val view = fragment.binding.virtualBackgroundControl as VirtualBackgroundControlView
                view.setImageBackgrounds(value as List<BackgroundItem>)
            }
            15 -> {
                val frameRate = value as FrameRate
                val view = fragment.binding.videoSettingsControl as RecordVideoSettingsControlView
                view.setFrameRate(frameRate)
                Logger.verbose(RecordFragment.TAG, "on record frame rate changed : %s", frameRate)
                // The settings view always shows the new rate. The camera switches rate only in
                // Classic style, for non-AR projects, and outside full screen.
                if (fragment.recordViewModel.recordStyleState.value as RecordStyle == RecordStyle.Classic &&
                    fragment.recordViewModel.projectType != ProjectModelResponse.Type.AR &&
                    !fragment.recordViewModel.isFullScreen
                ) {
                    fragment.switchFrameRate(frameRate)
                }
            }
            16 -> {
                val cleared = value as Boolean
                val topBar = fragment.binding.topBar as RecordTopBarBinding
                // Clearing the screen hides the top bar buttons and bottom bar. Restoring them
                // also hides the guide again.
                if (cleared) {
                    (topBar.settingsButton as MaterialButton).visibility = View.GONE
                    (topBar.ratioButton as MaterialButton).visibility = View.GONE
                    (topBar.switchCameraButton as MaterialButton).visibility = View.GONE
                    (fragment.binding.bottomBar as RecordBottomBarView).visibility = View.GONE
                    // The guide is shown until the user has seen the clear screen feature once
                    if (!(Preferences.get(Constant.Key.FTE_CLEAR_SCREEN, false) as Boolean)) {
                        (fragment.binding.clearScreenGuide as LinearLayout).visibility = View.VISIBLE
                    }
                } else {
                    (topBar.settingsButton as MaterialButton).visibility = View.VISIBLE
                    (topBar.ratioButton as MaterialButton).visibility = View.VISIBLE
                    (topBar.switchCameraButton as MaterialButton).visibility = View.VISIBLE
                    (fragment.binding.clearScreenGuide as LinearLayout).visibility = View.INVISIBLE
                    (fragment.binding.bottomBar as RecordBottomBarView).visibility = View.VISIBLE
                }
            }
            17 -> {
                val countdown = value as CountdownTime
                val view = fragment.binding.videoSettingsControl as RecordVideoSettingsControlView
                val binding = view.binding
                // Maps the enum position to its button, for example ordinal 2 to the medium
                // countdown button. Any other ordinal throws.
                val button: CompoundButton = when (countdown.ordinal) {
                    0 -> binding.noCountdownButton
                    1 -> binding.shortCountdownButton
                    2 -> binding.mediumCountdownButton
                    3 -> binding.longCountdownButton
                    4 -> binding.longestCountdownButton
                    else -> throw NoWhenBranchMatchedException()
                }
                // When the button is already checked, dispatchChange is left as it was and nothing
                // is set.
                if (!button.isChecked) {
                    // Checking the option programmatically must not be reported as a user change
                    view.dispatchChange = false
                    button.isChecked = true
                }
                Logger.warn(RecordFragment.TAG, "on record countdown time changed : %s", countdown)
                // The seconds are stored even when the button did not need to change.
                fragment.countdownSeconds = countdown.seconds
            }
            18 -> {
                val enabled = value as Boolean
                Logger.warn(RecordFragment.TAG, "on bluetooth control enable changed : %s", enabled)
                // The fragment flag is stored before the switch in the settings view is updated to
                // match.
                fragment.bluetoothControlEnabled = enabled
                (fragment.binding.videoSettingsControl as RecordVideoSettingsControlView).setBluetoothControlChecked(enabled)
            }
            19 -> {
                val view = fragment.binding.virtualBackgroundControl as VirtualBackgroundControlView
                view.setVideoBackgrounds(value as List<BackgroundItem>)
            }
            20 -> {
                val view = fragment.binding.virtualBackgroundControl as VirtualBackgroundControlView
                view.setColorBackgrounds(value as List<BackgroundItem>)
            }
            21 -> {
                val view = fragment.binding.virtualBackgroundControl as VirtualBackgroundControlView
                view.setRecentBackgrounds(value as List<BackgroundItem>)
            }
            22 -> {
                val id = value as String
                val view = fragment.binding.virtualBackgroundControl as VirtualBackgroundControlView
                val adapter = view.backgroundAdapter
                if (adapter != null) {
                    val index = (adapter.items as List<BackgroundItem>).indexOfFirst { it.id == id }
                    if (index > 0) {
                        // The adapter position adds the header count to the item index; with one
                        // header, item index 3 is refreshed at position 4.
                        adapter.notifyItemChanged(adapter.headerCount() + index)
                    }
                }
            }
            23 -> {
                val code = value as Int
                // Only code 101 opens script settings; every other code is ignored.
                if (code == 101) {
                    fragment.showControlPanel(fragment.binding.scriptSettings as ScriptSettingsView)
                    fragment.refreshScriptSettings()
                }
            }
            24 -> {
                val ratio = value as AspectRatio
                (fragment.binding.bottomBar as RecordBottomBarView).setAspectRatio(ratio)
                // The preview layout is computed from the new ratio before the camera session's
                // setting is updated.
                fragment.updatePreviewLayout(fragment.previewLayoutFor(ratio))
                fragment.cameraSession!!.settings.aspectRatio = ratio
            }
            25 -> {
                val resolution = value as Resolution
                (fragment.binding.bottomBar as RecordBottomBarView).setAspectRatio(fragment.recordViewModel.aspectRatio)
                val view = fragment.binding.videoSettingsControl as RecordVideoSettingsControlView
                view.setResolution(resolution)
                Logger.verbose(RecordFragment.TAG, "on camera resolution ratio changed : %s", resolution)
                if (fragment.recordViewModel.recordStyleState.value as RecordStyle == RecordStyle.Classic &&
                    fragment.recordViewModel.projectType != ProjectModelResponse.Type.AR
                ) {
                    // A switch needs a different resolution, a camera that has started at least
                    // once, and more than one supported resolution to choose from.
                    if (fragment.cameraSession!!.resolution != resolution && fragment.cameraStartCount > 0) {
                        if (fragment.cameraSession!!.supportedResolutions().size > 1) {
                            fragment.switchResolution(resolution)
                        }
                    }
                }
            }
            26 -> {
                val inferTime = value as Float
                val tag = LogTag.Camera
                Logger.info(tag, "human segment infer time = " + inferTime)
                // An inference time above 0.027 posts a switch to the low-resolution model. Either
                // way, the check is marked as done.
                if (inferTime > 0.027f) {
                    Logger.info(tag, "switch human segment model to low resolution")
                    val controller = fragment.renderController
                    val type = RenderEngine.RennovelHumanSegmentModelType.LowResolution
                    controller.post(RenderEngineTask(controller, type, 23.toByte()))
                }
                fragment.humanSegmentChecked = true
            }
            27 -> {
                val background = fragment.recordViewModel.selectedBackground
                if (background != null) {
                    val path = background.filePath
                    // The background is applied only when it has a path and that file exists;
                    // otherwise execution falls through to clearing.
                    if (if (path != null) FileUtils.exists(path) else false) {
                        fragment.applyVirtualBackground(background)
                        val session = fragment.cameraSession
                        if (session != null) {
                            // The name joins category and name with a dash, so category "nature"
                            // and name "lake" give "nature-lake".
                            session.setVirtualBackgroundName(String.format("%s-%s", background.category, background.name))
                        }
                        val currentSession = fragment.cameraSession
                        if (currentSession != null) {
                            // Only VIDEO assets give the video type; every other asset type is
                            // treated as an image.
                            val type = when (background.assetType) {
                                VirtualBackgroundAsset.Type.VIDEO -> VirtualBackgroundType.VIDEO
                                else -> VirtualBackgroundType.IMAGE
                            }
                            currentSession.settings.virtualBackgroundType = type
                        }
                        // Returning here skips the clearing code below, which only runs for a
                        // missing selection or missing file.
                        return
                    }
                }
                fragment.clearVirtualBackground()
                // Virtual background is turned off in the session as well as cleared in the
                // fragment. A null session throws here.
                fragment.cameraSession!!.setVirtualBackgroundEnabled(false)
            }
            28 -> {
                val pair = value as Pair<*, *>
                // Only completed downloads are handled; all other statuses are ignored.
                if (pair.second == DownloadStatus.COMPLETED) {
                    val view = fragment.binding.virtualBackgroundControl as VirtualBackgroundControlView
                    val id = pair.first as String
                    val binding = view.binding
                    // Lists are searched in the order image, video, colour, recent, custom, and
                    // the first item with the id wins.
                    val item = (view.imageBackgrounds as Iterable<BackgroundItem>).firstOrNull { it.id == id }
                        ?: (view.videoBackgrounds as Iterable<BackgroundItem>).firstOrNull { it.id == id }
                        ?: (view.colorBackgrounds as Iterable<BackgroundItem>).firstOrNull { it.id == id }
                        ?: (view.recentBackgrounds as Iterable<BackgroundItem>).firstOrNull { it.id == id }
                        ?: (view.customBackgrounds as Iterable<BackgroundItem>).firstOrNull { it.id == id }
                    if (item != null) {
                        item.isDownloading = false
                        // The item stops showing as downloading in every case, but it is selected
                        // only while the image tab is checked.
                        if (binding.tabGroup.checkedCheckBoxId == binding.imageTab.id) {
                            view.selectBackground(item)
                        }
                    }
                }
            }
            else -> {
                // Reached for every kind not listed above, so the value must be a packed touch
                // point.
                val touch = value as TouchPoint
                // The upper 32 bits hold x and the lower 32 bits hold y
                if (fragment.isTouchInPreview(java.lang.Float.intBitsToFloat((touch.packed and 0xffffffffL).toInt()))) {
                    val packed = touch.packed
                    Logger.debug(RecordFragment.TAG, "touched point : " + TouchPoint.describe(packed))
                    val context = fragment.requireContext()
                    val point = Point()
                    // An activity context supplies its own window manager; any other context asks
                    // the system service, which may return null and make the next lines throw.
                    val windowManager = if (context is Activity) {
                        context.windowManager
                    } else {
                        context.getSystemService("window") as WindowManager?
                    }
                    val display = windowManager?.defaultDisplay
                    display!!.getRealSize(point)
                    // Full screen takes the larger of the two sizes so the preview fills the
                    // screen; otherwise the smaller so it fits. For a 1080x2400 screen at ratio
                    // 0.5625, 1080/0.5625 is 1920, so the height is 2400 in full screen and 1920
                    // otherwise.
                    val previewHeight = if (fragment.recordViewModel.isFullScreen) {
                        (point.x / fragment.previewAspectRatio()).coerceAtLeast(point.y.toFloat())
                    } else {
                        (point.x / fragment.previewAspectRatio()).coerceAtMost(point.y.toFloat())
                    }
                    // With the same numbers, 0.5625*2400 is 1350, so the width is 1350 in full
                    // screen and 1080 otherwise.
                    val previewWidth = if (fragment.recordViewModel.isFullScreen) {
                        (fragment.previewAspectRatio() * point.y).coerceAtLeast(point.x.toFloat())
                    } else {
                        (fragment.previewAspectRatio() * point.y).coerceAtMost(point.x.toFloat())
                    }
                    val touchX = java.lang.Float.intBitsToFloat((packed shr 32).toInt())
                    // The camera image is horizontally flipped against the screen and centered in the preview
                    val viewX = previewWidth - ((previewWidth - point.x) / 2.0f + touchX)
                    // The y coordinate is measured from the preview's top edge rather than the
                    // screen's.
                    val viewY = java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt()) - fragment.previewTop
                    // Repacks the point in the same layout as the touch, with x in the upper 32
                    // bits and y in the lower 32.
                    val viewPoint = (java.lang.Float.floatToRawIntBits(viewY).toLong() and 0xffffffffL) or
                        (java.lang.Float.floatToRawIntBits(viewX).toLong() shl 32)
                    // Normalizes the point to the preview size
                    val matrix = PointTransform.identity()
                    // Dividing by the preview size maps points inside the preview into the 0 to 1
                    // range, for example 1115/1350 ≈ 0.826.
                    PointTransform.scale(matrix, 1.0f / previewWidth, 1.0f / previewHeight)
                    val cameraPoint = PointTransform.map(viewPoint, matrix)
                    val cameraXBits = (cameraPoint shr 32).toInt()
                    val cameraX = java.lang.Float.intBitsToFloat(cameraXBits)
                    val cameraYBits = (cameraPoint and 0xffffffffL).toInt()
                    Logger.debug(
                        RecordFragment.TAG,
                        "camera point : (" + cameraX + ", " + java.lang.Float.intBitsToFloat(cameraYBits) + ") mirror : " +
                            fragment.isMirror
                    )
                    // Chroma key is enabled in the view model before render parameters are posted,
                    // so the picked colour applies to an active chroma key.
                    fragment.recordViewModel.enableChromaKey()
                    val settings = fragment.recordViewModel.virtualBackgroundConfig.chromaKeySettings
                    val controller = fragment.renderController
                    // Similarity is strength divided by 200, so a strength of 100 gives 0.5. The
                    // byte passed to each float task selects which render parameter it sets.
                    val similarity = settings.strength / 200.0f
                    controller.post(RenderFloatTask(controller, similarity, 1.toByte()))
                    val smoothController = fragment.renderController
                    // Smoothness is zero only when strength is zero; any other strength uses a
                    // fixed 0.11.
                    val smoothness = if (settings.strength == 0) 0.0f else 0.11f
                    smoothController.post(RenderFloatTask(smoothController, smoothness, 0.toByte()))
                    (fragment.binding.virtualBackgroundControl as VirtualBackgroundControlView).setChromaKeyStrength(settings.strength)
                    val pickController = fragment.renderController
                    val pickX = java.lang.Float.intBitsToFloat(cameraXBits)
                    val pickY = java.lang.Float.intBitsToFloat(cameraYBits)
                    val mirror = fragment.isMirror
                    val callback = RecordFragmentTask(fragment, 2.toByte())
                    // The pick uses the normalized camera point and the current mirror flag. Its
                    // result is delivered through a fragment task of kind 2.
                    pickController.post(ColorPickTask(pickController, pickX, pickY, mirror, callback))
                }
            }
        }
    }
}
