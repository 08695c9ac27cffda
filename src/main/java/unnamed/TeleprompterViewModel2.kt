/*
 * Runs a teleprompter screen. At construction it restores two settings objects from MMKV JSON,
 * falling back to defaults, and keeps the UI's state in observable holders. In AI mode, the match
 * and alignment callbacks feed the script index and scroll offset, and pause and stop only raise
 * flags that make later index callbacks be ignored. In non-AI mode the text scroller is started,
 * stopped and reset directly. The playback phase gates each call: pause acts only from Matching,
 * resume only from Pause, and resumePreview only from NonAIPreview. Settings are written back only
 * when a save method is called.
 */
package unnamed

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.StandaloneMediaClock
import com.rennovel.vlogger.android.bi.ToolboxTeleprompterSettings
import com.rennovel.vlogger.android.entity.ScriptPromptSettings
import com.rennovel.vlogger.android.entity.TeleprompterMode
import com.rennovel.vlogger.android.entity.TeleprompterSettings
import com.rennovel.vlogger.android.util.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable

class TeleprompterViewModel2(application: Application) : BaseApplicationHolder(application), MatchCallback, RecoveryCallback {

    private val _stateHolder = MainThreadLiveData<Any?>()
    private val _scriptText = MainThreadLiveData<String>()
    val scriptTextFlow = _scriptText
    private val _matchResult = MainThreadLiveData<Int>()
    val matchIndexFlow = _matchResult
    /**
     * Unlike the other holders this is a StateFlow starting at 0; onMatchUpdate emits into it and
     * updateMatchPosition reads it to seek the non-AI scroller.
     */
    private val _scrollOffset: MutableStateFlow<Int> = MutableStateFlow(0)
    val scrollOffsetFlow = _scrollOffset
    private val _teleprompterSettingsState = MainThreadLiveData<TeleprompterSettings>()
    val teleprompterSettingsFlow = _teleprompterSettingsState
    private val _scriptPromptSettingsState =
        MainThreadLiveData<ScriptPromptSettings>()
    val scriptPromptSettingsFlow = _scriptPromptSettingsState
    /**
     * Phases used below are Preview, NonAIPreview, Matching and Pause; this starts in Preview.
     */
    private val _playback = MainThreadLiveData(RecordingPhase.Preview)
    val playbackStateFlow = _playback

    private val componentState = mutableStateOf<Any?>(null)
    private val isRecordingFlag = mutableStateOf(false)
    private val _stateFlowUnused = MainThreadLiveData<Any?>()
    val unusedStateFlow = _stateFlowUnused

    private val frameIndex = IntCounter(0)
    private val errorFlag = mutableStateOf<Any?>(null)
    private val audioRecorder3 by lazy { AudioRecorder3() }
    private val mediaClock = StandaloneMediaClock(Clock.DEFAULT)
    /**
     * Starts empty (first 0, last -1) and is handed as-is to the player's window in
     * updateMatchPosition.
     */
    private var matchRange: IntRange = IntRange(0, -1)
    private val scroller by lazy { TextScroller() }
    private val recognizeLogger = SessionTracer("Teleprompter")

