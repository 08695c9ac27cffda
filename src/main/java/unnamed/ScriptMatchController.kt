/*
 * Drives a teleprompter by matching recognized speech against a script split into runs, some read
 * by the host and some by an avatar. start() must run first: it builds the ScriptLayout and
 * aligner session that fill the lateinit scheduler and localMatcher. The aligner reports matches
 * to onIndexMatched, which updates the UI and tracker and, at or near a run's end, calls
 * advance(). advance() then moves the layout's current run and dispatchNext() either seeks the
 * matcher into the next host run or shows the avatar's dialog. Outside AI mode a lazily built
 * TextScroller drives scrolling instead, and currentDialog is shared state cleared by reset and
 * stopMatch.
 */
package unnamed

import android.os.Handler
import android.os.HandlerThread
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.android.orm.model.ScriptItem
import com.rennovel.vlogger.android.script.ScriptDialog
import com.rennovel.vlogger.android.tedit.model.Project
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import kotlin.ranges.IntRange

class ScriptMatchController(val sessionId: Int, val host: TeleprompterHost, val modelType: ProjectModelResponse.Type) : MatchListener2, AlignerErrorListener {

    /**
     * Its last dialog's start index marks where the final part of the script begins; without it no
     * finish length is recorded.
     */
    var scriptItem: ScriptItem? = null
    var renderer: ScriptRenderer? = null
    var matchTracker: ScriptMatchTracker? = null
    @JvmField
    var speechToTextEnabled: Boolean = false
    var matchStarted: Boolean = false
    var project: Project? = null
    /**
     * Registered in AlignerRegistry.listeners during construction.
     */
    val matchListener: StallListener

    var matchSession2: AlignerSession2? = null

    lateinit var localMatcher: SpeechRecognizer2
    var backupMatcher: SpeechRecognizer2? = null
    lateinit var scheduler: ScriptLayout
    var mode = TeleprompterModeType.AI_MODE

    private val matchThread = HandlerThread("matchProcessing")
    private val matchHandler: Handler

    var matchLanguage: AlignerLanguage

    /**
     * Built on first access and cast to TextScroller in getController, so AI mode sessions that
     * never call it never create the scroller.
     */
    private val controllerLazy: Lazy<Any?>

    private val asrLogger: TeleprompterLogger


    init {
        controllerLazy = lazy(TeleprompterScroller(26, this))

        asrLogger = TeleprompterLogger("asr")
        matchListener = StallListener(0, this)
        mode = TeleprompterModeType.AI_MODE
        matchThread.start()
        // the handler needs the looper of the started thread
        matchHandler = Handler(matchThread.looper)
        // Registration happens before start(), so listener callbacks can arrive while scheduler
        // and localMatcher are still uninitialized.
        AlignerRegistry.listeners.add(matchListener)
        matchLanguage = toSpeechLanguage(ProjectLanguage.Default)
    }

    var currentDialog: ScriptDialog? = null


