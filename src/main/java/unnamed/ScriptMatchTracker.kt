/*
 * Tracks how closely a recording follows a script, using two separate measures fed by the same
 * match callbacks. The first is a character-weighted alignment tracker, timed by accumulated
 * speech duration and guarded by its own lock. The second is a match result that counts skips and
 * stall time against the media clock. The init block creates the match result and debug data only
 * when a script item is given, and both are lateinit, so nearly every method needs a non-null
 * script item. saveMatchResult closes a session: it takes a final stall reading, scores the
 * result, reports events, persists JSON and starts an asynchronous task with the recording path.
 * reportAlignmentQuality sends its event at most once, and only after setRecordingInfo has run.
 */
package unnamed

import com.google.android.exoplayer2.util.MediaClock
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.ScriptMatchResult
import com.rennovel.vlogger.android.bi.TeleprompterAlignmentQuality
import com.rennovel.vlogger.android.bi.TeleprompterStallAutoUpload
import com.rennovel.vlogger.android.orm.model.ScriptItem
import com.rennovel.vlogger.android.script.ScriptMatchDebugData
import com.rennovel.vlogger.android.util.Constant
import java.io.File
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class ScriptMatchTracker(
    private val sessionId: String,
    private val scriptItem: ScriptItem?,
    private val mediaClock: MediaClock,
) {
    /**
     * Assigned only in init, and only when scriptItem is non-null; any read before that throws.
     */
    private lateinit var matchResult: ScriptMatchResult
    private lateinit var debugData: ScriptMatchDebugData

    /**
     * Written by setRecordingInfo; reportAlignmentQuality does nothing while this is still null.
     */
    @Volatile
    private var recordingInfo: RecordingInfo? = null
    /**
     * Flipped once by compareAndSet, so the alignment-quality event is sent at most once per
     * tracker.
     */
    private val qualityReported = AtomicBoolean(false)

    /**
     * -1 means no match yet; later matches at or below this index do not touch the match result.
     */
    private var lastMatchedIndex = -1
    /**
     * Zero or below marks "no stall check yet" for updateStallTime.
     */
    private var lastCheckTimeMs = 0L
    private var lastWasAvatar = false
    private var avatarPending = false

    private val scriptText = scriptItem?.content ?: ""
    /**
     * Inclusive index ranges of the dialogs flagged as avatar, or empty when there is no script
     * item.
     */
    private val avatarRanges = scriptItem?.dialogs?.filter { it.isAvatar() }
        ?.map { it.startIndex..it.endIndex } ?: emptyList()

    /**
     * Created on first use. The count of weighted characters in a range is taken as the difference
     * of two prefixCounts entries, and every mutable field of this tracker is read and written
     * inside stats.lock.
     */
    private val alignmentStats by lazy { LanguageCharIndex(scriptText, avatarRanges) }

    // Speech time accumulated from captured PCM buffers, in milliseconds.
    @Volatile
    private var speechDurationMs: Long = 0

    /**
     * Halving treats the count as bytes of 16-bit samples: 32000 gives 16000 samples and then 1000
     * ms. The integer division truncates, so 31 gives 15 samples, 15 × 1000 / 16000 = 0 ms, and
     * that remainder is dropped.
     */
    fun accumulateSpeechTime(durationSamples: Int) {
        if (durationSamples > 0) {
            // 16-bit PCM at 16 kHz
            speechDurationMs += durationSamples / 2 * 1000L / 16000L
        }
    }

    /**
     * Does nothing when the result has no host characters. Otherwise it updates the alignment
     * tracker on every call, then updates the match result, but only when the index moves past
     * lastMatchedIndex.
     */
    fun onScriptMatched(index: Int, isAvatar: Boolean) {
        if (!matchResult.hasHostCharacters()) return

        // Feed the alignment tracker.
        if (isAvatar) {
            // Avatar matches only set a flag; they never move the alignment position or its clock.
            avatarPending = true
        } else if (avatarPending) {
            // First host match after an avatar range restarts alignment one second ahead.
            avatarPending = false
            // Because the clock is set one second ahead, the next gap is measured from that point
            // and comes out a second shorter, so a short pause after the avatar is not counted as
            // a stall.
            val stats = alignmentStats
            val nowMs = speechDurationMs
            synchronized(stats.lock) {
                stats.lastIndex = index
                stats.lastTimeMs = nowMs + 1000
            }
        } else {
            val stats = alignmentStats
            val nowMs = speechDurationMs
            synchronized(stats.lock) {
                val total = stats.totalCount
                // Only forward moves count. A repeated or backward index leaves every field
                // unchanged, including lastTimeMs, and so does an empty weighting.
                if (total != 0 && index > stats.lastIndex) {
                    // Coverage is the share of weighted characters from the start through index.
                    // For example, 190 of 200 gives 0.95, which still counts; anything above 0.95
                    // stops skips and stalls from being recorded.
                    val coverage = if (total == 0) {
                        0.0
                    } else {
                        val counts = stats.prefixCounts
                        // hi is clamped to the last prefix slot, so an index at or past the end
                        // measures the whole text.
                        val hi = (index + 1).coerceIn(0, counts.size - 1)
                        val lo = 0.coerceIn(0, hi)
                        (counts[hi] - counts[lo]).toDouble() / total
                    }
                    if (coverage <= 0.95) {
                        val previousIndex = stats.lastIndex
                        // A negative lastIndex means there is no earlier host position, so no skip
                        // can be measured.
                        if (previousIndex >= 0) {
                            val counts = stats.prefixCounts
                            val hi = (index + 1).coerceIn(0, counts.size - 1)
                            val lo = (previousIndex + 1).coerceIn(0, hi)
                            // Counts the weighted characters between prefix slots previousIndex+1
                            // and index+1. Jumps of 10 or fewer are treated as normal progress.
                            val skipped = counts[hi] - counts[lo]
                            if (skipped > 10) {
                                stats.skippedChars += skipped
                            }
                        }
                        val lastTime = stats.lastTimeMs
                        // A negative lastTime means the clock is unset. Gaps under one second are
                        // ignored, while a gap of 1500 ms adds the full 1500.
                        if (lastTime >= 0L) {
                            val gap = (nowMs - lastTime).coerceAtLeast(0L)
                            if (gap >= 1000L) {
                                stats.stallTimeMs += gap
                            }
                        }
                    }
                    // An unset clock starts one second ahead, the same as after an avatar.
                    stats.lastTimeMs = if (stats.lastTimeMs < 0L) nowMs + 1000L else nowMs
                    stats.lastIndex = index
                    // The high-water marks feed reportAlignmentQuality.
                    stats.maxIndex = maxOf(stats.maxIndex, index)
                    stats.maxTimeMs = maxOf(stats.maxTimeMs, nowMs)
                }
            }
        }
        val LOG = LOG
        // The alignment block above has already run for this index, even when the match result
        // ignores it.
        if (index <= lastMatchedIndex) return
        Logger.verbose(LOG, "onScriptMatched index=%d isAvatar=%b", index, isAvatar)

        val result = matchResult
        // Extending the index to the end of its word lets a match part-way through a word count
        // the whole word. For example, endIndex 49 with 200 characters gives a ratio of 0.25.
        val endIndex = advancePastWord(index)
        val totalChars = result.totalCharacterCount
        if (totalChars > 0) {
            result.scriptCompletionRatio = (endIndex + 1.0) / totalChars
            Logger.verbose(
                LogTag.Debug,
                "setLastMatchedIndex index=%d CompletionRatio=%f",
                endIndex,
                result.scriptCompletionRatio
            )
        }
        Logger.verbose(LOG, "onScriptMatched skipped index=%d", advancePastWord(index))

        if (!isAvatar) {
            // Moving the baseline to this index makes skipDelta zero. With the check time set to
            // now, the following updateStallTime sees a delta of 0, so time spent on avatar lines
            // counts as neither a skip nor a stall.
            if (lastWasAvatar) {
                // First host match after avatar resets baseline
                lastMatchedIndex = index
                lastCheckTimeMs = mediaClock.positionUs / 1000
            }

            // A skip is measured in raw indices, not weighted characters. Going from 30 to 45 adds
            // 15, while going from 30 to 40 adds nothing. The ratio tested here already includes
            // this match.
            val skipWindow = 10
            val skipDelta = index - lastMatchedIndex
            if (skipDelta > skipWindow && matchResult.hasHostCharacters() && matchResult.scriptCompletionRatio < 0.95) matchResult.skipCount += skipDelta
            // Only host matches advance stall timing.
            updateStallTime()
        }
        lastMatchedIndex = index
        lastWasAvatar = isAvatar
    }

    /**
     * The first call only arms the clock, one second ahead. After that, each call adds the time
     * since the previous call whenever it is at least 1000 ms: a reading of 7500 after 5000 adds
     * 2500, but one of 5800 adds nothing.
     */
    fun updateStallTime() {
        val nowMs = mediaClock.positionUs / 1000
        if (lastCheckTimeMs <= 0) {
            // first check, don't count stall time
            lastCheckTimeMs = nowMs + 1000
            return
        }

        val delta = (nowMs - lastCheckTimeMs).coerceAtLeast(0L)
        lastCheckTimeMs = nowMs

        // Gaps of a second or more count as stall time unless the script is nearly finished.
        if (delta >= 1000 && !(matchResult.scriptCompletionRatio > 0.95)) {
            matchResult.stallTime += delta
            Logger.verbose(LOG, "Incremental stallTime: %d", delta)
        }
    }

    /**
     * Needs complete debug data, or else a forced upload with a non-empty source and tags. It
     * converts the audio to an AAC file in the diagnostics directory, named by fileStamp,
     * suspending while the exporter's dispatcher does the work. Uploading and deleting the source
     * audio happen only when the export returns ExportSuccess, and a forced upload takes
     * precedence over the databank.
     */
    suspend fun saveSpeechData(
        audioFile: File,
        uploadToDatabank: Boolean,
        forceUpload: Boolean,
        deleteAudioFile: Boolean
    ) {
        val debugData = debugData
        val LOG = LOG
        if (!debugData.hasAllDebugData() && (!forceUpload || debugData.source.isEmpty() || debugData.tags.isEmpty())) {
            Logger.info(LOG, "Invalid debugData: %s", debugData.toString())
            return
        }

        if (!audioFile.exists()) {
            Logger.warn(LOG, "File %s doesn't exist", audioFile.absolutePath)
            return
        }

        val aacFile = File(DiagnosticsUploader.diagnosticsDir, "$fileStamp.aac")
        Logger.info(LOG, "saveSpeechData %s", aacFile.absolutePath)

        val exporter = AudioTrackExporter()
        val request = AudioTrackRequest(aacFile, audioFile.absolutePath)
        val result = CoroutineLauncher.withContext(exporter.dispatcher) {
            exporter.addAudioTrack(request)
        }
        if (result == ExportSuccess) {
            if (forceUpload) {
                DiagnosticsUploader.uploadFile(aacFile, null)
            } else if (uploadToDatabank) {
                DiagnosticsUploader.uploadFileToDataBank(aacFile)
            }
            if (deleteAudioFile) {
                audioFile.delete()
            }
        }
    }

    /**
     * The when has no else branch, so every AsrLanguage value needs its own code here. The stored
     * info is what reportAlignmentQuality waits for.
     */
    fun setRecordingInfo(
        inputType: CaptureInputType,
        asrModel: String,
        language: AsrLanguage,
        hasAudio: Boolean,
        alignerBackend: AlignerSelection,
    ) {
        val inputTypeName = inputType.name.lowercase()
        val languageCode = when (language) {
            AsrLanguage.zh -> "zh"
            AsrLanguage.cantonese -> "yue"
            AsrLanguage.en -> "en"
        }
        recordingInfo = RecordingInfo(
            inputTypeName,
            asrModel,
            languageCode,
            language.toProjectLanguage(),
            hasAudio,
            alignerBackend.backend.id,
            alignerBackend.source.id,
        )
    }

    fun setRecordingUrl(url: String?) {
        matchResult.recordingUrl = url
    }

    /**
     * Returns the index unchanged when there is no script item or it is already at the last
     * character. Otherwise it stops before the first character that CharClassifier.isBreakChar
     * accepts. For "hello world" with index 1, and a space as the break, the result is 4.
     */
    fun advancePastWord(index: Int): Int {
        // Moves the index forward to the last character before the next word boundary.
        val fullText = scriptItem?.content ?: return index

        var finalIndex = index
        while (finalIndex + 1 < fullText.length) {
            val char = fullText.getOrNull(finalIndex + 1) ?: break
            if (CharClassifier.isBreakChar(char)) {
                break
            }
            finalIndex++
        }
        return finalIndex
    }

    /**
     * Takes a final stall reading first, so the time since the last match is included. It then
     * derives the length, stall ratio and score before reporting and saving anything.
     */
    fun saveMatchResult(recordingFile: String?, publicRecording: Boolean, autoUpload: Boolean) {
        val LOG = LOG
        val result = matchResult
        if (!result.hasHostCharacters()) {
            Logger.info(LOG, "Invalid match result: totalCharacterCount=%d hostCharacterRatio=%.2f", result.totalCharacterCount, result.hostCharacterRatio)
            return
        }

        updateStallTime()

        result.length = mediaClock.positionUs / 1000
        // A negative value means no finish length was recorded, so the whole recording length is
        // used.
        if (result.matchFinishLength < 0) {
            result.matchFinishLength = result.length
        }
        result.stallRatio = result.stallTime.toDouble() / result.matchFinishLength
        // Completion up to 40, skip penalty up to 13, stall penalty up to 20, host share up to 27.
        val completion = result.scriptCompletionRatio
        // Example: a completion of 0.5 gives 20. With 200 characters and 15 skips, the skip
        // penalty is 15 × 3 / 100 = 0.45, times 13 = 5. A stall ratio of 0.1 costs 2, and a host
        // weight of 0.8 gives 21. The total is 20 + 13 − 5 + 20 − 2 + 21 = 67. Each term is
        // truncated to an int.
        result.score = if (completion < 0.0) {
            0
        } else {
            (40.0 * completion).toInt() + 13 -
                (1.0f.coerceAtMost((result.skipCount * 3.0f / (result.totalCharacterCount * completion)).toFloat()) * 13.0f).toInt() + 20 -
                (20.0 * result.stallRatio).toInt() +
                (result.hostCharacterWeight() * 27.0f).toInt()
        }
        Logger.info(LOG, "matchResult=%s recordingFile=%s", result, recordingFile)
        BiEventReporter.sendEvent(result, ScriptMatchResult::class.java)

        reportAlignmentQuality()
        val prefKey = Constant.Key.SCRIPT_MATCH_RESULT
        // If serialization fails, the error is logged and the saved preference keeps its previous
        // value.
        val value = try {
            JsonUtil.json.encodeToString(ScriptMatchResult.serializer(), result)
        } catch (e: JsonEncodingException) {
            ErrorLogger.logEncodeError(
                "Failed to serialize ",
                ScriptMatchResult::class.java,
                " object to JSON: ",
                e,
                LogTag.Util
            )
            null
        } catch (e: IllegalArgumentException) {
            ErrorLogger.logArgumentError(
                "Failed to serialize ",
                ScriptMatchResult::class.java,
                " object to JSON: ",
                e,
                LogTag.Util
            )
            null
        }
        if (value != null) {
            SettingsStore.putString(prefKey, value)
        }

        // The directory must exist before the debug file is written here or the AAC file is
        // written in saveSpeechData.
        if (!DiagnosticsUploader.diagnosticsDir.exists()) {
            DiagnosticsUploader.diagnosticsDir.mkdirs()
        }

        // The databank only receives runs that score 80 or more and last longer than 10 seconds. A
        // general upload, from the debug setting or autoUpload, takes precedence.
        val shouldUploadToDatabank = result.score >= 80 && result.length > 10000
        val shouldUpload = DebugSettings.uploadAllDiagnostics || autoUpload
        val matchDebugFile = File(DiagnosticsUploader.diagnosticsDir, "$fileStamp.json")
        val value4 = try {
            JsonUtil.json.encodeToString(ScriptMatchDebugData.serializer(), debugData)
        } catch (e: JsonEncodingException) {
            ErrorLogger.logEncodeError(
                "Failed to serialize ",
                ScriptMatchDebugData::class.java,
                " object to JSON: ",
                e,
                LogTag.Util
            )
            null
        } catch (e: IllegalArgumentException) {
            ErrorLogger.logArgumentError(
                "Failed to serialize ",
                ScriptMatchDebugData::class.java,
                " object to JSON: ",
                e,
                LogTag.Util
            )
            null
        }
        if (value4 != null && value4.isNotEmpty()) {
            matchDebugFile.writeText(value4, Charset.defaultCharset())
            if (shouldUpload) {
                DiagnosticsUploader.uploadFile(matchDebugFile, null)
            } else if (shouldUploadToDatabank) {
                DiagnosticsUploader.uploadFileToDataBank(matchDebugFile)
            }
        }

        if (autoUpload) {
            Logger.notice(LOG, "stall auto-upload: %s", fileStamp)
            // The path ends in fileStamp, the same stamp used for the .json and .aac file names.
            val uploadPath = "oss://diagnostics-tmp.example/${DiagnosticsUploader.diagnosticsPath}/$fileStamp"
            val upload = TeleprompterStallAutoUpload()
            upload.sessionId = sessionId
            upload.uploadPath = uploadPath
            BiEventReporter.sendEvent(upload, TeleprompterStallAutoUpload::class.java)
        }

        if (recordingFile != null) {
            // Recordings are shared only when this is not an automatic stall upload and the global
            // recording-upload switch is on.
            val shouldShare = !autoUpload && AnalyticsLogger.uploadRecordings
            CoroutineLauncher.launch(
                AppScope,
                null,
                SaveSpeechDataTask(
                    this,
                    recordingFile,
                    shouldUploadToDatabank,
                    shouldUpload,
                    publicRecording,
                    shouldShare,
                    null
                ),
                3
            )
        }
    }

    /**
     * Takes a snapshot under the lock. There is no score when nothing is weighted or no host match
     * was ever recorded (maxIndex < 0). Coverage runs through the furthest index reached, and the
     * stall ratio is taken over the latest speech time: 3000 ms of stalls in 60000 ms gives 0.05.
     */
    fun reportAlignmentQuality() {
        val ri = recordingInfo ?: return
        val stats = alignmentStats
        val score: AlignmentScore?
        synchronized(stats.lock) {
            val total = stats.totalCount
            val maxIndex = stats.maxIndex
            score = if (total != 0 && maxIndex >= 0) {
                val maxTimeMs = stats.maxTimeMs
                val coverage = if (total == 0) {
                    0.0
                } else {
                    val counts = stats.prefixCounts
                    val hi = (maxIndex + 1).coerceIn(0, counts.size - 1)
                    val lo = 0.coerceIn(0, hi)
                    (counts[hi] - counts[lo]).toDouble() / total
                }
                val skippedChars = stats.skippedChars
                val stallTimeMs = stats.stallTimeMs
                val stallRatio = if (maxTimeMs > 0L) stallTimeMs.toDouble() / maxTimeMs else 0.0
                AlignmentScore(total, coverage, skippedChars, stallTimeMs, stallRatio, maxTimeMs)
            } else {
                null
            }
        }
        // A call that yields no score does not use up the flag; only the first call with a score
        // sends the event.
        if (score != null && qualityReported.compareAndSet(false, true)) {
            val TAG = LOG
            val logMessage = "alignmentQuality=%s"
            val telEvent = TeleprompterAlignmentQuality(
                matchResult.sessionId,
                ri.inputType,
                ri.asrModel,
                ri.language,
                ri.hasAudio,
                ri.alignerBackend,
                ri.alignerBackendSource,
                score
            )
            Logger.info(TAG, logMessage, telEvent)
            BiEventReporter.sendEvent(telEvent, TeleprompterAlignmentQuality::class.java)
        }
    }

    /**
     * Fixed when the tracker is built, and shared by the .json and .aac names so that one
     * session's files pair up.
     */
    private val fileStamp: String = "${SimpleDateFormat("MM-dd-HH-mm-ss", Locale.CHINA).format(Date())}_${sessionId}"

    companion object {
        private val LOG = LogTag.Diagnostic
    }

    /**
     * Runs after every property initializer above, fileStamp included. The project name comes from
     * a lookup of the local project, scoped to the current user's id, and falls back to "unknown",
     * as does a missing client info.
     */
    init {
        val clientInfo = BiEventReporter.clientInfo
        if (scriptItem != null) {
            val projectId = scriptItem.localProjectId
            val projectService = ProjectSync.getProjectService()
            // The cast requires the project service to be a ProjectServiceImpl; any other
            // implementation throws here.
            val localProject =
                ObjectStore.get().boxFor(ScriptEntry::class)
                    .query(ProjectModelAdapter.ID.equal(projectId))
                    .findFirst(
                        (projectService as ProjectServiceImpl).session.userId()
                    )

            val projectName = localProject?.text

            debugData = ScriptMatchDebugData(
                sessionId,
                projectName ?: "unknown",
                clientInfo ?: "unknown",
                scriptItem.content,
                scriptItem.dialogs,
            )

            matchResult = ScriptMatchResult(
                sessionId,
                projectName ?: "unknown",
                scriptItem,
            )
        }
    }

}