    init {
        // restore script prompt settings
        val promptSettingsStr =
            MmkvStore.getMmkvValue(
                Constant.Key.TELEPROMPTER_SCRIPT_SETTINGS,
                ""
            )
        // Only a non-empty stored string is decoded; otherwise the defaults below are used.
        val promptSettings: ScriptPromptSettings? = if (promptSettingsStr.length > 0) {
            try {
                // The nullable serializer lets a stored JSON null decode to null, which also ends
                // in the default settings.
                JsonProvider.json.decodeFromString(
                    ScriptPromptSettings.serializer().nullable,
                    promptSettingsStr
                )
            } catch (e: SerializationException) {
                SerializationLogs.logDecodeFailure(
                    SerializationLogs.decodeFailureMessage(
                        "Failed to deserialize ",
                        ScriptPromptSettings::class.java,
                        " object from JSON >> ",
                        promptSettingsStr,
                        " <<: "
                    ),
                    e,
                    LogCategory.Util
                )
                // A malformed stored value is logged and treated as absent, so construction
                // continues with defaults instead of throwing.
                null
            } catch (e: IllegalArgumentException) {
                SerializationLogs.logDecodeArgumentFailure(
                    SerializationLogs.decodeFailureMessage(
                        "Failed to deserialize ",
                        ScriptPromptSettings::class.java,
                        " object from JSON >> ",
                        promptSettingsStr,
                        " <<: "
                    ),
                    e,
                    LogCategory.Util
                )
                null
            }
        } else {
            null
        }
        val promptSettingsState = promptSettings ?: ScriptPromptSettings()
        _scriptPromptSettingsState.value = promptSettingsState

        // The scroller's speed is set from the restored settings before anything can start it.
        scroller.setSpeed(promptSettingsState.fontSettings.speed)

        // restore main teleprompter settings
        val teleprompterSettingsStr =
            MmkvStore.getMmkvValue("com.rennovel.vlogger.teleprompterSettings", "")
        // Left null if decoding throws, so the same default fallback applies as for the prompt
        // settings.
        var teleprompterSettings: TeleprompterSettings? = null
        if (teleprompterSettingsStr.length > 0) {
            try {
                teleprompterSettings = JsonProvider.json.decodeFromString(
                    TeleprompterSettings.serializer().nullable,
                    teleprompterSettingsStr
                )
            } catch (e: SerializationException) {
                SerializationLogs.logDecodeFailure(
                    SerializationLogs.decodeFailureMessage(
                        "Failed to deserialize ",
                        TeleprompterSettings::class.java,
                        " object from JSON >> ",
                        teleprompterSettingsStr,
                        " <<: "
                    ),
                    e,
                    LogCategory.Util
                )
            } catch (e: IllegalArgumentException) {
                SerializationLogs.logDecodeArgumentFailure(
                    SerializationLogs.decodeFailureMessage(
                        "Failed to deserialize ",
                        TeleprompterSettings::class.java,
                        " object from JSON >> ",
                        teleprompterSettingsStr,
                        " <<: "
                    ),
                    e,
                    LogCategory.Util
                )
            }
        }
        val teleprompterSettingsState = teleprompterSettings ?: TeleprompterSettings()
        _teleprompterSettingsState.value = teleprompterSettingsState
    }

    /**
     * Property initializers and init blocks run in declaration order, so the init block above
     * cannot touch aligner3 or speechRecognizer2.
     */
    private val aligner3 = MultiRoleHolder { this }
    private val speechRecognizer2 = aligner3.session as AlignerSession

    /**
     * Must be assigned before stop, resume or onMatchIndex run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var matcherDiagnostics: ScriptMatchTracker

    private var stopRequested = false
    private var pauseRequested = false
    private var player: SpeechRecognizer2? = null
    private var lastExtractedSpeech: String? = null
    var toolboxSettings: ToolboxTeleprompterSettings? = null
    private var onStopped: (() -> Unit)? = null

    /**
     * True whenever the mode is anything but MODE_NON_AI, including when no prompt settings are
     * loaded, since null != MODE_NON_AI.
     */
    private val isAiMode get() = scriptPromptSettingsFlow.value?.fontSettings?.mode != TeleprompterMode.MODE_NON_AI

    /**
     * Mutates the current settings object in place, then reassigns that same object to the holder
     * so observers are notified; does nothing when no settings are loaded.
     */
    fun applySettingChange(event: SettingEvent) {
        val currentState = scriptPromptSettingsFlow.value ?: return
        when (event) {
            is SpeedModified2 -> {
                currentState.fontSettings.speed = event.speed
                scroller.setSpeed(event.speed)
            }

            is FontSizeModified2 -> currentState.fontSettings.fontSize = event.fontSize
            is FontColorModified2 -> currentState.fontSettings.textColor = event.fontColor
            is LineSpaceModified2 -> currentState.fontSettings.lineSpace = event.lineSpace
            is HorizontalPaddingModified -> currentState.fontSettings.horizontalPadding =
                event.horizontalPadding

            is ModeModifiedEvent -> {
                currentState.fontSettings.mode = event.mode
                // Switching to non-AI from Preview moves to NonAIPreview and starts scrolling;
                // from any other phase only the stored mode changes.
                if (event.mode == TeleprompterMode.MODE_NON_AI) {
                    if (playbackStateFlow.value == RecordingPhase.Preview) {
                        _playback.value = RecordingPhase.NonAIPreview
                        scroller.start()
                    }
                } else {
                    // Any AI mode goes back through resumePreview, which acts only if the phase is
                    // NonAIPreview.
                    resumePreview()
                }
            }
        }
        _scriptPromptSettingsState.value = currentState
    }