    fun seek2(index: Int, direction: SeekDirection) {
        // Seeking before start() is silently ignored; the other methods do not guard this way.
        if (!::scheduler.isInitialized) {
            return
        }
        val layout = scheduler
        val runs = layout.runs
        val seekTable = when (direction) {
            // Backward: stay on the run containing index, else take the closest
            // controllable host run whose range ends before index, else fall back
            // to the first controllable host run
            SeekDirection.BACKWARD_LOCAL -> {
                // When findRunIndex returns a run for index, the seek stays at index itself.
                val targetAvatarRun = layout.findRunIndex(index)
                if (targetAvatarRun != null) {
                    Pair(targetAvatarRun, index)
                    
                } else {
                    var localSeek: Pair<Int, Int>? = null
                    // Scans from the last run backwards and picks the nearest controllable host
                    // run ending before index, seeking to its last position: with host runs [0..9]
                    // and [20..29], index 15 resolves to the first run at 9.
                    for (i in runs.indices.reversed()) {
                        val run = runs[i] as? HostRanges ?: continue
                        if (!layout.isControllable(run)) {
                            continue
                        }
                        val range = run.scriptRange
                        if (range.last < index) {
                            localSeek = Pair(i, range.last)
                            break
                        }
                    }
                    if (localSeek != null) {
                        localSeek
                    } else {
                        // Nothing ends before index, so fall back to the start of the first
                        // controllable host run; null if none exist.
                        var firstSeek: Pair<Int, Int>? = null
                        for (i in runs.indices) {
                            val run = runs[i] as? HostRanges ?: continue
                            if (!layout.isControllable(run)) {
                                continue
                            }
                            firstSeek = Pair(i, run.scriptRange.first)
                            break
                        }
                        firstSeek
                    }
                }
            }

            SeekDirection.FORWARD -> {

                val targetAvatarRun = layout.findRunIndex(index)
                if (targetAvatarRun != null) {
                    Pair(targetAvatarRun, index)
                } else {
                    var localSeek: Pair<Int, Int>? = null
                    // Takes the first controllable host run starting after index: with the runs
                    // above, index 15 resolves to the second run at 20; no later run gives null.
                    for (i in runs.indices) {
                        val run = runs[i] as? HostRanges ?: continue
                        if (!layout.isControllable(run)) {
                            continue
                        }
                        val range = run.scriptRange
                        if (range.first > index) {
                            localSeek = Pair(i, range.first)
                            break
                        }
                    }

                    localSeek
                }
            }

            else -> {
                // Only the two directions above are handled; any other value asserts.
                Unreachable.throwAssertion()
                return
            }
        }


        val normalizedSeek = if (seekTable == null) {
            // Clearing the current run leaves the layout with no active run, so dispatchNext would
            // treat the script as finished.
            layout.currentRunIndex = null
            -1
        } else {
            layout.currentRunIndex = seekTable.first
            seekTable.second
        }
        if (normalizedSeek == -1) {
            LogTag.Script.e("seek(%d) ran past the last host run; stop feeding", index)
            return
        }
        val end = scheduler.currentRunEnd()
        if (end != null) {
            // The matcher is limited to the span from the seek position to the end of the chosen
            // run.
            localMatcher.seek(normalizedSeek, IntRange(normalizedSeek, end))

        }
    }

    override fun onIndexMatched(index: Int) {
        if (index < 0) {
            return
        }
        LogTag.Script.e("matched index = %d", index)
        val layout = scheduler
        val currentRunEnd = layout.currentRunEnd()
        // Without a current run the gap is treated as infinite, so the run never counts as reached
        // and advance is never triggered here.
        val gap = if (currentRunEnd != null) {
            currentRunEnd - index
        } else {
            Int.MAX_VALUE
        }

        val finalScriptLength = run {
            var value = Int.MAX_VALUE
            val items = this.scriptItem
            if (items != null) {
                val dialogs = items.dialogs
                if (dialogs != null) {
                    val last = dialogs.lastOrNull()
                    if (last != null) {
                        // Stays Int.MAX_VALUE when there is no item, no dialog list or an empty
                        // one, so the finish length is then never set.
                        value = last.startIndex
                    }
                }
            }
            value
        }
        // True once the matched index reaches or passes the run end: with end 50, index 52 gives
        // gap -2.
        val isHost = gap <= 0
        if (isHost && index >= finalScriptLength) {
            val tracker = this.matchTracker;
            if (tracker != null) {
                val ts = tracker.mediaClock.positionUs
                // Clock position divided by 1000, stored as the match finish length.
                val length = (ts / 1000)
                val record = tracker.matchResult
                record.matchFinishLength = length
            }
        }

        val currentDialog = this.currentDialog
        val activity = host.activity
        activity.runOnUiThread(ShowDialogTask(activity, index, false, currentDialog))
        this.matchTracker?.onScriptMatched(index, false)

        // With end 50, index 47 gives gap 3, so it advances only if the matcher has stalled for at
        // least 2.0.
        if (currentRunEnd != null && (isHost || (gap <= 4 && this.isStalled(2.0)))) {
            // advance once the end of the run is reached, or when close to it and the matcher stalls
            this.advance()
        }
    }

    fun advance() {
        val layout = scheduler
        val runIndex = layout.currentRunIndex
        if (runIndex != null) {
            // The layout resolves the following index; with no current run this step is skipped
            // and dispatchNext runs on the unchanged state.
            val nextIndex = layout.resolveRunIndex(runIndex + 1)
            layout.currentRunIndex = nextIndex
        }
        dispatchNext()
    }

