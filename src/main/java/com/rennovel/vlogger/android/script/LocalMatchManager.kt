/*
 * Runs a native script matcher for one aligned script. Construction serializes the projection's
 * aligned text into ScriptItem JSON, builds the native matcher, and starts a background recovery
 * if model files are missing. Audio enters through feed, and native results return through
 * nativeOnSpeechRecognized, where they are mapped to script character indexes for a weakly held
 * listener. Range, start-index and model-type settings go to native and are also remembered, so
 * rebuildAndReport can replay them onto a fresh matcher. The isFeeding flag serializes feed,
 * rebuild and release, released turns later calls into no-ops, and the recovery guard admits one
 * recovery at a time.
 */
package com.rennovel.vlogger.android.script

import com.rennovel.foundation.network.response.AsrModelType
import com.rennovel.matcher.MatchListener
import com.rennovel.matcher.MatcherNativeBridge
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.orm.model.ScriptItem
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import com.rennovel.vlogger.android.util.EnWhiteListUtils
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AiAssetManager
import unnamed.AppDependencies
import unnamed.AppScopes
import unnamed.AvailabilityState
import unnamed.ContextHolder2
import unnamed.ErrorReporter
import unnamed.EventNone
import unnamed.IoDispatcher2
import unnamed.LogCategory
import unnamed.Logger5
import unnamed.MatchCallback
import unnamed.OneShotGuard
import unnamed.PronunciationChecker
import unnamed.ScriptProjectionSource
import unnamed.SerializationException
import unnamed.SpeechRecognizer2
import unnamed.StallStatus2
import unnamed.UnavailableState
import unnamed.launch

