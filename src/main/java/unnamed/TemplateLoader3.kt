/*
 * Coordinates a hover teleprompter that either follows speech through a lazily built script
 * aligner (AI_MODE) or scrolls text by time with a TextScroller (NON_AI_MODE), and exposes
 * progress through main-thread LiveData. startMatch, pauseMatch, resumeMatch and stopMatch move
 * matchState between idle, matching, paused and stopped, and each branches on the current mode.
 * mediaClock times the scroller and also gives the length of the reported BI session. Aligner and
 * scroller callbacks arrive at onMatched and onIndexChanged, which advance matchIndex and call
 * endSession once the script's end is near. loadSavedSettings must run before any call that
 * touches scriptPromptSettings, and scriptItemState must hold a script before the aligner is
 * built.
 */
package unnamed

import android.app.Application
import android.graphics.Rect
import android.media.AudioRecord
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.StandaloneMediaClock
import com.rennovel.foundation.network.response.AsrModelType
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.HoverTeleprompterSession
import com.rennovel.vlogger.android.bi.HoverTeleprompterSettings
import com.rennovel.vlogger.android.entity.ScriptPromptSettings
import com.rennovel.vlogger.android.entity.TeleprompterMode
import com.rennovel.vlogger.android.orm.model.ScriptItem
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import com.rennovel.vlogger.android.util.Constant.Key
import java.util.concurrent.atomic.AtomicInteger

