/*
 * Packs many zero-argument UI actions into one function-reference class. Each instance carries a
 * kind byte and a bound receiver, and invoke switches on the kind, casts the receiver to the
 * matching tutorial, player or prohibited-words model, and runs that action. The owner, name and
 * signature passed to FunctionReferenceImpl never affect which branch runs. Most prohibited-words
 * actions change the screen state through a read, copy and compareAndSet retry loop, and some then
 * start background work through TaskLauncher or the dependency task queue. Replace actions either
 * mask highlighted text locally or launch a smart rewrite job, and report BI and timing events
 * around that work.
 */
package unnamed

import android.util.Log
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.rennovel.matcher.MatcherNativeBridge
import com.rennovel.vlogger.android.bi.BiReporter
import com.rennovel.vlogger.android.bi.ProhibitedReplaceStart
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference shared by several screens; [kind] selects the action run on the receiver.
 */
class ViewModelActionReference : FunctionReferenceImpl, () -> Any? {
    /**
     * Selects the branch invoke runs. Values 0 to 28 have their own branches, and any other value
     * falls to the last branch, which expects a ProhibitedWordsViewModel receiver.
     */
    val kind: Byte

    /**
     * Passes arity, receiver, owner, name, signature and flags straight to FunctionReferenceImpl.
     * Only kind is kept by this class, and invoke reads nothing but kind and the receiver.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Byte
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    // Kind 4 references UserIdSource.userId, every other kind TutorialEntryViewModel.onEntryClicked.
    constructor(kind: Byte, receiver: Any?) : super(
        0,
        receiver,
        if (kind.toInt() == 4) UserIdSource::class.java else TutorialEntryViewModel::class.java,
        if (kind.toInt() == 4) "userId" else "onEntryClicked",
        if (kind.toInt() == 4) "userId()J" else "onEntryClicked()V",
        0
    ) {
        // Both constructors must set kind, since it alone decides which action invoke performs.
        this.kind = kind
    }

    /**
     * Returns Unit from every branch except kind 4, which returns a Long. A receiver of the wrong
     * type fails its cast with ClassCastException, and kinds 20 and 21 throw IllegalStateException
     * when the session has no scriptType.
     */
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            // Kinds 0 and 3 run the same close call on a TutorialScreenModel.
            0 -> {
                (receiver as TutorialScreenModel).close()
                Unit
            }
            1 -> {
                val model = receiver as TutorialEntryViewModel
                val state = model.state
                // Does nothing unless a tutorial is loaded. Otherwise the openTutorial callback
                // runs first, and only after it returns is the state moved to the PLAYER page.
                if ((state.value as TutorialEntryState).tutorial != null) {
                    Log.d(LogTags.of(LogFeature.FLOW), "点击「如何使用」，打开教程播放页")
                    model.openTutorial.invoke()
                    // Retries until compareAndSet succeeds, so a change made by another writer
                    // between the read and the write is rebuilt from the newer value instead of
                    // being overwritten.
                    do {
                        val value = state.value
                    } while (!state.compareAndSet(value, TutorialEntryState.copyOf(value as TutorialEntryState, null, TutorialPage.PLAYER, 1)))
                }
                Unit
            }
            2 -> {
                (receiver as TutorialScreenModel).confirm()
                Unit
            }
            3 -> {
                (receiver as TutorialScreenModel).close()
                Unit
            }
            // Reads AccountStore, not the receiver. Yields 0 when there is no current user or its
            // id is null, otherwise the id widened to Long.
            4 -> {
                var userId = 0L
                val user = AccountStore.currentUser
                if (user != null) {
                    val id = user.id
                    if (id != null) {
                        userId = id.toLong()
                    }
                }
                userId
            }
            5 -> {
                val model = receiver as TutorialPlayerModel
                // Works as a play/pause toggle with three cases: an ended video restarts from
                // position 0, a playing one pauses, and anything else starts playback.
                if ((model.isEnded as ValueState).value as Boolean) {
                    model.playFrom(0L)
                } else if ((model.isPlaying as ValueState).value as Boolean) {
                    // Clears pendingPlay, the same flag the no-player case below sets to true,
                    // before pausing.
                    model.pendingPlay = false
                    val handle = model.playerHandle
                    if (handle != null) {
                        (handle.player as ExoPlayer).pause()
                    }
                } else {
                    val handle = model.playerHandle
                    if (handle == null) {
                        // With no player handle yet, the request is only recorded in pendingPlay
                        // and nothing plays here.
                        model.pendingPlay = true
                    } else {
                        val player: Player = handle.player as ExoPlayer
                        // In ExoPlayer, playback state 4 is STATE_ENDED. Seeking to 0 first makes
                        // play start from the beginning instead of staying at the end.
                        if (player.playbackState == 4) {
                            player.seekTo(0L)
                        }
                        player.play()
                    }
                }
                Unit
            }
            6 -> {
                (receiver as TutorialPlayerModel).playFrom(0L)
                Unit
            }
            7 -> {
                (receiver as ProhibitedWordsViewModel).dismiss()
                Unit
            }
            8 -> {
                val model = receiver as ProhibitedWordsViewModel
                val uiState = model.uiState
                // Opens the SCRIPT_TYPE sheet for script entries and CONFIRM_ACTION otherwise.
                // Kinds 9 and 10 pass identical copyOf arguments and mask apart from the sheet
                // value.
                do {
                    val value = uiState.value
                } while (!uiState.compareAndSet(value, ProhibitedWordsState.copyOf(value as ProhibitedWordsState, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, if (model.isScriptEntry) SheetType.SCRIPT_TYPE else SheetType.CONFIRM_ACTION, null, null, null, 3932159)))
                Unit
            }
            9 -> {
                val model = receiver as ProhibitedWordsViewModel
                // Ignored while a busy task is set. Otherwise the INDUSTRY sheet is stored first,
                // and only then is the industry load task launched in the model scope.
                if (model.currentState().busyTask == null) {
                    val uiState = model.uiState
                    do {
                        val value = uiState.value
                    } while (!uiState.compareAndSet(value, ProhibitedWordsState.copyOf(value as ProhibitedWordsState, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, SheetType.INDUSTRY, null, null, null, 3932159)))
                    TaskLauncher.launch(model.scope, null, IndustryLoadTask(model, null, 4.toByte()), 3)
                }
                Unit
            }
            10 -> {
                val model = receiver as ProhibitedWordsViewModel
                val state = model.currentState()
                // The replace-mode sheet opens only when the last check found violations and no
                // rewrite is in progress.
                if (state.checkStatus == CheckStatus.HAS_VIOLATIONS && !state.isRewriting()) {
                    val uiState = model.uiState
                    do {
                        val value = uiState.value
                    } while (!uiState.compareAndSet(value, ProhibitedWordsState.copyOf(value as ProhibitedWordsState, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, SheetType.REPLACE_MODE, null, null, null, 3932159)))
                }
                Unit
            }
            11 -> {
                val model = receiver as ProhibitedWordsViewModel
                // Undo is skipped while busy. It steps position back by one and restores that
                // entry, so position 2 becomes 1 and entries[1] is restored, while position 0 or
                // below does nothing.
                if (model.currentState().busyTask == null) {
                    val history = model.history
                    var position = history.position
                    val snapshot: EditSnapshot?
                    if (position > 0) {
                        // Position is written back before restore runs, so the history already
                        // points at the restored entry during the restore.
                        position--
                        history.position = position
                        snapshot = history.entries[position] as EditSnapshot
                    } else {
                        snapshot = null
                    }
                    if (snapshot != null) {
                        model.restore(snapshot)
                    }
                }
                Unit
            }
            12 -> {
                val model = receiver as ProhibitedWordsViewModel
                // Redo moves forward only while position lies in 0 until lastIndex. With 3
                // entries, position 1 becomes 2 and restores entries[2], position 2 stays put, and
                // an empty list (lastIndex -1) never moves.
                if (model.currentState().busyTask == null) {
                    val history = model.history
                    val lastIndex = history.entries.lastIndex
                    var position = history.position
                    val snapshot: EditSnapshot?
                    if (position >= 0 && position < lastIndex) {
                        position++
                        history.position = position
                        snapshot = history.entries[position] as EditSnapshot
                    } else {
                        snapshot = null
                    }
                    if (snapshot != null) {
                        model.restore(snapshot)
                    }
                }
                Unit
            }
            13 -> {
                val model = receiver as ProhibitedWordsViewModel
                // Builds a success toast through model.toast and stores it in the state with the
                // retry loop. This branch does nothing besides that state change.
                val uiState = model.uiState
                do {
                    val value = uiState.value
                } while (!uiState.compareAndSet(value, ProhibitedWordsState.copyOf(value as ProhibitedWordsState, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, null, null, null, model.toast("已复制内容", ToastType.SUCCESS), 2097151)))
                Unit
            }
            14 -> {
                val uiState = (receiver as ProhibitedWordsViewModel).uiState
                // Passes no new values, only its own mask, so what changes is decided entirely by
                // copyOf.
                do {
                    val value = uiState.value
                } while (!uiState.compareAndSet(value, ProhibitedWordsState.copyOf(value as ProhibitedWordsState, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, null, null, null, null, 3932159)))
                Unit
            }
            15 -> {
                val model = receiver as ProhibitedWordsViewModel
                val session = model.session
                // The check is reported before it runs. The trigger is recheck or first, taken
                // from the current state. The entry is home or script_edit, taken from the
                // session, and this when must cover every CheckEntry constant to compile.
                val isRecheck = model.currentState().isRecheck
                val tracker = model.deps.tracker
                val industry = model.currentState().industry
                val triggerType = if (isRecheck) "recheck" else "first"
                val entryType = when (session.entry) {
                    CheckEntry.HOME -> "home"
                    CheckEntry.SCRIPT_EDIT -> "script_edit"
                }
                tracker.trackCheck(industry, triggerType, entryType)
                // Non-script entries also record a page view keyed by the session sourceKey, with
                // the industry name re-read from the current state.
                if (!model.isScriptEntry) {
                    val sourceKey = session.sourceKey
                    val currentIndustry = model.currentState().industry
                    PageTracker.pageShow("prohibited_word/industry/$sourceKey", currentIndustry.name)
                }
                // runCheck gets the same isRecheck value read before tracking, so the tracked
                // trigger and the check agree even if the state changes in between.
                model.runCheck(isRecheck)
                Unit
            }
            16 -> {
                (receiver as ProhibitedWordsViewModel).reset()
                Unit
            }
            17 -> {
                (receiver as ProhibitedWordsViewModel).cancel()
                Unit
            }
            18 -> {
                val model = receiver as ProhibitedWordsViewModel
                val mode = model.currentState().replaceMode
                val deps = model.deps
                // This when and the label mapping further down have no else branch, so adding a
                // ReplaceMode constant forces both to be extended.
                val method = when (mode) {
                    ReplaceMode.SMART_REWRITE -> "smart"
                    ReplaceMode.PINYIN -> "pinyin"
                    ReplaceMode.STAR -> "star"
                    ReplaceMode.INITIAL -> "initial"
                }
                // The BI event is logged, reported and recorded before any replacement work. It
                // therefore fires for smart rewrites too, even when the guards below launch
                // nothing.
                AppLogger.info(LogCategory.App, "\uD83D\uDCCA PW: bi ProhibitedReplaceStart method=%s", method)
                val start = ProhibitedReplaceStart(method)
                BiReporter.report(start)
                EventRecorder.record(start, ProhibitedReplaceStart::class.java)
                // Pinyin, star and initial modes run locally and return early, so only
                // SMART_REWRITE reaches the rewrite launch below.
                if (mode != ReplaceMode.SMART_REWRITE) {
                    val clock = model.clock
                    // Clock reading taken before masking. After applyText it is subtracted from a
                    // second reading to give the duration passed to trackReplace.
                    val startTime = (clock.invoke() as Number).toLong()
                    var text: String = model.currentState().text
                    val highlights = model.currentState().highlights
                    // With an empty highlight list, masking is skipped, yet the mode is still
                    // stored, applyText still runs and a success is still tracked.
                    if (mode != ReplaceMode.SMART_REWRITE && !highlights.isEmpty()) {
                        // Each highlighted range is masked according to the chosen replace mode.
                        for (item in highlights.sortedWith(KindComparator(8.toByte()))) {
                            val highlight = item as Highlight
                            // Clamps each range to the current text: start into 0..length and end
                            // into start..length. For a text of length 5, a highlight of 3..9
                            // becomes 3..5, so substring cannot throw.
                            val rangeStart = highlight.start.coerceIn(0, text.length)
                            val rangeEnd = highlight.end.coerceIn(rangeStart, text.length)
                            var part = text.substring(rangeStart, rangeEnd)
                            part = when (mode) {
                                ReplaceMode.SMART_REWRITE -> part
                                ReplaceMode.PINYIN -> {
                                    if (part.isEmpty()) {
                                        part
                                    } else {
                                        // Four chars per input char is only the starting capacity,
                                        // and the builder grows if the pinyin strings are longer.
                                        val builder = StringBuilder(part.length * 4)
                                        for (ch in part) {
                                            val pinyin: String? = if (Chars.isHan(ch)) {
                                                // runCatching swallows failures from the native
                                                // lookup and treats them like a missing result, so
                                                // the original character is kept.
                                                val raw = runCatching { MatcherNativeBridge.instance.nativeGetHanyuPinyinString(ch) }.getOrNull() as String?
                                                if (raw != null) PinyinText.stripRegex.replace(raw, "") else null
                                            } else {
                                                null
                                            }
                                            // Non-Han characters, and Han characters whose pinyin
                                            // is null or empty, are copied unchanged.
                                            builder.append(if (pinyin == null || pinyin.isEmpty()) ch else pinyin)
                                        }
                                        builder.toString()
                                    }
                                }
                                ReplaceMode.STAR -> {
                                    if (part.isEmpty()) {
                                        part
                                    } else {
                                        // One asterisk per code point, surrogate pairs count once.
                                        val builder = StringBuilder()
                                        var index = 0
                                        while (index < part.length) {
                                            // For a letter followed by a surrogate pair (length
                                            // 3), the index advances by 1 and then by 2, giving
                                            // two asterisks. A lone high surrogate at the end
                                            // counts as one.
                                            index += if (Character.isHighSurrogate(part[index]) && index + 1 < part.length && Character.isLowSurrogate(part[index + 1])) 2 else 1
                                            builder.append('*')
                                        }
                                        builder.toString()
                                    }
                                }
                                ReplaceMode.INITIAL -> {
                                    if (part.isEmpty()) {
                                        // Replaces only the first code point with one asterisk and
                                        // keeps the rest, so abc becomes *bc, and a leading
                                        // surrogate pair is dropped as a whole.
                                        part
                                    } else {
                                        "*" + part.substring(if (Character.isHighSurrogate(part[0]) && 1 < part.length && Character.isLowSurrogate(part[1])) 2 else 1)
                                    }
                                }
                            }
                            // The masked part replaces exactly rangeStart until rangeEnd, so the
                            // text length changes whenever the masked part differs in length from
                            // the original.
                            text = text.substring(0, rangeStart) + part + text.substring(rangeEnd)
                        }
                    }
                    val uiState = model.uiState
                    // Stores the chosen mode as the third copyOf argument before applyText
                    // receives the masked text.
                    do {
                        val value = uiState.value
                    } while (!uiState.compareAndSet(value, ProhibitedWordsState.copyOf(value as ProhibitedWordsState, null, null, mode, null, null, null, null, null, null, null, null, false, false, false, false, false, null, null, null, null, 3932151)))
                    model.applyText(text)
                    val replaceTracker = deps.tracker
                    val label = when (mode) {
                        ReplaceMode.SMART_REWRITE -> "smart"
                        ReplaceMode.PINYIN -> "pinyin"
                        ReplaceMode.STAR -> "star"
                        ReplaceMode.INITIAL -> "initial"
                    }
                    // The status string passed here is the literal success, and the label repeats
                    // the method mapping used for the BI event.
                    replaceTracker.trackReplace((clock.invoke() as Number).toLong() - startTime, "success", label)
                    return Unit
                }
                // A smart rewrite starts only when no busy task is set, a rewrite request exists
                // and no rewrite is running. Any earlier rewriteJob is cancelled before the new
                // job is stored.
                if (model.currentState().busyTask == null) {
                    val request = model.currentState().rewriteRequest
                    if (request != null && !model.currentState().isRewriting()) {
                        model.rewriteJob?.cancel(null)
                        model.rewriteJob = TaskLauncher.launch(model.scope, null, SmartRewriteTask(model, request, null), 3)
                    }
                }
                Unit
            }
            19 -> {
                (receiver as ProhibitedWordsViewModel).submit()
                Unit
            }
            20 -> {
                val model = receiver as ProhibitedWordsViewModel
                val scriptType = model.session.scriptType
                // A missing scriptType throws IllegalStateException through error instead of
                // returning.
                if (scriptType != null) {
                    model.startScript(scriptType)
                    Unit
                } else {
                    error("SCRIPT_ENTRY session must carry scriptType")
                }
            }
            21 -> {
                val model = receiver as ProhibitedWordsViewModel
                val scriptType = model.session.scriptType
                if (scriptType != null) {
                    // AR and HOST_WITH_AR scripts store ArWarning.instance in the state instead of
                    // proceeding, and every other script type proceeds directly.
                    if (scriptType != ScriptType.AR && scriptType != ScriptType.HOST_WITH_AR) {
                        model.proceed()
                    } else {
                        val uiState = model.uiState
                        do {
                            val value = uiState.value
                        } while (!uiState.compareAndSet(value, ProhibitedWordsState.copyOf(value as ProhibitedWordsState, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, null, ArWarning.instance, null, null, 3407871)))
                    }
                    Unit
                } else {
                    error("SCRIPT_ENTRY session must carry scriptType")
                }
            }
            22 -> {
                (receiver as ProhibitedWordsViewModel).retry()
                Unit
            }
            23 -> {
                (receiver as ProhibitedWordsViewModel).refresh()
                Unit
            }
            24 -> {
                val model = receiver as ProhibitedWordsViewModel
                // Runs only when canClear is true, and the empty string goes in as the fifth
                // copyOf argument.
                if (model.currentState().canClear) {
                    val uiState = model.uiState
                    do {
                        val value = uiState.value
                    } while (!uiState.compareAndSet(value, ProhibitedWordsState.copyOf(value as ProhibitedWordsState, null, null, null, null, "", null, null, null, null, null, null, false, false, false, false, false, null, null, null, null, 4194271)))
                }
                Unit
            }
            25 -> {
                val model = receiver as ProhibitedWordsViewModel
                val uiState = model.uiState
                // Stores the INDUSTRY sheet only for sessions that are neither script entries nor
                // rechecks. Otherwise null is passed as the sheet.
                do {
                    val value = uiState.value
                    // The state is re-read on each retry, so the isRecheck test uses the same
                    // snapshot that compareAndSet compares against.
                    val state = value as ProhibitedWordsState
                } while (!uiState.compareAndSet(value, ProhibitedWordsState.copyOf(state, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, if (model.isScriptEntry || state.isRecheck) null else SheetType.INDUSTRY, null, null, null, 3407871)))
                Unit
            }
            26 -> {
                val model = receiver as ProhibitedWordsViewModel
                val uiState = model.uiState
                do {
                    val value = uiState.value
                } while (!uiState.compareAndSet(value, ProhibitedWordsState.copyOf(value as ProhibitedWordsState, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, null, null, null, null, 3670015)))
                // The state update happens before QueueTask is enqueued. Kind 27 and the final
                // branch pass the same copyOf arguments and mask but do not enqueue anything.
                val taskQueue = model.deps.taskQueue
                taskQueue.enqueue(QueueTask(taskQueue, 1.toByte()))
                Unit
            }
            27 -> {
                val uiState = (receiver as ProhibitedWordsViewModel).uiState
                do {
                    val value = uiState.value
                } while (!uiState.compareAndSet(value, ProhibitedWordsState.copyOf(value as ProhibitedWordsState, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, null, null, null, null, 3670015)))
                Unit
            }
            28 -> {
                // Kinds 21, 25 and 28 share this mask, but this branch passes no sheet or warning
                // value.
                val uiState = (receiver as ProhibitedWordsViewModel).uiState
                do {
                    val value = uiState.value
                } while (!uiState.compareAndSet(value, ProhibitedWordsState.copyOf(value as ProhibitedWordsState, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, null, null, null, null, 3407871)))
                Unit
            }
            else -> {
                // Any kind above 28, or a negative byte, lands here. The state is updated before
                // proceed runs.
                val model = receiver as ProhibitedWordsViewModel
                val uiState = model.uiState
                do {
                    val value = uiState.value
                } while (!uiState.compareAndSet(value, ProhibitedWordsState.copyOf(value as ProhibitedWordsState, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, null, null, null, null, 3670015)))
                model.proceed()
                Unit
            }
        }
    }
}