    /**
     * Stops capture first, clears the recognizer's index on the IO dispatcher, then resets the
     * visible index to -1 and the phase to Preview before releasing the recorder and player;
     * onStopped runs at most once because it is cleared after invoking.
     */
    suspend fun finishSession() {
        audioRecorder3.recorder?.stop()
        withContext(Dispatchers.IO) {
            speechRecognizer2.matchIndex = (-1)
        }
        _matchResult.value = -1
        _playback.value = RecordingPhase.Preview
        audioRecorder3.release()
        player?.stop()
        player?.release()
        player = null
        onStopped?.invoke()
        this.onStopped = null
    }

    fun stop() {
        // Alignment quality is reported on every stop, in either mode, before the mode check.
        matcherDiagnostics.reportAlignmentQuality()
        mediaClock.stop()
        if (isAiMode) {
            // In AI mode stop only raises the flag; onMatchIndex then drops further indices, and
            // no session teardown happens here.
            stopRequested = true
            return
        }
        _playback.value = RecordingPhase.Preview
        scroller.reset()
        // Dispatchers.Main dispatches the block for later, so onStopped below runs and is cleared
        // first, and finishSession then finds it null.
        viewModelScope.launch(Dispatchers.Main) {
            finishSession()
        }
        onStopped?.invoke()
        onStopped = null
    }

    fun pause() {
        // Only an active Matching phase can be paused; other phases are ignored.
        if (_playback.value != RecordingPhase.Matching) return
        _playback.value = RecordingPhase.Pause

        if (isAiMode) {
            // AI mode keeps running and relies on this flag to make onMatchIndex ignore updates.
            pauseRequested = true
            return
        }

        scroller.stop()
    }

    fun resume() {
        if (_playback.value != RecordingPhase.Pause) return
        _playback.value = RecordingPhase.Matching
        // Repositions the player or scroller before the resume marker is written.
        updateMatchPosition()
        val diagnostics = matcherDiagnostics
        // With no index yet, matching restarts from 0.
        val resumeIndex = _matchResult.value ?: 0
        val marker = diagnostics.resumeMarker
        val elapsedMs = diagnostics.elapsedMs
        // matching restarts from the current index one second after the pause point
        synchronized(marker.lock) {
            marker.matchIndex = resumeIndex
            marker.resumeAtMs = elapsedMs + 1000L
        }
        if (isAiMode) {
            // Clearing the flag lets onMatchIndex accept indices again; the scroller is not
            // touched in AI mode.
            pauseRequested = false
            return
        }
        scroller.start()
    }

    /**
     * Leaves non-AI preview: resets the scroller and tears down the session as stop does in non-AI
     * mode.
     */
    fun resumePreview() {
        if (_playback.value != RecordingPhase.NonAIPreview) return
        _playback.value = RecordingPhase.Preview
        scroller.reset()
        viewModelScope.launch(Dispatchers.Main) { finishSession() }
    }

    override fun onMatchIndex(matchIndex: Int) {

        // Negative indices are dropped silently; indices arriving after a stop or pause request
        // are dropped with a warning.
        if (matchIndex < 0 || stopRequested || pauseRequested) {
            if (stopRequested || pauseRequested) {
                Logger5.warn(
                    TAG, "match index update on stopped : $matchIndex"
                )
            }
            return
        }

        Logger5.debug(TAG, "match index $matchIndex")

        _matchResult.postValue(matchIndex)
        // Only accepted indices reach the diagnostics tracker.
        matcherDiagnostics.onScriptMatched(matchIndex, false)
    }

