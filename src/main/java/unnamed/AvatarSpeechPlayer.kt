/*
 * Plays pre-synthesized speech audio for the avatars in a script and drives the text highlight
 * that follows it, and also queues and tracks text-to-speech synthesis for selected dialogs.
 * startSpeak chooses a dialog and plays its first section's file. When ExoPlayer reports READY,
 * startCountdown sizes a TtsHighlightTimer from the audio duration. onPause advances to the next
 * section when called with the current section's end index, and advanceSection reports the
 * dialog's end once sections run out. Synthesis runs through the other path: prepareSynthesis
 * deletes old files and queues one request per section, and onTtsFinished or onTtsError report the
 * outcome through the shared pendingTasks counter.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.CountDownTimer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.rennovel.audioToolbox.soundtouch.SoundTouchJni
import com.rennovel.vlogger.android.entity.AvatarSoundSettings
import com.rennovel.vlogger.android.entity.AvatarSpeaker
import com.rennovel.vlogger.android.script.ScriptDialog
import com.rennovel.vlogger.android.tedit.model.Project
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class AvatarSpeechPlayer(context: Context, val project: Project) : Player.Listener, TtsCallback {
    /**
     * Held so that stopPlayback and onPause can cancel the running highlight timer; both set it
     * back to null.
     */
    var countDownTimer: CountDownTimer? = null

    val player: SimpleExoPlayer
    var currentDialog: ScriptDialog? = null
    var avatarId: String? = null
    /**
     * Index into currentDialog.ttsSectionIndexList of the section being played; startCountdown
     * reads this field rather than taking it as a parameter.
     */
    var sectionIndex = 0
    var sectionListener: ARModelListenerImpl? = null

    /**
     * applySoundSettings sets each range to min + mode * setting, so a setting of 5 gives -75 +
     * 15*5 = 0 for pitch, -600 + 120*5 = 0 for tempo and 0 + 1*5 = 5 for volume.
     */
    val pitchRange = TenthsRect(-75, 75, 0, 15)
    val tempoRange = TenthsRect(-600, 600, 0, 120)
    val volumeRange = TenthsRect(0, 10, 5, 1)

    var speakerInfo = ResourcePath("")
    /**
     * Dialog indexes used by prepareSynthesis, onTtsFinished and onTtsError; all three pass the
     * same list so the file list they compute matches.
     */
    var selectedIndexes: List<Int> = emptyList()
    val synthScope = CoroutineScope(
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()
            + olf.b()
    )

    /**
     * Starts from the ranges' initial pitch and tempo and routes its log output to Logger5.error;
     * applySoundSettings later updates its values under its lock.
     */
    val sonicProcessor = SoundTouchProcessor(
        pitchRange.toDecimal(),
        tempoRange.toDecimal(),
        0 / 10.0,
        Logger { t, message, cause ->
            Logger5.error(t, message, cause)
        }
    )

    /**
     * Returns early when the settings or their pitch are null, so nothing changes. Volume goes
     * straight to the player. Tempo and pitch are written to sonicProcessor only when they differ
     * from its current values. They are changed under synchronizeObj and set needResetSonic, so
     * the processor rebuilds its state once instead of on every call.
     */
    fun applySoundSettings(soundSettings: AvatarSoundSettings?) {
        val pitch = soundSettings?.pitch ?: return
        val tempo = soundSettings.tempo
        val volume = soundSettings.volume
        volumeRange.setValueClamped(volumeRange.min + volumeRange.mode * volume)
        player.volume = volumeRange.toDecimal().toFloat()
        tempoRange.setValueClamped(tempoRange.min + tempoRange.mode * tempo)
        val newTempo = tempoRange.toDecimal()
        if (sonicProcessor.tempo != newTempo) {
            synchronized(sonicProcessor.synchronizeObj) {
                sonicProcessor.tempo = newTempo
                sonicProcessor.needResetSonic = true
            }
        }
        pitchRange.setValueClamped(pitchRange.min + pitchRange.mode * pitch)
        val newPitch = pitchRange.toDecimal()
        if (sonicProcessor.pitch != newPitch) {
            synchronized(sonicProcessor.synchronizeObj) {
                sonicProcessor.pitch = newPitch
                sonicProcessor.needResetSonic = true
            }
        }
    }

    /**
     * Counts synthesis callbacks still expected; prepareSynthesis sets it, and onTtsFinished
     * decrements it.
     */
    val pendingTasks = AtomicInteger(0)

    /**
     * Clears every queue in the TTS manager and returns it to IDLE. pendingTasks is left
     * unchanged, so callbacks that have not arrived are not counted as done.
     */
    fun cancelAll() {
        Logger5.debug(logTag, "cancel all avatar tts")
        avatarTts.fileWorker.value.clearQueues()
        avatarTts.limitConfig.reset()
        avatarTts.requestQueue.value.clear()
        avatarTts.status = TtsState.IDLE
        Logger5.debug(TtsManager.LOG, "cancelAll")
    }

    /**
     * Ratio of pendingCount to queuedCharCount, capped at 1. When the total is 0 it returns 0
     * instead of dividing; 30 of 120 gives 0.25.
     */
    fun getSynthesisProgress(): Double {
        Logger5.debug(
            TtsManager.LOG, "synthesizedTextLength : "
                    + avatarTts.pendingCount + " / totalTextLength : " + avatarTts.queuedCharCount
        )
        return avatarTts.queuedCharCount.let { if (it == 0) 0.0 else (avatarTts.pendingCount *1.0 / it) }.coerceAtMost(1.0)
    }

    /**
     * Both counters are reset first so that getSynthesisProgress starts from zero for this batch.
     */
    fun prepareSynthesis() {
        avatarTts.queuedCharCount = 0
        avatarTts.pendingCount = 0

        val avatarAudioList = project.getTtsAudioFiles(
            speakerInfo.path,
            speakerInfo.name,
            selectedIndexes
        )
        val scriptItem = project.scriptItem
        Logger5.info(LogCategory.TTS, "get avatarAudioList size: %d", avatarAudioList.size)
        // Old section files and the full preview file are deleted, so an existing file can only
        // come from this run. playSection depends on that when it checks audio.exists().
        avatarAudioList.forEach { if (it.exists()) it.delete() }
        val avatarPreviewAudio = File(
            project.getAvatarAudioDir(speakerInfo.path, speakerInfo.name),
            "a_full.m4a"
        )
        Logger5.info(
            LogCategory.TTS, "get avatarPreviewAudio file %s",
            avatarPreviewAudio.absoluteFile
        )

        if (avatarPreviewAudio.exists()) {
            avatarPreviewAudio.delete()
        }

        // The expected callback count comes from the file list, not from the loop below.
        // onTtsFinished treats the batch as complete only when that many callbacks have arrived.
        pendingTasks.set(avatarAudioList.size)
        Logger5.info(
            LogCategory.TTS, "synthesizeSpeech: %d speaker: %s has cache on oss %s",
            pendingTasks.get(),
            speakerInfo.path,
            project.published
        )
        for (i in selectedIndexes) {
            // getOrNull skips selected indexes that are outside the dialog list.
            val dialog = scriptItem.dialogs.getOrNull(i) ?: continue
            // One request is queued per TTS section of the dialog. Each request writes to the file
            // for that dialog and section and reports back to this player.
            dialog.ttsSectionIndexList.forEachIndexed { index, _ ->
                val audioFile = project.getAudioFile(i, index, speakerInfo.path, speakerInfo.name)
                Logger5.debug(
                    LogCategory.TTS, " add text: "
                            + scriptItem.getTtsSectionText(dialog, index)
                )
                avatarTts.speak(
                    text = scriptItem.getTtsSectionText(dialog, index),
                    speaker = speakerInfo,
                    audioPath = audioFile.absolutePath,
                    callback = this@AvatarSpeechPlayer,
                    avatar = project.published
                )
            }
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        val dialog = currentDialog
        when (playbackState) {
            Player.STATE_READY -> {
                // waitingForDuration is set by playSection, and it is cleared here. The countdown
                // therefore starts once per section file, and only when playback is actually set
                // to run.
                if (waitingForDuration && player.playWhenReady) {
                    val duration = player.duration
                    Logger5.debug(logTag, "onPlaybackStateChanged STATE_READY : duration $duration")
                    if (avatarHost != null) {
                        Logger5.debug(ARCameraFragment.logger, "avatarPlayer on duration updated")
                    }
                    if (dialog != null) {
                        // Highlighting starts from character 0 of the current section, using the
                        // duration ExoPlayer reports in milliseconds.
                        startCountdown(dialog, duration, 0)
                    }
                    waitingForDuration = false
                }
            }
            Player.STATE_ENDED -> {
                val avatarHost = avatarHost
                if (avatarHost != null) {
                    val controller = avatarHost.controller
                    val id = avatarId
                    Logger5.info(ARCameraFragment.logger, "avatarPlayer on ended: %s", id)
                    // The idle animation (action 1) plays on end only when no dialog is active.
                    // During a dialog, sections move on through onPause and advanceSection
                    // instead.
                    if (dialog == null) {
                        val avatarIndex = controller.viewModel.findAvatarIndex(id)
                        if (avatarIndex >= 0) {
                            val actionIndex = 1
                            Logger5.info(
                                ARCameraFragment.logger, "play avatar %s index %s animation: %s",
                                id, avatarIndex, actionIndex
                            )
                            controller.playAvatarAnimation(avatarIndex, actionIndex, null)
                        }
                    }
                    controller.binding.controlView.setLoading(false)
                }
            }
        }
    }

    /**
     * These fields are declared above the init block. Kotlin runs initializers in textual order,
     * so they are already set when init runs.
     */
    var waitingForDuration = false
    val avatarTts: TtsManager
    var lastPosition: Long = 0
    val soundTouch: SoundTouchJni
    var avatarHost: AvatarListener? = null
    var avatarHolder: AvatarHolder? = null

    override fun onTtsFinished() {
        Logger5.debug(
            LogCategory.TTS, "onFinished ttsTasks count: "
                    + pendingTasks.get() + ", speaker : " + speakerInfo.path
        )
        // Only the callback that brings the count to zero checks the results.
        if (pendingTasks.decrementAndGet() == 0) {
            val holder = avatarHolder
            val avatarAudioList = project.getTtsAudioFiles(
                speakerInfo.path, speakerInfo.name, selectedIndexes
            )
            // If any expected section file is missing, it returns without marking the speaker
            // READY.
            for (file in avatarAudioList) {
                if (!file.exists()) {
                    synthScope
                        .launch {
                        }
                    return
                }
            }
            if (holder != null) {
                Logger5.info(
                    ARCameraFragment.logger, "on avatar %s speaker %s emotion %s player ready",
                    avatarId, speakerInfo.speakerName, speakerInfo.name
                )
                // The holder's delegate is cast straight to ARCameraFragment, and that cast throws
                // if the delegate is another type.
                val fragment: ARCameraFragment = holder.delegate as ARCameraFragment
                val model = fragment.viewModel
                model.updateSpeakerState(
                    avatarId, speakerInfo.speakerName, speakerInfo.name, selectedIndexes,
                    AudioLoadState.READY
                )
            }
        }
    }

    init {
        // The renderers factory receives this player. pitchRange, tempoRange and volumeRange must
        // stay declared above this block, because the volume and SoundTouch values are read from
        // them here.
        val renderersFactory = AvatarRenderersFactory(context, this)
        player = SimpleExoPlayer.Builder(context, renderersFactory).build()
        player.addListener(this)
        player.volume = volumeRange.toDecimal().toFloat()
        DefaultMediaSourceFactory(context)
        avatarTts = TtsManager(context)
        soundTouch = SoundTouchJni(
            tempoRange.toDecimal(),
            pitchRange.toDecimal(),
            0.0,
            16000,
            1
        )
    }

    /**
     * Updates speakerInfo and sound settings from the speaker when one is given. The text is only
     * sent to synthesis when a speaker is given, and it goes with an empty audio path and the
     * avatar flag set to false.
     */
    fun preview(text: String, speaker: AvatarSpeaker?) {
        speaker?.let {
            speakerInfo =
                ResourcePath(
                    it.speakerName,
                    it.activeEmotionStyle,
                    it.activeEmotionStyleDegree
                )
        }
        applySoundSettings(speaker?.soundSettings)
        Logger5.debug(
            logTag, "speaker id " + speaker?.speakerName +
                    " emotion style " + speaker?.activeEmotionStyle + " start preview speak"
        )
        if (avatarHolder != null) {
            Logger5.info(
                ARCameraFragment.logger, "on avatar %s speaker %s emotion %s" +
                        " player prepare", null, null, null
            )
        }
        speaker?.let {
            avatarTts.speak(
                text,
                speakerInfo,
                "",
                this@AvatarSpeechPlayer,
                false
            )
        }
    }

    /**
     * Sound settings are applied before playSection so that the player volume and processor values
     * are in place before the first section starts.
     */
    fun startSpeak(scriptItem: ScriptDialog, speaker: AvatarSpeaker?) {
        speaker?.let {
            speakerInfo =
                ResourcePath(
                    it.speakerName,
                    it.activeEmotionStyle,
                    it.activeEmotionStyleDegree
                )
        }
        currentDialog = scriptItem
        sectionIndex = 0
        avatarId = scriptItem.avatarId
        Logger5.debug(
            logTag, "avatar id : " + currentDialog?.avatarId +
                    " speaker id " + speaker?.speakerName +
                    " emotion style " + speaker?.activeEmotionStyle + " start speak"
        )
        applySoundSettings(speaker?.soundSettings)
        playSection(sectionIndex)
    }

    /**
     * Counts timing units in the section's text. Each wide-type character is one unit, and a run
     * of other characters is one unit, counted at its first character. For example, two narrow
     * characters followed by one wide character give 2 units. Only units whose index is at or
     * after startFrom go into count.
     */
    fun startCountdown(dialog: ScriptDialog, duration: Long, startFrom: Int) {
        var durationCount = 0
        // passed by reference to the highlight timer
        val count = Ref.IntRef()
        var lastClassType = 0
        val text = project.scriptItem.content
        // Section 0 runs from the dialog's start through the first section end, inclusive. Each
        // later section runs from just after the previous section end through its own end.
        val totalText = if (sectionIndex == 0) {
            text.substring(
                dialog.startIndex,
                dialog.ttsSectionIndexList[0] + 1
            )
        } else {
            text.substring(
                dialog.ttsSectionIndexList[sectionIndex - 1] + 1,
                dialog.ttsSectionIndexList[sectionIndex] + 1
            )
        }
        for ((i, char) in totalText.withIndex()) {
            val type = classifyString(char)
            if (isWideType(type)) {
                durationCount += 1
                if (i >= startFrom) {
                    count.element++
                }
                lastClassType = 0
            } else {
                if (lastClassType == 0) {
                    durationCount += 1
                    if (i >= startFrom) {
                        count.element++
                    }
                }
                lastClassType++
            }
        }
        Logger5.debug(logTag, "avatar speak audio original length: $duration")
        // Parameters are refreshed from the current ranges so that getSampleRatio reflects the
        // tempo and pitch now in use.
        soundTouch.updateAudioParams(tempoRange.toDecimal(), pitchRange.toDecimal(), 1.0, 16000, 1)
        // Time per unit is the sample ratio times duration / durationCount, times a fixed factor,
        // then truncated. With a ratio of 1, 3000 ms and 10 units, this gives (300 *
        // 1.0048295).toLong() = 301 ms.
        val countdownPerChar = (soundTouch.getSampleRatio() * (duration * 1F / durationCount) * 1.0048295).toLong()
        val countdownDuration = count.element * countdownPerChar
        Logger5.debug(
            logTag, "avatar speak audio countdown length: "
                    + countdownDuration
        )

        // count is passed as a Ref.IntRef, so the timer and this method share one mutable counter.
        countDownTimer = TtsHighlightTimer(
            this,
            dialog,
            count,
            countdownDuration,
            countdownPerChar,
            text,
            startFrom
        ).start()
    }

    /**
     * Stops audio and highlighting and returns the avatar to action 1. currentDialog and
     * sectionIndex are kept. The id falls back to the dialog's avatarId when avatarId is null.
     */
    fun stopPlayback() {
        player.stop()
        countDownTimer?.cancel()
        countDownTimer = null
        if (avatarHost != null) {
            val avatarHost = avatarHost!!
            val controller = avatarHost.controller
            val id = if (avatarId == null) currentDialog?.avatarId else avatarId
            Logger5.info(ARCameraFragment.logger, "avatarPlayer on stop: %s", id)
            val avatarIndex = controller.viewModel.findAvatarIndex(id)
            if (avatarIndex >= 0) {
                val actionIndex = 1
                Logger5.info(ARCameraFragment.logger, "play avatar %s index %s animation: %s", id, avatarIndex, actionIndex)
                controller.playAvatarAnimation(avatarIndex, actionIndex, null)
            }
            controller.binding.controlView.setLoading(false)
        }
    }

    fun onPause(sectionIndex: Int) {
        val dialog = currentDialog
        // When the given index equals the current section's end index, the next section is
        // started, or the dialog end is reported, before the player is paused.
        if (dialog != null && sectionIndex == dialog.ttsSectionIndexList[this.sectionIndex]) {
            Logger5.debug(logTag, "pause at avatar dialog end index")
            advanceSection(dialog)
        }
        player.pause()
        // Read after any section switch above, so it refers to whatever is loaded at that moment.
        lastPosition = player.currentPosition
        if (avatarHost != null) {
            val avatarHost = avatarHost!!
            val controller = avatarHost.controller
            val id = if (avatarId == null) currentDialog?.avatarId else avatarId
            Logger5.info(ARCameraFragment.logger, "avatarPlayer on pause: %s", id)
            val avatarIndex = controller.viewModel.findAvatarIndex(id)
            if (avatarIndex >= 0) {
                val actionIndex = 1
                Logger5.info(ARCameraFragment.logger, "play avatar %s index %s animation: %s", id, avatarIndex, actionIndex)
                controller.playAvatarAnimation(avatarIndex, actionIndex, null)
            }
            controller.binding.controlView.setLoading(false)
        }
        val countDownTimer = countDownTimer
        if (countDownTimer != null) {
            countDownTimer.cancel()
        }
        this.countDownTimer = null
    }

    /**
     * Each call replaces the player's media item and starts playback, then tells the host which
     * avatar started.
     */
    fun playFile(audioFile: File) {
        val uri = Uri.fromFile(audioFile)
        val mediaItem = MediaItem.fromUri(uri)
        player.setMediaItem(mediaItem)
        player.prepare()
        player.play()
        if (avatarHost != null) {
            val avatarHost = avatarHost!!
            val id = if (avatarId == null) currentDialog?.avatarId else avatarId
            avatarHost.onAvatarStarted(id)
        }
    }

    fun playSection(sectionIndex: Int) {
        val dialog = currentDialog ?: return

        // Setting this tells onPlaybackStateChanged to start the countdown when this file reports
        // READY.
        waitingForDuration = true
        val scriptItem = project.scriptItem
        val dialogIndex = scriptItem.dialogs.indexOf(dialog)
        val avatarAudioDir = project.getAvatarAudioDir(speakerInfo.path, speakerInfo.name)

        // The file name is built from the dialog's position in the script and the section index.
        val audio = File(avatarAudioDir, "a_${dialogIndex}_${sectionIndex}.m4a")

        if (audio.exists()) {
            Logger5.debug(logTag, "avatar audio length : " + audio.length())
            playFile(audio)
            return
        }
        Logger5.verbose(logTag, "avatar audio file : %s is null", audio.absolutePath)
        // Section text that fails hasSpecialChar is skipped the same way advanceSection does. If
        // the text passes but the file is missing, nothing plays and waitingForDuration stays set.
        if (!StringUtils2.hasSpecialChar(scriptItem.getTtsSectionText(dialog, sectionIndex))) {
            Logger5.debug(logTag, "avatar audio file is null, reason: text is invalid")
            this.sectionIndex++
            if (this.sectionIndex < dialog.ttsSectionIndexList.size) {
                sectionListener?.onSectionStart(dialog.ttsSectionIndexList[this.sectionIndex - 1])
                playSection(this.sectionIndex)
                return
            }
            currentDialog = null
            this.sectionIndex = 0
            sectionListener?.onSectionEnd(dialog.endIndex, avatarId)
        }
    }

    /**
     * Moves to the next section and reports the previous section's end index as the new section's
     * start. Past the last section, it clears the dialog, resets the index and reports the
     * dialog's end index.
     */
    fun advanceSection(dialog: ScriptDialog) {
        sectionIndex++
        if (sectionIndex < dialog.ttsSectionIndexList.size) {
            val sectionStart = dialog.ttsSectionIndexList[sectionIndex - 1]
            sectionListener?.onSectionStart(sectionStart)
            playSection(sectionIndex)
            return
        }

        currentDialog = null
        sectionIndex = 0
        sectionListener?.onSectionEnd(dialog.endIndex, dialog.avatarId)
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        // Only changes requested by the user are logged.
        if (reason == Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST) {
            Logger5.info(LogCategory.Player, "onPlayWhenReadyChanged : %s", playWhenReady)
        }
    }

    override fun onTtsError(code: Int, message: String) {
        Logger5.warn(LogCategory.TTS, message)
        val errorCode = code
        // Pending synthesis is cancelled before the error is classified, whatever the code.
        cancelAll()
        val holder = avatarHolder
        if (holder != null) {
            val id = avatarId
            val speaker = speakerInfo.speakerName
            val emotion = speakerInfo.name
            val emotionStyle = selectedIndexes
            val fragment: ARCameraFragment = holder.delegate as ARCameraFragment
            Logger5.info(
                ARCameraFragment.logger, "on avatar %s speaker %s emotion %s" +
                        " player error, code %s", id, speaker, emotion, errorCode
            )
            // Code 2 is logged as a cancel and returns without changing the speaker state. Text
            // that is unpronounceable or empty marks the speaker SKIP. Any other code posts
            // AvatarLoadTask to the UI thread and marks the speaker ERROR.
            if (errorCode == 2) {
                Logger5.debug(ARCameraFragment.logger, "on avatar tts canceled")
                return
            } else if (errorCode == TtsErrorCode.TEXT_IS_UNPRONOUNCEABLE.code || errorCode == TtsErrorCode.TEXT_IS_EMPTY.code) {
                val model = fragment.viewModel
                model.updateSpeakerState(id, speaker, emotion, emotionStyle, AudioLoadState.SKIP)
            } else {
                fragment.runOnUiThread(AvatarLoadTask(errorCode, fragment))
                val model = fragment.viewModel
                model.updateSpeakerState(
                    id, speaker, emotion, emotionStyle,
                    AudioLoadState.ERROR
                )
            }
        }
    }

    companion object {
        val logTag = LogCategory.Player
    }
}
