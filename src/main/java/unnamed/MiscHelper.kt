/*
 * Gathers many unrelated small behaviours behind one class whose byte kind selects the branch
 * taken by toString, install and transform; the companion keeps ready-made instances for ten
 * kinds. The interface methods supply constants, a float-ratio combiner, horizontal arrangement
 * and pipeline hooks. The companion also builds calendar item styles, normalizes titles, opens the
 * video preview screen and checks package signatures. initRightly and reportHitSubTask share the
 * companion fields rightlyPrefs and rightlyClass, so initRightly must run first; otherwise
 * reportHitSubTask reads no full-report flag and sends nothing.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Rect
import android.util.Log
import androidx.compose.ui.window.PopupLayout
import com.google.android.material.R
import com.rennovel.vlogger.android.aiavatar.videopreview.view.AiAvatarVideoPreviewActivity
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3

/**
 * kind is fixed at construction and is the only per-instance state; any method that branches on it
 * uses its default branch for kinds it does not name.
 */
class MiscHelper(val kind: Byte) :
    LayoutArranger,
    Transformer3,
    Labeled,
    ColorRef,
    Transformer4,
    LayoutCallback2,
    FloatReducer,
    LongCombiner,
    PopupLayoutListener,
    ShutdownHandle {

    constructor(useCase: ImageCaptureUseCase) : this(21)

    constructor(utils: SystemUtils, prefs: ResHubPrefs) : this(25)

    override fun getNaN(): Float = Float.NaN

    /**
     * Casts without converting: null passes through, a ByteArray is returned as is, and any other
     * type throws ClassCastException.
     */
    override fun apply(obj: Any?): Any? {
        return obj as ByteArray?
    }

    override fun getZero(): Float = 0f

    override fun getDefaultDuration(): Long = ColorValue.unspecified

    // Ratio of the two low 32-bit floats, packed into both halves of the result
    override fun combine(base: Long, value: Long): Long {
        // Example: if the low half of base holds the bits of 2.0f and the low half of value holds
        // 6.0f, num is 3.0f and both halves of the result carry its bits. The high halves of the
        // inputs are ignored, and a zero base gives Infinity or NaN under IEEE rules.
        val num = Float.fromBits((value and 4294967295L).toInt()) / Float.fromBits((base and 4294967295L).toInt())
        // The second term masks the sign-extended Long back to 32 bits so that it cannot overwrite
        // the high half.
        return (num.toRawBits().toLong() shl 32) or (num.toRawBits().toLong() and 4294967295L)
    }

    override fun getTextStyle(): PaintSource? = null

    override fun isShutdown(): Boolean = true

    /**
     * Any direction other than LayoutDir.Ltr passes true as the last argument; arrangeFixed below
     * always passes false.
     */
    override fun layout(density: DensityScale, size: Int, sizes: IntArray, layoutDirection: LayoutDir, outPositions: IntArray) {
        if (layoutDirection === LayoutDir.Ltr) ArrangementDefaults.arrange(size, sizes, outPositions, false)
        else ArrangementDefaults.arrange(size, sizes, outPositions, true)
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 14 has a fixed name; every other kind falls back to the default Object
            // text.
            14.toByte() -> "Arrangement#Center"
            else -> super.toString()
        }
    }

    override fun getLabel(): String = "expected an Int value"

    /**
     * Kind 1 adds an ObservableContent phase to the request pipeline, kind 6 adds BeforeReceive to
     * the receive pipeline, and every other kind hooks the existing response phase. In every
     * branch the lambda must be a three-argument function, or the cast throws.
     */
    override fun install(host: PipelineHost, lambda: SuspendLambda) {
        when (kind) {
            1.toByte() -> {
                val lambdaFn = lambda as Function3<Any?, Any?, Any?, Any?>
                val newPhase = RemoteFetchRequest("ObservableContent", 5)
                val pipeline = host.requestPipeline
                pipeline.insertPhaseAfter(TraceStage.requestAnchor, newPhase)
                pipeline.intercept(newPhase, ContentHook(lambdaFn, null, 0))
            }
            6.toByte() -> {
                val lambdaFn = lambda as Function3<Any?, Any?, Any?, Any?>
                val newPhase = RemoteFetchRequest("BeforeReceive", 5)
                val pipeline = host.receivePipeline
                val anchor = TraceStage.receiveAnchor
                // If hasPhase reports the phase as present, the insertion is skipped but another
                // interceptor is still registered. Adding at the anchor's index puts the new phase
                // before the anchor: [A, anchor, C] becomes [A, BeforeReceive, anchor, C].
                if (!pipeline.hasPhase(newPhase)) {
                    val index = pipeline.findPhaseIndex(anchor)
                    // A missing anchor aborts with CodedException before anything is added or
                    // intercepted.
                    if (index == -1) throw CodedException("Phase $anchor was not registered for this pipeline", 3)
                    pipeline.phases.add(index, PhaseSlot(newPhase, PhaseOrder()))
                }
                pipeline.intercept(newPhase, ReceiveHook(lambdaFn, null, 0))
            }
            else -> {
                val lambdaFn = lambda as Function3<Any?, Any?, Any?, Any?>
                host.responsePipeline.intercept(TraceStage.responsePhase, LaunchBlock(lambdaFn, null, 4))
            }
        }
    }

    override fun arrangeFixed(density: DensityScale, size: Int, sizes: IntArray, outPositions: IntArray) {
        ArrangementDefaults.arrange(size, sizes, outPositions, false)
    }

    override fun isVertical(): Boolean = false

    /**
     * Kind 2 only casts to HttpBody; every other kind reads the whole body as a string and
     * converts it to a single Char.
     */
    override fun transform(obj: Any?): Any? {
        return when (kind) {
            2.toByte() -> obj as HttpBody?
            else -> {
                val body = (obj as HttpBody).string()
                // Example: body "x" gives 'x'; body "xy" has length 2, which is reported to
                // UnknownFieldHandler, and the branch then yields null if that call returns.
                if (body.length == 1) body[0]
                else {
                    UnknownFieldHandler.reportInvalidLength(body.length, "Expected body of length 1 for Character conversion but was ")
                    null
                }
            }
        }
    }

    /**
     * Reloads titles, keywords, stickers and audio in that order, then refreshes the view model.
     * The counts are read only afterwards, so the log line describes the reloaded project.
     */
    suspend fun reloadPackagingTemplate(viewModel: VideoPlayerViewModel) {
        viewModel.canvasController.reloadTitles()
        viewModel.audioCoordinator.reloadKeywords()
        viewModel.stickerController.reloadStickers()
        viewModel.packagingState.reloadAudio()

        VideoPlayerViewModel.refreshState(viewModel, null, 3)

        // A null current value counts as zero titles or keywords.
        val titleCount = viewModel.canvasController.titles.currentValue()?.size ?: 0
        val songCount = viewModel.audioCoordinator.keywords.currentValue()?.size ?: 0
        val pasterCount = viewModel.stickerController.stickers.size
        val attachmentCount = viewModel.packagingState.audioTracks.size
        val summary = "工程重载完成：标题 $titleCount 条、关键字 $songCount 条、贴纸 $pasterCount 张、音频 $attachmentCount 条"
        Log.d("packaging_template_apply", summary)
    }

    override fun shutdown() {}

    fun onPopupPositionChanged(layout: PopupLayout, x: Int, y: Int) {}

    /**
     * Never fetches: each call passes a ConfigException with the message Unsupported to the
     * fetcher's error callback.
     */
    override fun fail(fetcher: OaidFetcher) {
        fetcher.onOaidError(ConfigException("Unsupported"))
    }

    /**
     * Runs setup once, guarded by rightlyPrefs: the first call that finds it null stores
     * setting.storage there, and later calls only log and return. A failed class lookup is logged,
     * rightlyClass keeps its previous value, and storage is still assigned, so the lookup is not
     * retried. If setting.storage is null, the guard stays open.
     */
    fun initRightly(setting: RDeliverySetting) {
        synchronized(this@MiscHelper) {
            if (rightlyPrefs != null) {
                setting.logger?.logIfEnabled(LogTagProvider.buildTag("RDelivery_RightlyHelper", setting.id), "init return for already initialed", setting.logEnabled)
                return
            } else {
                setting.logger?.logIfEnabled(LogTagProvider.buildTag("RDelivery_RightlyHelper", setting.id), "init", true)
            }
            try { rightlyClass = Class.forName("com.tencent.qmethod.monitor.PMBridage") } catch (e: ClassNotFoundException) {
                setting.logger?.logIfEnabled(LogTagProvider.buildTag("RDelivery_RightlyHelper", setting.id), "init error", true)
            }
            rightlyPrefs = setting.storage
        }
    }

    companion object {
        val ELEVEN = MiscHelper(11)
        val EIGHT = MiscHelper(8)
        val ONE = MiscHelper(1)
        val FIVE = MiscHelper(5)
        val THREE = MiscHelper(3)
        val TWO = MiscHelper(2)
        val TWENTY_EIGHT = MiscHelper(28)
        val SIX = MiscHelper(6)
        val SEVEN = MiscHelper(7)
        val NINE = MiscHelper(9)
        val lock = SharedLock()
        var instance: MiscHelper? = null
        /**
         * Null until initRightly has run; while it is null, reportHitSubTask treats full reporting
         * as off.
         */
        var rightlyPrefs: CaptionTrackHost? = null
        /**
         * Set only by a successful lookup in initRightly; reportHitSubTask sends tags only when it
         * is non-null.
         */
        var rightlyClass: Class<*>? = null

        /**
         * Requires a non-zero style resource, reads the MaterialCalendarItem attributes and
         * recycles the TypedArray before returning a kind-15 instance. The four insets default to
         * 0 and must each be non-negative; they are checked after recycling because their values
         * were already copied into rect.
         */
        fun fromStyleRes(context: Context, styleRes: Int): MiscHelper {
            CaptionComposables.checkNotEmpty(
                "Cannot create a CalendarItemStyle with a styleResId of 0",
                styleRes != 0
            )
            val obtainStyledAttributes = context.obtainStyledAttributes(
                styleRes,
                R.styleable.MaterialCalendarItem
            )
            val rect = Rect(
                obtainStyledAttributes.getDimensionPixelOffset(
                    R.styleable.MaterialCalendarItem_android_insetLeft,
                    0
                ), obtainStyledAttributes.getDimensionPixelOffset(
                    R.styleable.MaterialCalendarItem_android_insetTop,
                    0
                ), obtainStyledAttributes.getDimensionPixelOffset(
                    R.styleable.MaterialCalendarItem_android_insetRight,
                    0
                ), obtainStyledAttributes.getDimensionPixelOffset(
                    R.styleable.MaterialCalendarItem_android_insetBottom,
                    0
                )
            )
            StyledResources.readColorStateList(
                context, obtainStyledAttributes, R.styleable.MaterialCalendarItem_itemFillColor
            )
            StyledResources.readColorStateList(
                context, obtainStyledAttributes, R.styleable.MaterialCalendarItem_itemTextColor
            )
            StyledResources.readColorStateList(context, obtainStyledAttributes, R.styleable.MaterialCalendarItem_itemStrokeColor)
            obtainStyledAttributes.getDimensionPixelSize(
                R.styleable.MaterialCalendarItem_itemStrokeWidth, 0
            )
            ShapeStyles.fromAttributes(
                context, obtainStyledAttributes.getResourceId(
                    R.styleable.MaterialCalendarItem_itemShapeAppearance, 0
                ), obtainStyledAttributes.getResourceId(
                    R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0
                ), FixedFloatProvider(0f)
            ).build()
            obtainStyledAttributes.recycle()
            val style = MiscHelper(15)
            CaptionComposables.checkNonNegative(rect.left)
            CaptionComposables.checkNonNegative(rect.top)
            CaptionComposables.checkNonNegative(rect.right)
            CaptionComposables.checkNonNegative(rect.bottom)
            return style
        }

        /**
         * Markdown content in non-full mode gives compact text of at most 15 characters with all
         * whitespace removed. Otherwise the cleaned title is kept, and the content is used only
         * when the title is blank. Example, if cleaning leaves plain text unchanged: "Hello world
         * this is long" becomes "Helloworldthisislong" (20 characters), cut to "Helloworldthisi".
         */
        fun normalizeTitle(text: String, originalMarkdown: String, useMarkdown: Boolean, isFullReal: Boolean): String {
            // Whitespace runs, newlines included, collapse to one space: "A \n  B" becomes "A B".
            val cleanedTitle = ContentTextExtractor.cleanMarkdown(text).replace(Regex("\\s+"), " ").trim()
            val effectiveContent = (if (useMarkdown) ContentTextExtractor.toPlainText(originalMarkdown) else ContentTextExtractor.cleanMarkdown(originalMarkdown)).trim()

            // 完整版模式：过滤所有空格，最多15字，内容为空则降级到 cleanedTitle
            if (useMarkdown && !isFullReal) {
                val base = effectiveContent.ifBlank { cleanedTitle }
                val cleanedBase = ContentTextExtractor.cleanMarkdown(base).filter { !it.isWhitespace() }
                if (cleanedBase.length <= 15) return cleanedBase
                return cleanedBase.substring(0, 15)
            }

            // 其他情况：折叠连续空格为单个空格，保留 cleanedTitle；
            // cleanedTitle 为空则降级到 effectiveContent（过滤所有空格，最多15字）
            if (cleanedTitle.isBlank()) {
                // take(15) cuts text the same way as the substring above and leaves shorter text
                // whole.
                return ContentTextExtractor.cleanMarkdown(effectiveContent).filter { !it.isWhitespace() }.take(15)
            }
            return cleanedTitle
        }

        /**
         * Matches the code without regard to case and returns the first matching entry in
         * declaration order, or null if none matches.
         */
        fun findByCode(code: String): LanguageCode? {
            return LanguageCode.values().find { it.code.equals(code, ignoreCase = true) }
        }

        /**
         * Passes each argument as an extra under its own parameter name. Nullable values are put
         * even when null, so the screen finds the key holding null.
         */
        fun startPreview(
            context: Context,
            dbId: String,
            taskId: String?,
            videoThumbnailUrl: String?,
            previewUrl: String?,
            downloadUrl: String,
            videoType: String?,
            canRetry: Boolean = false,
            bgReplacementStatus: String? = null,
            errorCode: String? = null
        ) {
            val intent = Intent(context, AiAvatarVideoPreviewActivity::class.java).apply {
                putExtra("dbId", dbId)
                putExtra("taskId", taskId)
                putExtra("videoThumbnailUrl", videoThumbnailUrl)
                putExtra("previewUrl", previewUrl)
                putExtra("downloadUrl", downloadUrl)
                putExtra("videoType", videoType)
                putExtra("canRetry", canRetry)
                putExtra("bgReplacementStatus", bgReplacementStatus)
                putExtra("errorCode", errorCode)
            }
            context.startActivity(intent)
        }

        /**
         * Returns null when the signature array is missing or does not hold exactly one signature.
         * Otherwise it wraps that certificate's bytes in PackageSignature and returns the first
         * candidate equal to it under ==.
         */
        fun matchSignature(info: PackageInfo, vararg candidates: KnownSignature): KnownSignature? {
            val signatures = info.signatures ?: return null
            if (signatures.size != 1) {
                Log.w("GoogleSignatureVerifier", "Package has more than one signature.")
                return null
            }
            val dgVerifier = PackageSignature(signatures[0].toByteArray())
            for (i in candidates.indices) {
                val candidate = candidates[i]
                if (candidate == dgVerifier) {
                    return candidates[i]
                }
            }
            return null
        }

        /**
         * For any package other than the two names, the signature is checked against every entry
         * of TrustedSignatures.all. For those two names, it is checked against every entry only
         * when the application flags share a bit with mask 129, and otherwise only against the
         * first entry. A null info or a null signature array gives false.
         */
        fun isGooglePackage(info: PackageInfo?): Boolean {
            if (info == null) return false
            val matchedSignature = if ("com.android.vending" != info.packageName && "com.google.android.gms" != info.packageName) {
                true
            } else {
                val applicationInfo = info.applicationInfo
                applicationInfo != null && (applicationInfo.flags and 129) != 0
            }
            if (info.signatures == null) return false
            return if (matchedSignature) matchSignature(info, *TrustedSignatures.all) != null else matchSignature(info, TrustedSignatures.all[0]) != null
        }

        /**
         * Finds the stored tag for this entry, works out whether full reporting is on, and passes
         * both, with time, to the bridge's static appendTag through reflection. Nothing is sent if
         * no tag matches or the bridge class was not loaded.
         */
        fun reportHitSubTask(entry: ResEntry, time: Long, setting: RDeliverySetting) {
            val rightlyCache = ReflectionHelper.storage
            var value = rightlyCache?.getString("HitSubTaskTagKey_${setting.buildCacheKey()}", "")
            if (value == null) value = ""
            val entryKey = entry.key
            var tag: String? = null
            // The stored value is a '|'-separated list, and the first item that starts with the
            // entry key plus '_' wins. Example: "a_1|b_2" with key b gives "b_2", while "ab_3"
            // would not match key a.
            for (item in value.split("|")) {
                if (item.startsWith("${entryKey}_")) {
                    tag = item
                    break
                }
            }
            val settingId = setting.id
            val prefs = rightlyPrefs
            var fullReport = false
            if (prefs != null) {
                // A read or parse failure is logged and leaves fullReport false.
                try {
                    val fullReportValue = prefs.getString("key_rightly_full_report_$settingId", false.toString())
                    fullReport = java.lang.Boolean.parseBoolean(fullReportValue!!)
                } catch (e: Throwable) {
                    setting.logger?.logError(LogTagProvider.buildTag("RDelivery_RightlyHelper", settingId), "getAdjustedRightlyFullReportValue err", e)
                }
            }
            val turnOnTimeKey = "key_rightly_full_report_turn_on_time_$settingId"
            val turnOnPrefs = rightlyPrefs
            // Without prefs, turnOnTime is 0, and a turn-on time of 0 disables the one-day cut-off
            // below.
            val turnOnTime = if (turnOnPrefs != null) turnOnPrefs.getLong(turnOnTimeKey) else 0L
            val now = System.currentTimeMillis()
            // Full reporting switches itself off one day after it was turned on
            if (fullReport && turnOnTime > 0 && now - turnOnTime > 86400000) {
                // Example: if it was turned on at 1,000 ms and now is 86,401,001 ms, the gap
                // exceeds the limit and false is sent; only this call's value changes, because
                // nothing is written back here.
                setting.logger?.logIfEnabled(LogTagProvider.buildTag("RDelivery_RightlyHelper", settingId), "getAdjustedRightlyFullReportValue adjust to false", setting.logEnabled)
                fullReport = false
            }
            if (tag != null && rightlyClass != null) {
                val bridge = rightlyClass
                if (bridge != null) {
                    // The type array lists String, primitive boolean and primitive long, in the
                    // same order as the arguments tag, fullReport and time.
                    val boolStr = arrayOf(String::class.java, Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    ReflectionHelper.invokeStatic(bridge, "appendTag", boolStr, arrayOf(tag, fullReport, time), setting.logger)
                }
            }
        }
    }
}