class LocalMatchManager(
    private val projection: ScriptProjectionSource,
    val language: ProjectLanguage,
    listener: MatchCallback,
    val surface: ContextHolder2
) : MatchListener, SpeechRecognizer2 {
    companion object {
        private val TAG = LogCategory.Script

        /** 失败原因：模型文件未安装 */
        private const val CATEGORY_NOT_INSTALLED = "not_installed"

        /** 失败原因：模型下载失败 */
        private const val CATEGORY_DOWNLOAD_FAILED = "download_failed"

        /**
         * feed counts two bytes per sample at this rate, so a 2560-byte frame is 1280 samples, or
         * 0.08 s.
         */
        private const val SAMPLE_RATE_HZ = 16_000

        /**
         * 尚未喂帧时 stall tick 的默认时长（秒）
         */
        private const val NOMINAL_STALL_TICK_S = 0.08

        /**
         * 空表：ds 无命令识别，不传命令类型
         */
        private val NO_COMMAND_TYPES = IntArray(0)

        /**
         * 将脚本区间映射到对齐文本区间并统计其中可发音的字符数，映射不到时返回 null
         */
        private fun LocalMatchManager.resolveMatchCount(from: Int, to: Int): Int? {
            // The start index maps through findLineStart and the end through findLineEnd. If
            // either is null, or the mapped end lands before the mapped start, the range is
            // unmappable and null is returned instead of a count.
            val modelFrom = projection.findLineStart(from)
            val modelTo = projection.findLineEnd(to)
            if (modelFrom == null || modelTo == null || modelTo < modelFrom) return null
            return pronounceableCount(modelFrom, modelTo)
        }
    }

    /**
     * native 删除/重建匹配器与喂帧的串行锁
     */
    private val isFeeding = AtomicBoolean(false)
    /**
     * Held weakly, so each callback is skipped once the listener has been collected; the recovery
     * guard reads the listener through this reference too.
     */
    private val listener: WeakReference<MatchCallback> = WeakReference(listener)
    /**
     * Kept so a rebuilt matcher can be switched back to the chosen model.
     */
    private var currentModelType: AsrModelType = AsrModelType.Default

    /**
     * 模型丢失恢复的终局结算
     */
    private val recovery = OneShotGuard { this.listener.get() }
    /**
     * 释放后忽略所有调用
     */
    @Volatile
    private var released = false

    /**
     * 匹配前沿上一次显式收下的范围
     */
    @Volatile
    private var lastRange: IntRange? = null

    /**
     * 引擎默认的匹配搜索长度
     */
    private var engineLookAhead = 0

    /**
     * 重入恢复据此重放刚定型的前沿
     */
    @Volatile
    private var lastStartIndex: Int? = null

    /**
     * 喂帧音频时长触发的 stall tick
     */
    @Volatile
    private var stallTickSeconds = NOMINAL_STALL_TICK_S

    init {
        Logger5.debugFormat(
            TAG,
            "Init the deepspeech script matcher. aligned length: %d, match language: %s",
            projection.alignedText.length,
            language.code
        )
        val alignedScriptItem =
            ScriptItem(
                "",
                alignedScript = projection.alignedText
            )
        // If either serialization error occurs, it is reported and the result is null; the matcher
        // is then built from an empty string, so construction does not fail.
        val alignedScriptJson = try {
            AppDependencies.lazyDefaultValue.encodeToString(
                ScriptItem.serializer(),
                alignedScriptItem
            )
        } catch (e: SerializationException) {
            ErrorReporter.reportWithDetail(
                "Failed to serialize ",
                ScriptItem::class.java,
                " object to JSON: ",
                e,
                LogCategory.Util
            )
            null
        } catch (e: IllegalArgumentException) {
            ErrorReporter.reportIllegalArgument(
                "Failed to serialize ",
                ScriptItem::class.java,
                " object to JSON: ",
                e,
                LogCategory.Util
            )
            null
        }

        if (alignedScriptJson == null) {
            AnalyticsLogger.reportError(TAG, "Failed to serialize the aligner script projection")
        }

        // The whitelist is refreshed before the native matcher is created, so the English matcher
        // is built after the update.
        if (language == ProjectLanguage.English) {
            EnWhiteListUtils.updateEnWhiteList()
        }
        createNativeMatcher(alignedScriptJson ?: "")

        // 模型文件缺失时启动恢复，重建在 [rebuildAndReport]
        val missingFiles =
            AiAssetManager.findMissingFiles(modelContextHolder = surface, language = language)
        // The file check runs during construction, and only the recovery moves to the IO
        // dispatcher. With automatic set, the listener hears onRecoveryStarted before the rebuild.
        if (missingFiles.isNotEmpty()) {
            Logger5.warnFormat(
                TAG,
                "deepspeech is missing %d required file(s); starting recovery",
                missingFiles.size
            )
            AppScopes.defaultScope.launch(IoDispatcher2) {
                recover(automatic = true)
            }
        }
    }

    /**
     * 裸 native 建图，不经模型就绪断言
     */
    private fun createNativeMatcher(alignedScriptJson: String) {
        val useEnMatcher = when (language) {
            ProjectLanguage.English -> 1
            else -> 0
        }
        MatcherNativeBridge.nativeCreateMatcher(alignedScriptJson, 0, useEnMatcher, this)

        // 只开脚本匹配，关闭命令匹配
        MatcherNativeBridge.nativeSetScriptMatcherEnabled(true)
        MatcherNativeBridge.nativeSetCommandMatcherEnabled(false)
        // Read again after each creation, because setMatchRange uses it as the Camera cap.
        engineLookAhead = MatcherNativeBridge.nativeGetMatchSearchLength()
        Logger5.debugFormat(TAG, "deepspeech matcher engine look-ahead: %d", engineLookAhead)
    }

    /**
     * Resolves at most once: only the caller that flips closed from true back to false notifies
     * the listener, so a call with no recovery pending sends nothing.
     */
    fun finishRecovery(outcome: AvailabilityState) {
        val recovery = recovery
        val modelName = getModelName()
        if (recovery.closed.compareAndSet(true, false)) {
            recovery.source()?.onRecoveryResolved(modelName, outcome)
        }
    }

    /**
     * English always gives default_model; otherwise Reverb gives reverb_model and any other type
     * gives default_model, from the lowercased enum name.
     */
    override fun getModelName() = if (language == ProjectLanguage.English) {
        "default_model"
    } else {
        "${currentModelType.let { if (it == AsrModelType.Reverb) it else AsrModelType.Default }.name.lowercase()}_model"
    }

    private fun getAlignedText() = projection.alignedText

    /**
     * Both ends are clamped into the text: with 10 characters, from -3 and to 20 become 0..9, and
     * an end below the start is raised to it, so one character is counted.
     */
    private fun pronounceableCount(from: Int, to: Int): Int {
        val text = getAlignedText()
        if (text.isEmpty()) return 0
        val start = from.coerceIn(0, text.length - 1)
        val end = to.coerceIn(start, text.length - 1)
        return (start..end).count { PronunciationChecker.isPronounceable(text[it], language) }
    }

    /**
     * Called from recover on the IO dispatcher. Each path ends in finishRecovery: not_installed
     * when released or when files are still missing, and EventNone after a rebuild.
     */
    fun rebuildAndReport() {
        if (released) {
            finishRecovery(UnavailableState(CATEGORY_NOT_INSTALLED))
            return
        }
        val missingFiles = AiAssetManager.findMissingFiles(surface, language)
        if (missingFiles.isNotEmpty()) {
            Logger5.errorFormat(TAG, "deepspeech still missing %d file(s) after a download", missingFiles.size)
            finishRecovery(UnavailableState(CATEGORY_NOT_INSTALLED))
            return
        }
        val alignedScriptItem =
            ScriptItem(
                "",
                alignedScript = getAlignedText()
            )
        val alignedScriptJson = try {
            AppDependencies.lazyDefaultValue.encodeToString(
                ScriptItem.serializer(),
                alignedScriptItem
            )
        } catch (e: SerializationException) {
            ErrorReporter.reportWithDetail(
                "Failed to serialize ",
                ScriptItem::class.java,
                " object to JSON: ",
                e,
                LogCategory.Util
            )
            null
        } catch (e: IllegalArgumentException) {
            ErrorReporter.reportIllegalArgument(
                "Failed to serialize ",
                ScriptItem::class.java,
                " object to JSON: ",
                e,
                LogCategory.Util
            )
            null
        }

        // Polls every 10 ms until it owns isFeeding, so the native matcher is never deleted during
        // nativeRecognizeSpeech. Because release keeps the flag, a rebuild waiting here exits
        // through the released check.
        while (!isFeeding.compareAndSet(false, true)) {
            if (released) {
                finishRecovery(UnavailableState(CATEGORY_NOT_INSTALLED))
                return
            }
            try {
                Thread.sleep(10)
            } catch (e: InterruptedException) {
                Logger5.error(TAG, "Thread.sleep InterruptedException", e)
            }
        }
        // The finally returns the flag even if native delete or create throws, so feed is not shut
        // out.
        try {
            MatcherNativeBridge.nativeDeleteMatcher()
            createNativeMatcher(alignedScriptJson ?: "")
        } finally {
            isFeeding.set(false)
        }
        // Only a non-default choice is sent again to the new matcher, collapsed to Reverb or
        // Default.
        if (currentModelType != AsrModelType.Default) {
            val modelType = if (currentModelType == AsrModelType.Reverb) {
                AsrModelType.Reverb
            } else {
                AsrModelType.Default
            }
            MatcherNativeBridge.nativeSwitchModel(modelType.ordinal)
        }
        // Replayed through the public setters, which map the indexes through the projection again
        // and apply the Camera cap with the look-ahead just read.
        lastRange?.let {
            setMatchRange(it.first, it.last)
        }
        lastStartIndex?.let {
            setMatchStartIndex(it)
        }
        Logger5.infoFormat(
            TAG,
            "deepspeech recovery rebuilt the matcher on %s",
            getModelName()
        )
        finishRecovery(EventNone)
    }

    /**
     * Only the call that flips closed from false to true goes on, and it owes the single
     * finishRecovery that rebuildAndReport makes on every path; manual retries skip
     * onRecoveryStarted.
     */
    fun recover(automatic: Boolean) {
        if (released) return
        val recovery = recovery
        val name = getModelName()
        if (!recovery.closed.compareAndSet(false, true)) {
            Logger5.debug(TAG, "deepspeech recovery already in flight; it owes the resolution, not this call")
            return
        }
        if (automatic) {
            recovery.source()?.onRecoveryStarted(
                modelName = name,
                category = CATEGORY_NOT_INSTALLED,
                autoDownload = true,
            )
        }
        AppScopes.defaultScope.launch(IoDispatcher2) {
            rebuildAndReport()
        }
    }

    override fun feed(data: ByteArray, offset: Int, length: Int) {
        if (released || length <= 0) return
        // While a rebuild or release holds the flag, the frame is dropped rather than waited on,
        // so the caller never blocks.
        if (isFeeding.compareAndSet(false, true)) {
            stallTickSeconds = (length / 2.0) / SAMPLE_RATE_HZ
            // ds 喂帧无命令类型参数，传空表
            MatcherNativeBridge.nativeRecognizeSpeech(
                data,
                offset,
                length,
                NO_COMMAND_TYPES,
                0
            )
            isFeeding.set(false)
        } else {
            Logger5.warn(TAG, "Matcher released! Abort audio feed")
        }
    }

    override fun getStallStatus(): StallStatus2 {
        if (released) return StallStatus2(stalled = false, sinceSeconds = 0.0)
        val stallCount = MatcherNativeBridge.nativeGetContinuousStallCount()
        // Example: 5 consecutive stalls after 0.08 s frames give 0.4 s; before any feed, the
        // nominal 0.08 s tick applies.
        return StallStatus2(stalled = stallCount > 0, sinceSeconds = stallCount * stallTickSeconds)
    }

    /**
     * ds 不识别命令，占位 no-op
     */
    fun nativeOnCommandRecognized(commandMatchType: Int, timestampMs: Long) {}

    fun nativeOnSpeechRecognized(result: String, scriptMatchIndex: Int) {
        Logger5.verboseFormat(
            TAG,
            "nativeOnSpeechRecognized result [%d]: %s",
            scriptMatchIndex,
            result
        )
        // A negative index means no script match and is ignored; otherwise the model index becomes
        // a script character index before it reaches the listener.
        if (scriptMatchIndex >= 0) listener.get()?.onScriptMatched(projection.toCharIndex(scriptMatchIndex))
    }

    override fun release() {
        if (released) return
        // Set before waiting, so feed and the setters already return early. The isFeeding flag
        // taken below is kept, so no rebuild can run afterwards.
        released = true
        Logger5.debug(TAG, "Release the deepspeech script matcher")
        while (!isFeeding.compareAndSet(false, true)) {
            Logger5.warn(TAG, "Active feeding. Defer the release")
            try {
                Thread.sleep(10)
            } catch (e: InterruptedException) {
                Logger5.error(TAG, "Thread.sleep InterruptedException", e)
            }
        }
        MatcherNativeBridge.nativeDeleteMatcher()
    }

    override fun reset() {
        if (released) return
        Logger5.debug(TAG, "Reset the deepspeech script matcher")
        MatcherNativeBridge.nativeResetMatcher()
    }

    /**
     * Starts a manual recovery on the IO dispatcher; it stops early if a recovery is already in
     * flight.
     */
    override fun retry() {
        if (released) return
        AppScopes.defaultScope.launch(IoDispatcher2) {
            recover(automatic = false)
        }
    }

    override fun setMatchRange(startScriptIndex: Int, endScriptIndexInclusive: Int) {
        if (released) return
        // The raw range is stored before mapping, so a rebuild replays what the caller asked for
        // even when it maps to nothing now.
        lastRange = startScriptIndex..endScriptIndexInclusive
        // 空区间搜索长度取 0；映射不到对齐文本时保留当前前沿
        val match_count = if (endScriptIndexInclusive < startScriptIndex) {
            0
        } else {
            resolveMatchCount(startScriptIndex, endScriptIndexInclusive)
        }
        if (match_count == null) {
            Logger5.warnFormat(
                TAG,
                "Match range %d..%d resolves to no host text; keeping the current look-ahead",
                startScriptIndex,
                endScriptIndexInclusive
            )
            return
        }
        // On Camera the length is capped by the engine default: with a look-ahead of 40 and 120
        // pronounceable characters, 40 is set. Elsewhere, or when the engine reports 0, the full
        // count is used.
        MatcherNativeBridge.nativeSetMatchSearchLength(
            if (surface == ContextHolder2.Camera && engineLookAhead > 0) {
                minOf(match_count, engineLookAhead)
            } else {
                match_count
            }
        )
    }

    override fun setMatchStartIndex(index: Int) {
        if (released) return
        lastStartIndex = index
        // Prefers the mapped line end, falls back to the line start, and sends nothing if neither
        // maps; lastStartIndex is kept either way for replay.
        val modelPosition = projection.findLineEnd(index) ?: projection.findLineStart(index) ?: return
        MatcherNativeBridge.nativeSetMatchStartIndex(modelPosition)
    }

    override fun stop() {
        if (released) return
        Logger5.debug(TAG, "Stop the deepspeech script matcher")
        MatcherNativeBridge.nativeStopMatcher()
    }

    override fun switchRecognitionModelType(modelType: AsrModelType) {
        if (released) return
        // The choice is kept for rebuilds, and native gets the Reverb ordinal or the Default
        // ordinal, since every other type collapses to Default.
        currentModelType = modelType
        MatcherNativeBridge.nativeSwitchModel(
            modelType.let { if (it == AsrModelType.Reverb) it else AsrModelType.Default }.ordinal
        )
    }
}
