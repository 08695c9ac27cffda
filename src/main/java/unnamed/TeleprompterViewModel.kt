/*
 * Backs the teleprompter screen by passing UI and recording events to the ScriptMatchController in
 * matcher, whose mode picks between AI matching and linear scrolling. Each LiveData pair exposes
 * the same object under a public name. updatePromptRect edits scriptPromptSettings in memory, and
 * saveScriptPromptSettings writes it to MMKV as JSON. Alignment quality tracking runs from
 * startAlignmentQuality to finishAlignmentQuality, and pendingReset decides whether the finish
 * reports.
 */
package unnamed

import android.graphics.Rect
import com.google.android.exoplayer2.util.StandaloneMediaClock
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.android.entity.ScriptPromptSettings
import com.rennovel.vlogger.android.orm.model.ScriptItem
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import kotlinx.serialization.SerializationException

class TeleprompterViewModel : BaseViewModel() {

    val mutableState = StateFlows.mutableOf(null)

    val stateFlow = ReadonlyStateHolder(mutableState)

    /**
     * Read by finishAlignmentQuality and set back to false after every finish, so it affects one
     * session only.
     */
    var pendingReset = false

    /**
     * Must be assigned before use: only resetMatchedIndex checks isInitialized, and every other
     * method that reads it throws while it is unset.
     */
    lateinit var matcher: ScriptMatchController

    var script: ScriptItem? = null

    val matchedIndex = MainThreadLiveData<Int>()
    val matchedIndexPublic: MainThreadLiveData<Int> = matchedIndex

    val scriptIndex = MainThreadLiveData<Int>()
    val scriptIndexPublic: MainThreadLiveData<Int> = scriptIndex

    lateinit var scriptPromptSettings: ScriptPromptSettings

    val speedValue = MainThreadLiveData<Int>()
    val speedValuePublic: MainThreadLiveData<Int> = speedValue

    val alignment = MainThreadLiveData<Any?>()
    val alignmentPublic: MainThreadLiveData<Any?> = alignment

    val modeFlow = MainThreadLiveData(ProjectLanguage.Default)
    val modeFlowPublic: MainThreadLiveData<ProjectLanguage> = modeFlow

    lateinit var promptAnimator: BackgroundEntry

    lateinit var clock: StandaloneMediaClock

    var speechEnabled = false

    fun isNonAiMode(): Boolean {
        return matcher.mode == TeleprompterMode.NON_AI_MODE
    }

    /**
     * The order of checks sets priority: a paused matcher reports PAUSED even in non-AI mode, and
     * only AI mode reaches the mapped scroll state.
     */
    fun scrollMode(): ScrollMode {
        if (matcher.isPaused) {
            return ScrollMode.PAUSED
        }
        if (matcher.mode == TeleprompterMode.NON_AI_MODE) {
            return ScrollMode.LINEAR
        }
        return ScrollModeMapper.map(matcher.scrollState)
    }

    fun disableSpeechToText() {
        AppLogger.debug(LogCategory.Script, "disableSpeechToText")
        matcher.setSpeechToTextEnabled(false)
    }

    fun enableSpeechToText() {
        AppLogger.debug(LogCategory.Script, "enableSpeechToText")
        matcher.setSpeechToTextEnabled(true)
    }

    fun finishSpeedPreview() {
        AppLogger.info(LogCategory.Camera, "finishSpeedPreview")
        if (matcher.mode == TeleprompterMode.NON_AI_MODE) {
            matcher.finishSpeedPreview()
            matcher.reset()
        }
    }

    fun startAlignmentQuality(sessionId: String) {
        // Each call replaces any earlier tracker; if speechModel is null, the engine is looked up
        // by the name "unknown".
        matcher.qualityTracker = AlignmentQualityTracker(sessionId, script, clock)
        val tracker = matcher.qualityTracker!!
        tracker.setEngine(SpeechEngine.fromModelName(matcher.speechModel?.modelName ?: "unknown"))
        val aligner = matcher.aligner
        // On this early return the tracker stays installed with its engine set, but start is never
        // called.
        if (aligner == null) {
            AppLogger.warn(
                LogCategory.Camera,
                "No aligner yet; TeleprompterAlignmentQuality will be skipped for %s",
                sessionId
            )
            return
        }
        val startedTracker = matcher.qualityTracker!!
        startedTracker.start(
            TrackScene.Camera,
            matcher.speechModel?.modelName ?: "unknown",
            matcher.scrollState,
            false,
            aligner
        )
    }