class TemplateLoader3(
    application: Application
) : BaseApplicationHolder(application),
    MatchCallback,
    RecoveryCallback {

    /**
     * Moves matchIndex forward only. With current 10, updates of 8 or -1 are dropped and 12 is
     * posted; a null current counts as -1. Completion fires within four positions of scriptLength:
     * with length 100 and index 96, 100 >= 100 holds, so the session ends as script_complete.
     * Every update, -1 included, is still passed on to aiMatcher.
     */
    override fun onIndexChanged(updatedIndex: Int) {
        if (updatedIndex != -1) {
            val current = matchIndex.value
            if (updatedIndex > (current ?: -1)) {
                matchIndex.postValue(updatedIndex)
                if (!sessionStarted && updatedIndex > 0 && updatedIndex + 4 >= scriptLength) {
                    endSession("script_complete", false)
                }
            }
        }
        aiMatcher?.onScriptMatched(updatedIndex, false)
    }

    /**
     * Logs the failure, then hands model, reason and the recovery flag to alignerRecovery, whose
     * state is exposed as alignerFlow.
     */
    override fun onLoadFailed(model: String, reason: String, willRecover: Boolean) {
        Logger5.error(
            category = LogCategory.Hover,
            message = "aligner load failed for $model: $reason, recovery follows: $willRecover"
        )
        alignerRecovery.updateStatus(model, reason, willRecover)
    }

    /**
     * Logs the outcome and records it for model in alignerRecovery.
     */
    override fun onRecoveryEnded(
        model: String,
        availability: AvailabilityState
    ) {
        Logger5.warn(
            category = LogCategory.Hover,
            message = "aligner recovery for $model ended: $availability"
        )
        alignerRecovery.applyResult(model, availability)
    }

    /**
     * Results are applied only while matchState is 1, so matches that arrive after a pause or stop
     * are logged and dropped. totalLength becomes the posted match index and index becomes the
     * position. Completion uses the same four-position rule as onIndexChanged. Unlike
     * onIndexChanged, this path can move the index backwards.
     */
    override fun onMatched(
        index: Int,
        score: Int,
        totalLength: Int
    ) {
        if (matchState.get() == 1) {
            matchIndex.postValue(totalLength)
            positionState.postValue(index)
            if (!sessionStarted && totalLength > 0 && totalLength + 4 >= scriptLength) {
                endSession("script_complete", false)
            }
        } else {
            Logger5.warn(
                category = LogCategory.Hover,
                message = "skip onMatched result(index: $totalLength; position: $index)"
            )
        }
    }

    /**
     * lateinit, so reading it before loadSavedSettings assigns it throws.
     */
    lateinit var scriptPromptSettings: ScriptPromptSettings

    // 0 idle, 1 matching, 2 paused, 3 stopped
    val matchState = AtomicInteger(0)

    /**
     * Selects the branch that startMatch, pauseMatch, resumeMatch and stopMatch take. While
     * matching is enabled, change it through switchMode so the running mode is stopped or started
     * in the right order.
     */
    var mode = MatchMode.AI_MODE
    /**
     * Each *View field below is the same object as its state field, not a copy.
     */
    val matchIndex = MainThreadLiveData<Int>()
    val matchIndexView = matchIndex
    val scriptItemState = MainThreadLiveData<ScriptItem?>()
    val scriptItemView = scriptItemState
    val scrollState = MainThreadLiveData<Int>()
    val scrollView = scrollState
    val recordingState = MainThreadLiveData<Boolean>()
    val recordingView = recordingState

    val visibleState = MainThreadLiveData<Boolean>(true)
    val visibleView = visibleState

    val loopState = MainThreadLiveData<Boolean>(false)
    val loopView = loopState

    val languageState = MainThreadLiveData<ProjectLanguage?>(ProjectLanguage.Default)
    val languageView = languageState
    val bufferConfig = AudioConfig2(0)
    /**
     * Created on first access, which startMatch reaches only in AI_MODE.
     */
    val audioRecorder: DelegatingViewModel4 by lazy { DelegatingViewModel4(MicrophoneSourceViewModel.inputEvent) }

    /**
     * Tracks aligner load failures and their recovery; onLoadFailed and onRecoveryEnded feed it.
     */
    val alignerRecovery = RecoverySchedulerHost { zog.b(this) }

    val alignerFlow = alignerRecovery.stateFlow

    /**
     * Starts at null. It is set back to null whenever the cached recognizer is discarded and
     * receives the new pair when getRecognizer builds one.
     */
    val recognizerFlow = jng.c<ScriptAlignerSelection?>(null)
    val recognizerStateFlow = twa(recognizerFlow)
    val positionState = MainThreadLiveData<Int>()
    val positionView = positionState

    /**
     * Guards startMatching so ResumableTask is launched only once; nothing in this class resets
     * it.
     */
    var started = false

    /**
     * Set by the AiState event. While it is true, startMatch refuses to start in AI_MODE and
     * loadAligner picks ScrollMode.PAUSED. FollowAlignerKey, NonAiModeEvent and loadAligner with a
     * non-null aligner clear it.
     */
    var paused = false
    private var recognizer: ScriptAlignerSelection? = null
    var aligner: Aligner? = null
    /**
     * Read by the completion checks and by switchMode. switchMode sets it to true when it starts
     * NON_AI_MODE with no session running.
     */
    var sessionStarted = false
    var biSource = "unknown"
    /**
     * Shared clock. It drives the TextScroller, its position in microseconds becomes the reported
     * duration, and endSession rewinds it to 0.
     */
    val mediaClock = StandaloneMediaClock(Clock.DEFAULT)
    /**
     * Defaults to Int.MAX_VALUE so the completion checks stay unreached for ordinary indices until
     * a real length is assigned.
     */
    var scriptLength = Int.MAX_VALUE
    /**
     * BI record of the current session. startMatch creates it, pauseMatch and incrementBiCounters
     * adjust its counters, and endSession clears it.
     */
    var settings: HoverTeleprompterSettings? = null
    /**
     * Built lazily on mediaClock, with this holder registered as its callback. Only the
     * NON_AI_MODE branches use it.
     */
    val controller: TextScroller by lazy {
        val ctrl = TextScroller(mediaClock)
        ctrl.callback = this@TemplateLoader3
        ctrl
    }
    var aiMatcher: ScriptMatchTracker? = null
    var matchingEnabled = false
    /**
     * Resume point. pauseMatch snapshots it, updateScrollPosition sets it, and stopMatch resets it
     * to -1 and 0. savedIndex is mapped onto the script text by OptionalValue.findIndex before
     * use.
     */
    var savedIndex: Int = -1
    var savedPosition: Int = 0
    val logger = TeleprompterLogger("HoverTeleprompter")
    /**
     * Empty range (0..-1), passed to aligner.update on start and on resume.
     */
    var matchRange = IntRange(0, -1)
    var session: HoverTeleprompterSession? = null

    /**
     * FollowAlignerKey clears the pause. When a different aligner instance arrives (compared by
     * identity, not equality), it releases the cached recognizer so the next getRecognizer
     * rebuilds with the new aligner. NonAiModeEvent switches to time-based scrolling. AiState only
     * sets paused, which blocks AI starts.
     */
    fun handleMatchEvent(event: AlignerEvent) {
        when (val state = event) {
            is FollowAlignerKey -> {
                paused = false
                val selected = state.alignerLanguage
                if (selected !== aligner) {
                    aligner = selected
                    recognizer?.aligner?.release()
                    recognizer = null
                    recognizerFlow.l(null)
                }
            }
            NonAiModeEvent -> {
                paused = false
                switchMode(MatchMode.NON_AI_MODE)
                scriptPromptSettings.fontSettings.setMode(TeleprompterMode.MODE_NON_AI)

            }

            AiState -> {
                paused = true
            }
        }
    }

    /**
     * Stops first, while the recognizer is still cached, because stopMatch in AI_MODE goes through
     * getRecognizer and would otherwise build a new recognizer just to stop it.
     */
    fun stopAndRelease() {
        when (matchState.get()) {
            1, 2 -> stopMatch()
        }
        recognizer?.aligner?.release()
        recognizer = null
        recognizerFlow.l(null)
    }


    /**
     * A missing bound defaults to a rectangle at the origin that is the full screen width wide and
     * 300 dp tall. If serialization throws, the error is logged and the stored value is left
     * unchanged.
     */
    fun saveSettings() {
        if (scriptPromptSettings.bound == null) {
            scriptPromptSettings.bound = Rect(
                0,
                0,
                application.getScreenSize().x,
                application.dpToPx(300f)
            )
        }
        var settingsString: String? = null
        try {
            settingsString = HashUtils.CURSOR_POLL_MS.d(ScriptPromptSettings.serializer(), scriptPromptSettings)
        } catch (e: z2c) {
            LogHelpers.logSerializeError(
                "Failed to serialize ",
                ScriptPromptSettings::class.java,
                " object to JSON: ",
                e,
                LogCategory.Util
            )
        } catch (e: IllegalArgumentException) {
            LogHelpers.logSerializeArgumentError(
                "Failed to serialize ",
                ScriptPromptSettings::class.java,
                " object to JSON: ",
                e,
                LogCategory.Util
            )
        }
        if (settingsString != null) {
            MmkvPrefs.putMmkvValue(
                "scriptPromptSettingsSharePreferenceKey",
                settingsString
            )
        }
    }

    /**
     * Reuses the current aligner only when its language equals the project language; otherwise one
     * is derived from that language. With no language set, ProjectLanguage.Default is used.
     */
    fun resolveAligner(): Aligner {
        val project = languageState.value ?: ProjectLanguage.Default
        val cached = aligner?.takeIf { it.language == project }
        return cached ?: project.toSpeechLanguage()
    }

    fun isMatching(): Boolean = matchState.get() == 1

    /**
     * Built on first use and cached until stopAndRelease or a new aligner clears it.
     * scriptItemState must be non-null here or the !! throws. The new aligner is reset and
     * switched to the default model before it is cached and returned.
     */
    fun getRecognizer(): ScriptAlignerSelection {
        return recognizer ?: run {
            val project = languageView.value ?: ProjectLanguage.Default
            val title = (scriptItemState.value!!).title
            val content = scriptItemState.value!!.content
            val loadedScript = ScriptItem(title, content)
            val recognizerPair =
                AiHighlightUiKt.createAligner(
                    ScriptLayout(loadedScript, project),
                    resolveAligner(),
                    this@TemplateLoader3,
                    ContextHolder2.Hover
                )
            val aligner = recognizerPair.aligner
            recognizerFlow.m(null, recognizerPair)
            aligner.reset()
            aligner.switchRecognitionModelType(AsrModelType.Default)
            recognizer = recognizerPair
            recognizerPair
        }
    }

    /**
     * Most actions only write into scriptPromptSettings; nothing is persisted until saveSettings
     * runs.
     */
    fun applySetting(action: RightsConfigLoader) {
        when (action) {
            is ModeChangedEvent -> {
                scriptPromptSettings.fontSettings.setMode(action.mode)
            }
            is SpeedModified -> {
                scriptPromptSettings.fontSettings.setSpeed(action.speed)
            }
            is FontColorModified -> {
                scriptPromptSettings.fontSettings.setTextColor(action.fontColor)
            }
            is FontSizeModified -> {
                scriptPromptSettings.fontSettings.setFontSize(action.fontSize)
            }
            is BackgroundAlphaModified -> {
                scriptPromptSettings.fontSettings.setBackgroundAlpha(action.alpha)
            }
            is AutoOrientationChanged -> {
                scriptPromptSettings.autoOrientationEnabled = action.enabled
            }
            is OrientationChangedEvent -> {
                scriptPromptSettings.orientation = action.orientation
            }
            is TeleprompterLoopModified -> {
                // The loop flag for all projects is persisted as one JSON list of project ids. The
                // id is removed and then re-added only when enabled, so enabling twice adds no
                // duplicate. Example: stored [3, 7] with project 7 disabled becomes [3]. A stored
                // value that fails to decode counts as empty, so the rewrite keeps only this
                // project. With no script item, loopState still changes but nothing is saved.
                if (loopState.value != action.teleprompterLoopEnabled) {
                    loopState.value = action.teleprompterLoopEnabled
                    scriptItemState.value?.let { scriptItem ->
                        val key = scriptItem.localProjectId
                        val settingKey = Key.PROJECT_TELEPROMPTER_LOOP_ENABLED
                        val jsonStr = MmkvPrefs.getMmkvValue(settingKey, "") as String
                        val enabledList = if (jsonStr.isNotEmpty()) {
                            val decoded = try {
                                HashUtils.CURSOR_POLL_MS.b(al1(w78.a, 0), jsonStr)
                            } catch (e: z2c) {
                                JsonLogHelpers.logDeserializeError(
                                    JsonLogHelpers.deserializeErrorMessage(
                                        "Failed to deserialize ",
                                        List::class.java,
                                        " object from JSON >> ",
                                        jsonStr,
                                        " <<: "
                                    ),
                                    e,
                                    LogCategory.Util
                                )
                                null
                            } catch (e: IllegalArgumentException) {
                                JsonLogHelpers.logDeserializeArgumentError(
                                    JsonLogHelpers.deserializeErrorMessage(
                                        "Failed to deserialize ",
                                        List::class.java,
                                        " object from JSON >> ",
                                        jsonStr,
                                        " <<: "
                                    ),
                                    e,
                                    LogCategory.Util
                                )
                                null
                            }
                            decoded as List<Long>? ?: emptyList()
                        } else {
                            emptyList()
                        }.toMutableList()
                        enabledList.remove(key)
                        if (action.teleprompterLoopEnabled) {
                            enabledList.add(key)
                        }
                        var encoded: String? = null
                        try {
                            encoded = HashUtils.CURSOR_POLL_MS.d(al1(w78.a, 0), enabledList)
                        } catch (e: z2c) {
                            LogHelpers.logSerializeError(
                                "Failed to serialize ",
                                List::class.java,
                                " object to JSON: ",
                                e,
                                LogCategory.Util
                            )
                        } catch (e: IllegalArgumentException) {
                            LogHelpers.logSerializeArgumentError(
                                "Failed to serialize ",
                                List::class.java,
                                " object to JSON: ",
                                e,
                                LogCategory.Util
                            )
                        }
                        if (encoded != null) {
                            MmkvPrefs.putMmkvValue(settingKey, encoded)
                        }
                    }
                }
            }
            is LineSpaceModified -> {
                scriptPromptSettings.fontSettings.setLineSpace(action.lineSpace)
            }
        }
    }

    /**
     * Has no effect when idle or stopped, or when there is no BI record.
     */
    fun incrementBiCounters() {
        if (isMatching() || matchState.get() == 2) {
            settings?.let {
                it.setMatchStartCount++
                it.pauseCount--
            }
        }
    }

    /**
     * The scroll mode is computed before aligner is replaced, so in AI_MODE it reflects the
     * previous aligner through resolveAligner. A non-null aligner clears paused; a null one keeps
     * the pause. The work itself runs in ProjectLoadLambda2, launched through fp2.c with the
     * project id, this holder, the new aligner and that mode.
     */
    fun loadAligner(projectId: Long, language: Aligner?) {
        val projectLanguage = when {
            paused -> ScrollMode.PAUSED
            mode == MatchMode.NON_AI_MODE -> ScrollMode.LINEAR
            else -> resolveAligner().toProjectLanguage()
        }

        aligner = language
        if (language != null) {
            paused = false
        }
        fp2.c(
            zog.b(this),
            xh4.b,
            ProjectLoadLambda2(
                projectId,
                this@TemplateLoader3,
                language,
                projectLanguage,
                null
            ),
            2
        )
    }

    /**
     * Snapshots matchIndex and positionState into savedIndex and savedPosition so resumeMatch can
     * continue from them; absent values become -1 and 0. The aligner is not stopped here, but with
     * matchState at 2, onMatched drops its results.
     */
    fun pauseMatch() {
        Logger5.debug(
            category = LogCategory.Hover,
            message = "pause match"
        )
        matchState.set(2)
        if (mode == MatchMode.NON_AI_MODE) {
            controller.stop()
        }
        settings?.let {
            it.pauseCount++
        }
        mediaClock.stop()
        savedIndex = matchIndex.value ?: -1
        savedPosition = positionState.value ?: 0
    }

    /**
     * reportSession reads mediaClock before the clock is stopped and rewound, so the reported
     * duration covers the whole session. In AI_MODE the tracker saves its result before it is
     * dropped.
     */
    fun endSession(
        reason: String,
        hasContent: Boolean
    ) {
        Logger5.debug(
            category = LogCategory.Hover,
            message = "report hover teleprompter bi : $reason"
        )
        reportSession(reason, hasContent)
        if (mode == MatchMode.AI_MODE) {
            aiMatcher?.also { matcher ->
                matcher.saveMatchResult(
                    speechDurationMs = null,
                    isDevMode = false,
                    hasFollowFlaggedChunks = false
                )
            }
        }
        settings = null
        aiMatcher = null
        mediaClock.apply {
            stop()
            resetPosition(0)
        }
    }

    /**
     * Duration is in whole seconds, truncated: a positionUs of 12_500_000 gives 12. Does nothing
     * when there is no BI record.
     */
    fun reportSession(
        reason: String,
        hasContent: Boolean
    ) {
        settings?.let { settings ->
            settings.restartClick = hasContent
            settings.duration = (mediaClock.positionUs / 1_000_000L).toInt()
            settings.endPattern = reason
            AnalyticsLogger.logSettings(settings)
            BiEventReporter.sendEvent(settings, HoverTeleprompterSettings::class.java)
        }
    }

    /**
     * Only a paused session (state 2) is resumed, but mediaClock starts whatever the state. In
     * AI_MODE, savedIndex is mapped back to a script index and the aligner is repositioned there.
     * The tracker's stats are then updated under their lock, with a resume time one second past
     * the current speech duration. startMatching then sets state 1.
     */
    fun resumeMatch() {
        if (matchState.get() == 2) {
            when (mode) {
                MatchMode.AI_MODE -> {
                    scriptItemView.value?.content?.let { content ->
                        val script = OptionalValue.findIndex(
                            savedIndex,
                            content
                        )
                        Logger5.debug(
                            category = LogCategory.Hover,
                            message = "resume match index : $script and range : $matchRange"
                        )
                        matchIndex.postValue(script)
                        getRecognizer().aligner.update(script, matchRange)
                        aiMatcher?.apply {
                            val stats = alignmentStats.value
                            val durationMs = speechDurationMs
                            synchronized(stats.lock) {
                                stats.matchedIndex = script
                                stats.resumeTimeMs = durationMs + 1000L
                            }
                        }
                    }
                    startMatching()
                }
                else -> {
                    matchState.set(1)
                    Logger5.debug(
                        category = LogCategory.Hover,
                        message = "resume match position : $savedPosition"
                    )
                    controller.seekTo(savedPosition)
                    controller.start()
                }
            }
        }
        mediaClock.start()
    }

    /**
     * While matching is disabled, only the mode is recorded. With a session running, stopMatch
     * runs before mode changes to AI_MODE, because stopMatch branches on mode and must reset the
     * scroller. For NON_AI_MODE, mode changes first so startMatch takes the scroller branch. With
     * no session, switching to NON_AI_MODE from idle or stopped marks the session started and
     * begins scrolling.
     */
    fun switchMode(newMode: MatchMode) {
        if (!matchingEnabled) {
            mode = newMode
            return
        }
        if (mode != newMode) {
            if (sessionStarted) {
                if (newMode == MatchMode.AI_MODE) {
                    stopMatch()
                    mode = newMode
                } else {
                    mode = newMode
                    startMatch()
                }
            } else {
                mode = newMode
                if (newMode == MatchMode.NON_AI_MODE) {
                    val s = matchState.get()
                    if (s == 0 || s == 3) {
                        sessionStarted = true
                        startMatch()
                    }
                }
            }
        }
    }

    /**
     * Synchronized so concurrent callers cannot launch ResumableTask twice; later calls only set
     * matchState to 1.
     */
    @Synchronized
    fun startMatching() {
        if (!started) {
            started = true
            fp2.c(
                zog.b(this),
                null,
                ResumableTask(this, null, 5),
                3
            )
        }
        matchState.set(1)
    }

    /**
     * Returns false, leaving matchState unchanged, when AI following is paused or the microphone
     * cannot start; otherwise returns true. While sessionStarted is false, each call opens a new
     * BI record and reports it with end pattern unknown. It also creates a ScriptMatchTracker in
     * AI_MODE, starts mediaClock and increments a persisted recording counter.
     */
    fun startMatch(): Boolean {
        if (paused && mode == MatchMode.AI_MODE) {
            Logger5.warn(
                category = LogCategory.Hover,
                message = "hover following is paused after a Cantonese re-check fell back; no aligner built"
            )
            return false
        }
        if (!sessionStarted) {
            val sessionId = generate()
            // Holds the mode label that is written to mode; the BI projectId receives biSource.
            val projectId = if (mode == MatchMode.AI_MODE) "ai" else "auto_scroll"
            val bi = biSource
            val title = scriptItemView.value?.title ?: "unknown"
            val langCode =
                languageState.value?.code ?: ProjectLanguage.Default.code
            settings = HoverTeleprompterSettings().apply {
                this.sessionId = sessionId
                this.mode = projectId
                this.projectId = bi
                this.scriptTitle = title
                this.orientation = 0
                this.pauseCount = 0
                this.restartClick = false
                this.duration = 0
                this.endPattern = "unknown"
                this.setMatchStartCount = 0
                this.performanceMode = null
                this.language = langCode
            }
            session = HoverTeleprompterSession(sessionId)
            reportSession("unknown", false)
            when (mode) {
                MatchMode.AI_MODE -> {
                    aiMatcher = ScriptMatchTracker(
                        sessionId = sessionId,
                        content = scriptItemState.value,
                        mediaClock = mediaClock
                    ).apply {
                        setRecordingUrl(
                            AiAssetManager.getAssetVersion(getRecognizer().aligner.modelName)
                        )
                        setRecordingInfo(
                            ContextHolder2.Hover,
                            getRecognizer().aligner.modelName,
                            resolveAligner(),
                            alignAnimationEnabled = false,
                            aligner = getRecognizer()
                        )
                    }
                }

                else -> { }
            }
            mediaClock.start()
            val countKey = BiEventReporter.storagePrefix + "/recordingCountKey"
            MmkvPrefs.putMmkvValue(countKey, (MmkvPrefs.getMmkvValue(countKey, 0) as Number).toInt() + 1)
        }
        when (mode) {
            MatchMode.AI_MODE -> {
                // savedIndex is mapped onto the script text, and the result is posted before the
                // aligner is switched to the default model and repositioned there.
                scriptItemView.value?.content?.let { script ->
                    val offset = OptionalValue.findIndex(
                        savedIndex,
                        script
                    )
                    val type = AsrModelType.Default
                    Logger5.debug(
                        category = LogCategory.Hover,
                        message = "start match use model: $type, index : $offset and range : $matchRange"
                    )
                    matchIndex.postValue(offset)
                    getRecognizer().aligner.switchRecognitionModelType(type)
                    getRecognizer().aligner.update(offset, matchRange)
                }
                val audioSource = bufferConfig.audioSource
                // A recorder already in STATE_INITIALIZED is reused. Only otherwise is start
                // called, and if it fails the start is aborted.
                val started =
                    audioRecorder.let { recorder ->
                        recorder.recorder?.state == AudioRecord.STATE_INITIALIZED || recorder.start(
                            6,
                            false
                        )
                    }
                return if (started) {
                    startMatching()
                    true
                } else {
                    Logger5.error(
                        category = LogCategory.Hover,
                        message = "HoverTeleprompterViewModel: start match fail reason is prepareAudio fail"
                    )
                    false
                }
            }

            else -> {
                matchState.getAndSet(1)
                Logger5.debug(
                    category = LogCategory.Hover,
                    message = "start match position : $savedPosition"
                )
                controller.seekTo(savedPosition)
                controller.start()
            }
        }
        return true
    }

    /**
     * In AI_MODE this goes through getRecognizer, so it builds an aligner if none is cached. All
     * progress and resume points are cleared, so the next start does not reuse the old position.
     */
    fun stopMatch() {
        Logger5.debug(
            category = LogCategory.Hover,
            message = "stop match"
        )
        matchState.set(3)
        when (mode) {
            MatchMode.AI_MODE -> {
                getRecognizer().aligner.stop()
                getRecognizer().aligner.reset()
            }

            else -> {
                controller.reset()
            }
        }
        mediaClock.stop()
        matchIndex.value = -1
        positionState.value = 0
        savedIndex = -1
        savedPosition = 0
    }

    /**
     * Missing or undecodable settings fall back to a default ScriptPromptSettings, so
     * scriptPromptSettings is assigned even when decoding fails. loopState is true only if the
     * current project's id is in the stored loop list; with no script item it is false.
     */
    fun loadSavedSettings() {
        val jsonString =
            MmkvPrefs.getMmkvValue("scriptPromptSettingsSharePreferenceKey", "") as String
        val decodedSettings = if (jsonString.isNotEmpty()) {
            try {
                HashUtils.CURSOR_POLL_MS.b(kp2.c(ScriptPromptSettings.serializer()), jsonString)
            } catch (e: z2c) {
                JsonLogHelpers.logDeserializeError(
                    JsonLogHelpers.deserializeErrorMessage(
                        "Failed to deserialize ",
                        ScriptPromptSettings::class.java,
                        " object from JSON >> ",
                        jsonString,
                        " <<: "
                    ),
                    e,
                    LogCategory.Util
                )
                null
            } catch (e: IllegalArgumentException) {
                JsonLogHelpers.logDeserializeArgumentError(
                    JsonLogHelpers.deserializeErrorMessage(
                        "Failed to deserialize ",
                        ScriptPromptSettings::class.java,
                        " object from JSON >> ",
                        jsonString,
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
        scriptPromptSettings = decodedSettings as ScriptPromptSettings? ?: ScriptPromptSettings()
        val loopJson =
            MmkvPrefs.getMmkvValue(Key.PROJECT_TELEPROMPTER_LOOP_ENABLED, "") as String
        val enabledList = if (loopJson.isNotEmpty()) {
            val decoded = try {
                HashUtils.CURSOR_POLL_MS.b(al1(w78.a, 0), loopJson)
            } catch (e: z2c) {
                JsonLogHelpers.logDeserializeError(
                    JsonLogHelpers.deserializeErrorMessage(
                        "Failed to deserialize ",
                        List::class.java,
                        " object from JSON >> ",
                        loopJson,
                        " <<: "
                    ),
                    e,
                    LogCategory.Util
                )
                null
            } catch (e: IllegalArgumentException) {
                JsonLogHelpers.logDeserializeArgumentError(
                    JsonLogHelpers.deserializeErrorMessage(
                        "Failed to deserialize ",
                        List::class.java,
                        " object from JSON >> ",
                        loopJson,
                        " <<: "
                    ),
                    e,
                    LogCategory.Util
                )
                null
            }
            decoded as List<Long>? ?: emptyList()
        } else {
            emptyList()
        }
        loopState.value =
            enabledList.contains(scriptItemState.value?.localProjectId)
    }

    /**
     * Only records the resume point; it takes effect on the next startMatch or resumeMatch.
     */
    fun updateScrollPosition(
        index: Int,
        position: Int
    ) {
        savedIndex = index
        savedPosition = position
        Logger5.debug(
            category = LogCategory.Hover,
            message = "update scroll position : $position index : $index"
        )
    }
}