    /**
     * When encoding fails the error is logged and nothing is written, so the previously stored
     * string stays in MMKV.
     */
    fun saveScriptSettings() {
        val scriptPromptSettings = scriptPromptSettingsFlow.value
        if (scriptPromptSettings != null) {
            val key = Constant.Key.TELEPROMPTER_SCRIPT_SETTINGS
            var settingsStr: String? = null
            try {
                settingsStr = JsonProvider.json.encodeToString(
                    ScriptPromptSettings.serializer(),
                    scriptPromptSettings
                )
            } catch (e: SerializationException) {
                EncodeLogs.logEncodeFailure(
                    "Failed to serialize ",
                    ScriptPromptSettings::class.java,
                    " object to JSON: ",
                    e,
                    LogCategory.Util
                )
            } catch (e: IllegalArgumentException) {
                EncodeLogs.logEncodeArgumentFailure(
                    "Failed to serialize ",
                    ScriptPromptSettings::class.java,
                    " object to JSON: ",
                    e,
                    LogCategory.Util
                )
            }
            if (settingsStr != null) {
                MmkvStore.putMmkvValue(
                    key,
                    settingsStr
                )
            }
        }
    }

    /**
     * Writes to the same literal key the init block reads, so a saved value is restored by the
     * next instance.
     */
    fun saveTeleprompterSettings() {
        val teleprompterSettings = teleprompterSettingsFlow.value
        if (teleprompterSettings != null) {
            var settingsStr: String? = null
            try {
                settingsStr = JsonProvider.json.encodeToString(
                    TeleprompterSettings.serializer(),
                    teleprompterSettings
                )
            } catch (e: SerializationException) {
                EncodeLogs.logEncodeFailure(
                    "Failed to serialize ",
                    TeleprompterSettings::class.java,
                    " object to JSON: ",
                    e,
                    LogCategory.Util
                )
            } catch (e: IllegalArgumentException) {
                EncodeLogs.logEncodeArgumentFailure(
                    "Failed to serialize ",
                    TeleprompterSettings::class.java,
                    " object to JSON: ",
                    e,
                    LogCategory.Util
                )
            }
            if (settingsStr != null) {
                MmkvStore.putMmkvValue("com.rennovel.vlogger.teleprompterSettings", settingsStr)
            }
        }
    }

    override fun onMatchUpdate(
        matchIndex: Int,
        quality: Int,
        durationMs: Int,
    ) {
        // Offsets are forwarded only while matching or in non-AI preview; in Preview or Pause they
        // are discarded.
        if (_playback.value == RecordingPhase.Matching || _playback.value == RecordingPhase.NonAIPreview) {
            viewModelScope.launch(Dispatchers.Main) {
                _scrollOffset.emit(matchIndex)
            }
        }
    }

    /**
     * Logs the failure and passes the same three values on to aligner3.applyResult.
     */
    override fun onAlignerLoadFailed(
        alignerName: String,
        reason: String,
        willRecover: Boolean,
    ) {
        val message = StringBuilder()
            .append("aligner load failed for ")
            .append(alignerName)
            .append(": ")
            .append(reason)
            .append(", recovery follows: ")
            .append(willRecover)
            .toString()
        Logger5.warn(TAG, message)
        aligner3.applyResult(alignerName, reason, willRecover)
    }

    /**
     * Logs the recovery outcome and passes it on to aligner3.fallback.
     */
    override fun onAlignerRecovered(
        alignerName: String, result: AvailabilityState
    ) {
        val message = StringBuilder()
            .append("aligner recovery for ")
            .append(alignerName)
            .append(" ended: ")
            .append(result)
            .toString()
        Logger5.info(TAG, message)
        aligner3.fallback(alignerName, result)
    }

    fun updateMatchPosition() {
        // In AI mode the current index is converted against the script text; with no index or no
        // script it stays -1, and with no player nothing is set.
        if (isAiMode) {
            val currentIndex = _matchResult.value ?: -1
            val currentScript = _scriptText.value
            var conversionIndex = -1
            if (currentScript != null) {
                conversionIndex = mapMatchIndex(currentIndex, currentScript)
            }
            Logger5.debug(
                TAG,
                "start match index : $conversionIndex and range : $matchRange"
            )
            player?.let {
                it.setWindow(conversionIndex, matchRange)
            }
        } else {
            // Non-AI mode seeks the scroller to the last offset emitted by onMatchUpdate, 0 if
            // none arrived.
            scroller.seekTo(_scrollOffset.value)
        }
    }

    fun seekToTime(timeMs: Long) {
        // Fire-and-forget on the IO dispatcher; the caller is not told when the seek finishes.
        viewModelScope.launch(Dispatchers.IO) {
            speechRecognizer2.seekTo(timeMs)
        }
    }

    companion object {
        private val TAG = LogCategory.App
    }
}