    fun onRecordingStateChanged(state: RecordingState) {
        // Without a script the state is ignored; with one, only Recording turns speech-to-text on
        // and every other state turns it off.
        if (script != null) {
            when (state) {
                RecordingState.Recording -> matcher.setSpeechToTextEnabled(true)
                else -> matcher.setSpeechToTextEnabled(false)
            }
        }
    }

    fun pauseMatch() {
        val controller = matcher
        AppLogger.debug(LogCategory.Camera, "pauseMatch")
        // AI mode only drops the pending match; the linear scroller is paused in non-AI mode only.
        if (controller.mode == TeleprompterMode.AI_MODE) {
            controller.pendingMatch = null
            return
        }
        controller.linearScroller().pause()
    }

    fun finishAlignmentQuality(sessionId: String, completed: Boolean) {
        val shouldReport = pendingReset && DeviceState.isActive()
        // startAlignmentQuality must have run first, since a null tracker makes the !! throw. The
        // finish reports only when pendingReset was true and DeviceState.isActive() returns true.
        val tracker = matcher.qualityTracker!!
        tracker.finish(sessionId, completed, shouldReport)
        pendingReset = false
    }

    fun resetMatchedIndex(index: Int) {
        // Does nothing, not even logging, while matcher is unassigned; otherwise matching resumes
        // forward from index.
        if (::matcher.isInitialized) {
            val category = LogCategory.App
            AppLogger.debugf(category, "reset script matched index : %d", index)
            val controller = matcher
            AppLogger.debugf(category, "resume script matched index : %d", index)
            controller.resumeFrom(index, MatchDirection.Forward)
        }
    }

    fun updatePromptRect(rect: Rect) {
        alignment.update(rect)
        // A rect changed here is not persisted until saveScriptPromptSettings runs.
        scriptPromptSettings.rect = rect
    }

    fun startSpeedPreview() {
        AppLogger.info(LogCategory.Camera, "startSpeedPreview")
        if (matcher.mode == TeleprompterMode.NON_AI_MODE) {
            matcher.startSpeedPreview()
        }
    }

    fun switchTeleprompterMode(mode: TeleprompterMode, resetFirst: Boolean) {
        val category = LogCategory.Camera
        AppLogger.debug(category, "switchTeleprompterMode, mode:$mode")
        if (mode != matcher.mode) {
            // The reset comes before the project type check, so with resetFirst true a project of
            // another type is still reset even though its mode stays the same.
            if (resetFirst) {
                matcher.reset()
            }
            val controller = matcher
            val projectType = controller.projectType
            // Only host and AI avatar template projects may change the teleprompter mode
            if (projectType == ProjectModelResponse.Type.Host ||
                projectType == ProjectModelResponse.Type.AIAvatarTemplate
            ) {
                AppLogger.debug(category, "switch mode from ${controller.mode} to $mode")
                controller.mode = mode
            }
        }
    }

    fun updateSpeed(speed: Int, force: Boolean) {
        val controller = matcher
        // force lets the speed reach the linear scroller even in AI mode; without it, calls
        // outside non-AI mode are dropped.
        if (!force && controller.mode != TeleprompterMode.NON_AI_MODE) {
            return
        }
        controller.linearScroller().setSpeed(speed)
    }

    fun saveScriptPromptSettings() {
        val settings = scriptPromptSettings
        var json: String? = null
        try {
            json = JsonProvider.json.encodeToString(ScriptPromptSettings.serializer(), settings)
        } catch (ex: SerializationException) {
            CameraHelpers.reportSerializationFailure(
                "Failed to serialize ",
                ScriptPromptSettings::class.java,
                " object to JSON: ",
                ex,
                LogCategory.Util
            )
        } catch (ex: IllegalArgumentException) {
            CameraHelpers.reportIllegalArgument(
                "Failed to serialize ",
                ScriptPromptSettings::class.java,
                " object to JSON: ",
                ex,
                LogCategory.Util
            )
        }
        // When encoding fails, both catches leave json null, so the value stored under that key is
        // kept; other exception types propagate.
        if (json != null) {
            MmkvPrefs.putString("scriptPromptSettingsSharePreferenceKey", json)
        }
    }
}