    fun dispatchNext() {
        val layout = scheduler

        val currentRun = layout.currentRun()

        // Host runs restart the matcher over the run's range; avatar runs instead display the
        // avatar's dialog, since there is no speech to match.
        if (currentRun is HostRanges) {
            val end = layout.currentRunEnd()
            if (end != null) {
                val nextRun = layout.currentRun()
                val firstIndex = (nextRun as? HostRanges)?.scriptRange?.first
                if (firstIndex != null) {
                    localMatcher.seek(firstIndex, IntRange(firstIndex, end))
                    return
                }
            }
        } else if (currentRun is Avatar2) {
            val dialog = currentRun.dialog

            // Comparing with currentDialog keeps the same dialog from being shown twice; reset and
            // stopMatch clear it so it can be shown again.
            if (dialog != currentDialog) {
                LogTag.Script.e("Avatar takes the turn: %s", dialog.toString())
                this.currentDialog = dialog

                val startIndex = dialog.startIndex
                val activity = host.activity
                activity.runOnUiThread(ShowDialogTask(activity, startIndex, true, dialog))

                this.matchTracker?.onScriptMatched(dialog.startIndex, true)
            }
        } else {
            if (currentRun == null) {
                LogTag.Script.d("script finished; stop feeding the aligner")
            } else {
                Unreachable.throwAssertion()
            }
            return
        }
    }

    fun start(project: Project, alignerLanguage: AlignerLanguage) {
        // The layout falls back to the default language, while matchLanguage takes the passed
        // aligner language unchanged.
        val language = project.getLanguage() ?: ProjectLanguage.Default
        this.matchLanguage = alignerLanguage

        val layout = ScriptLayout(project.scriptItem, language)
        this.scheduler = layout

        // The session's aligner becomes localMatcher, which every later seek, reset and stop goes
        // through.
        matchSession2 = AlignerSessions.create(layout, alignerLanguage, this, ErrorListener.Camera)
        localMatcher = matchSession2!!.aligner
    }

    override fun onTextRecognized(text: String, state: AvailabilityState) {

    }
    override fun onPartialResult(text: String, meta: String, isFinal: Boolean) {
    }
    fun isStalled(threshold: Double) : Boolean {
        // Stalled only when the matcher reports a stall lasting at least threshold; a shorter
        // stall counts as not stalled.
        val ret = localMatcher.getStallStatus()
        if (!ret.stalled) {
            return false
        }
        if (ret.duration < threshold) {
            return false
        }
        return true
    }

    fun getController(): TextScroller {
        return controllerLazy.value as TextScroller
    }

    fun reset() {
        val mode = this.mode

        LogTag.Camera.d("reset Match(currentMode: $mode)")
        localMatcher.reset()
        // Outside AI mode the scroller is also rewound to the top and its owner is told the match
        // is back at position 0 with no line or character.
        if (mode == TeleprompterModeType.NON_AI_MODE) {
            val controller = getController()
            controller.seekTo(0.0F)
            controller.owner.onMatched(0, -1, -1)
        }

        currentDialog = null
    }


    override fun onMatched(position: Int, lineIndex: Int, charIndex: Int) {
        LogTag.Camera.s(
            """//onMatched//
            |position: $position,
            |lineIndex: $lineIndex,
            |charIndex: $charIndex
        """.trimMargin()
        )

        val mainActivity = host.activity
        // Read from the activity's binding rather than this.mode, so the two could differ.
        val isAiMode = mainActivity.getBinding().isAiMode()

        // Scrolls only outside AI mode; in AI mode the position is just logged.
        if (!isAiMode) {
            val scroller = mainActivity.getBinding().scroller
            val scrollAmount = position

            scroller.scrollToPosition(scrollAmount)
            return
        }
        LogTag.Camera.v(
            "current is AI mode, so skip scriptScrollPosition(%d)",
            position
        )
    }

    fun setSpeechToTextEnabled(enabled: Boolean) {
        speechToTextEnabled = enabled
        LogTag.Camera.d("speechToTextEnabled: $enabled")
    }

    fun startMatch() {
        LogTag.Camera.d("startMatch")
        val currentMode = mode
        // AI mode starts nothing here; matching there is driven by seeks into localMatcher.
        if (currentMode != TeleprompterModeType.AI_MODE) {
            val controller = getController()
            controller.start()
        }

    }

    fun stopMatch() {
        LogTag.Camera.d("stopMatch")

        // Stopping the AI matcher also forgets the shown dialog; other modes only reset the
        // scroller.
        if (mode == TeleprompterModeType.AI_MODE) {
            localMatcher.stop()


            currentDialog = null
        } else {
            getController().reset()
        }
    }



}
