/*
 * Packs six untyped slots and a type byte into one object that serves one of many roles: view
 * binding, HTTP request, service and converter lookup, caption segmentation and trimming, dialect
 * rechecks, transcode listening, camera metering setup, speech event relay, upload worker
 * provisioning, transport event building and AppCompat tinting. Each secondary constructor fills
 * the slots for one role and fixes the byte. Each role's methods cast the slots back to the types
 * that constructor stored. Some roles keep state across calls: segmented captions saved for later
 * trim results, a lazily parsed cache policy, and a replaced surface and error listener per
 * metering session.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.SurfaceTexture
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Size
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.R as AppcompatR
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.baidu.speech.core.ASREngine
import com.google.android.material.button.MaterialButton
import com.rennovel.alignment.AlignmentNativeBridge
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.clip.entity.asr.Sentence
import com.rennovel.vlogger.android.clip.entity.asr.TrimmablePhrase
import com.rennovel.vlogger.android.clip.entity.project.TrimmableCaption
import com.rennovel.vlogger.android.clip.entity.project.TrimmableLine
import com.rennovel.vlogger.android.cloudspace.VideoTaskError
import com.rennovel.vlogger.android.cloudspace.VideoTaskState
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import com.rennovel.vlogger.android.tedit.model.Subtitle
import java.io.File
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.Collections
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

/**
 * Shared holder whose six slots are interpreted according to [type].
 */
class SharedStateHolder2(@JvmField val type: Byte) :
    TranscodeListener, RootViewBinding, SpeechEventManager, SpeechEventListener, InstanceProvider {

    /**
     * First slot: for example the URL for kind 15, the root view for kinds 7 to 9, the caption
     * trim state for kind 14, the owner for kind 4, or the surface created by createSessionConfig
     * for kind 0.
     */
    @JvmField
    var primaryMap: Any? = null

    /**
     * Second slot: for example the HTTP method for kind 15, the dialect detector for kind 3, the
     * lock object for kind 4, the snapshot LiveValue for kind 14, and the listener list that
     * speech methods synchronize on.
     */
    @JvmField
    var secondaryMap: Any? = null

    /**
     * Third slot: for example the request headers for kind 15, the transcode LiveValue for kind 5,
     * the metering use case config for kind 0, or the speech engine; kind 14 aliases it to the
     * second slot.
     */
    @JvmField
    var tertiaryMap: Any? = null

    /**
     * Fourth slot: for example the request body for kind 15, the converter factory list for kind
     * 16, the selected metering Size for kind 0, or the last segmented captions for kind 14 once
     * segmentCaptions has run.
     */
    @JvmField
    var quaternaryMap: Any? = null

    /**
     * Fifth slot: for example the tags map for kind 15, the call adapter factory list for kind 16,
     * the trim-result LiveValue for kind 14, the transcode task for kind 5, or the buffered speech
     * frames.
     */
    @JvmField
    var quinaryMap: Any? = null

    /**
     * Sixth slot: for example the cached cache policy for kind 15, the main-thread Handler for
     * kind 13, the current session error listener for kind 0, or the metadata map read by
     * putMetadata and build.
     */
    @JvmField
    var senaryMap: Any? = null

    /**
     * Kind 19 tracker event: device and app come from their current instances, user and network
     * are created fresh on each construction, and toString prints all six in this slot order.
     */
    constructor(detail: TrackerEventDetail, env: TrackerEventEnv) : this(19) {
        primaryMap = TrackerEventDevice.current
        secondaryMap = TrackerEventApp.current
        tertiaryMap = TrackerEventUser.create()
        quaternaryMap = env
        quinaryMap = TrackerEventNetwork.create()
        senaryMap = detail
    }

    /**
     * Fills all six slots positionally with any kind; the inflate helpers use it with kinds 7, 8
     * and 9, storing the root view first so getRoot can find it.
     */
    constructor(
        primary: Any?,
        secondary: Any?,
        tertiary: Any?,
        quaternary: Any?,
        quinary: Any?,
        senary: Any?,
        kind: Byte
    ) : this(kind) {
        primaryMap = primary
        secondaryMap = secondary
        tertiaryMap = tertiary
        quaternaryMap = quaternary
        quinaryMap = quinary
        senaryMap = senary
    }

    /**
     * Kind 15 request. The sixth slot is left null, so the first cacheControl call parses the
     * headers and caches the result there.
     */
    constructor(url: RequestUrl, method: String, headers: RequestHeaders?, body: RequestPayload?, tags: Map<*, *>) : this(15) {
        primaryMap = url
        secondaryMap = method
        tertiaryMap = headers
        quaternaryMap = body
        quinaryMap = tags
    }

    /**
     * Kind 14 caption trimming. The third slot aliases the snapshot LiveValue in the second slot,
     * and the sixth aliases the trim LiveValue in the fifth. The fourth starts as an empty list
     * and segmentCaptions later replaces it with the segmented captions that applyTrimResult
     * marks.
     */
    constructor(trimState: CaptionTrimState?) : this(14) {
        primaryMap = trimState
        secondaryMap = LiveValue()
        tertiaryMap = secondaryMap
        quaternaryMap = emptyList<Any?>()
        quinaryMap = LiveValue()
        senaryMap = quinaryMap
    }

    /**
     * Kind 3 dialect recheck: a prompter, a detector, a flag supplier and three suspend callbacks
     * that recheckDialect and silentRecheckDialect read back from these slots.
     */
    constructor(
        prompter: DialectPrompter?,
        detector: DialectDetector,
        detectionEnabled: () -> Boolean,
        loadLanguageInfo: suspend (Long) -> ProjectLanguageInfo?,
        isDialectReady: suspend (SpeechDialect) -> Boolean,
        downloadDialect: suspend (SpeechDialect) -> Boolean
    ) : this(3) {
        primaryMap = prompter
        secondaryMap = detector
        tertiaryMap = detectionEnabled
        quaternaryMap = loadLanguageInfo
        quinaryMap = isDialectReady
        senaryMap = downloadDialect
    }

    /**
     * Kind 4 session bookkeeping. The second slot is a private lock object guarding three
     * insertion-ordered sets that keep duplicates out. The callback in the sixth slot is handed
     * this holder before the owner is stored.
     */
    constructor(owner: SessionOwner?) : this(4) {
        secondaryMap = Any()
        tertiaryMap = LinkedHashSet<Any?>()
        quaternaryMap = LinkedHashSet<Any?>()
        quinaryMap = LinkedHashSet<Any?>()
        senaryMap = SessionStateCallback(this)
        primaryMap = owner
    }

    /**
     * Kind 1 AppCompat tint tables. getTintList consults the drawable id arrays in the second,
     * fifth and sixth slots to pick a tint by membership.
     */
    constructor() : this(1) {
        primaryMap = intArrayOf(
            AppcompatR.drawable.abc_textfield_search_default_mtrl_alpha,
            AppcompatR.drawable.abc_textfield_default_mtrl_alpha,
            AppcompatR.drawable.abc_ab_share_pack_mtrl_alpha
        )
        secondaryMap = intArrayOf(
            AppcompatR.drawable.abc_ic_commit_search_api_mtrl_alpha,
            AppcompatR.drawable.abc_seekbar_tick_mark_material,
            AppcompatR.drawable.abc_ic_menu_share_mtrl_alpha,
            AppcompatR.drawable.abc_ic_menu_copy_mtrl_am_alpha,
            AppcompatR.drawable.abc_ic_menu_cut_mtrl_alpha,
            AppcompatR.drawable.abc_ic_menu_selectall_mtrl_alpha,
            AppcompatR.drawable.abc_ic_menu_paste_mtrl_am_alpha
        )
        tertiaryMap = intArrayOf(
            AppcompatR.drawable.abc_textfield_activated_mtrl_alpha,
            AppcompatR.drawable.abc_textfield_search_activated_mtrl_alpha,
            AppcompatR.drawable.abc_cab_background_top_mtrl_alpha,
            AppcompatR.drawable.abc_text_cursor_material,
            AppcompatR.drawable.abc_text_select_handle_left_mtrl,
            AppcompatR.drawable.abc_text_select_handle_middle_mtrl,
            AppcompatR.drawable.abc_text_select_handle_right_mtrl
        )
        quaternaryMap = intArrayOf(
            AppcompatR.drawable.abc_popup_background_mtrl_mult,
            AppcompatR.drawable.abc_cab_background_internal_bg,
            AppcompatR.drawable.abc_menu_hardkey_panel_mtrl_mult
        )
        quinaryMap = intArrayOf(
            AppcompatR.drawable.abc_tab_indicator_material,
            AppcompatR.drawable.abc_textfield_search_material
        )
        senaryMap = intArrayOf(
            AppcompatR.drawable.abc_btn_check_material,
            AppcompatR.drawable.abc_btn_radio_material,
            AppcompatR.drawable.abc_btn_check_material_anim,
            AppcompatR.drawable.abc_btn_radio_material_anim
        )
    }

    /**
     * Kind 16 service setup. The first slot gets a fresh concurrent map. The factory lists in the
     * fourth and fifth slots are searched by the converter and call adapter lookups.
     */
    constructor(
        callFactory: HttpCallFactory?,
        baseUrl: RequestUrl?,
        converterFactories: List<*>?,
        callAdapterFactories: List<*>?,
        callbackExecutor: Executor?
    ) : this(16) {
        primaryMap = ConcurrentHashMap<Any?, Any?>()
        secondaryMap = callFactory
        tertiaryMap = baseUrl
        quaternaryMap = converterFactories
        quinaryMap = callAdapterFactories
        senaryMap = callbackExecutor
    }

    /**
     * Kind 13. The main-looper Handler in the sixth slot is what runOnMainThread posts to from
     * background threads.
     */
    constructor(
        first: Function0<*>?,
        second: Function1<*, *>?,
        third: Function0<*>?,
        fourth: Function1<*, *>?,
        fifth: Function1<*, *>?
    ) : this(13) {
        primaryMap = first
        secondaryMap = second
        tertiaryMap = third
        quaternaryMap = fourth
        quinaryMap = fifth
        senaryMap = Handler(Looper.getMainLooper())
    }

    /**
     * Kind 5 transcode listener. The LiveValue goes into the third slot and the output size into
     * the fourth, matching the casts in onStateChanged and onProgress2.
     */
    constructor(
        clip: ClipSource?,
        transcodedPath: String?,
        outputSize: Size?,
        liveState: LiveValue?,
        task: TranscodeTask?,
        outputPath: String?
    ) : this(5) {
        primaryMap = clip
        secondaryMap = transcodedPath
        quaternaryMap = outputSize
        tertiaryMap = liveState
        quinaryMap = task
        senaryMap = outputPath
    }

    /**
     * Kind 11: keeps the content source in the first slot and a shared placeholder instance in the
     * sixth.
     */
    constructor(source: ContentSource) : this(11) {
        primaryMap = source
        senaryMap = DefaultPlaceholder.instance
    }

    /**
     * Kind 0 metering session: picks the output size whose area best fits the preview, capped at
     * 307200, then builds the first capture session for it.
     */
    constructor(cameraInfo: CameraInfoCompat, display: DisplaySizeProvider, callback: MeteringCallback?) : this(0) {
        val sizeQuirk = OutputSizeQuirk()
        var smaller: Size? = null
        senaryMap = null
        tertiaryMap = MeteringUseCaseConfig()
        quinaryMap = callback
        var outputSizes: Array<Size>? = cameraInfo.streamConfigMap().outputSizes(34)
        val selected: Size
        if (outputSizes != null) {
            // The device-specific filter applies only when the quirk is present and both brand and
            // model match. It keeps sizes whose area is at least the quirk's minimum size.
            if (sizeQuirk.quirk != null && "Huawei".equals(Build.BRAND, ignoreCase = true)
                && "mha-l29".equals(Build.MODEL, ignoreCase = true)
            ) {
                val filtered = ArrayList<Size>()
                for (size in outputSizes) {
                    if (OutputSizeQuirk.AREA_COMPARATOR.compare(size, OutputSizeQuirk.MINIMUM_SIZE) >= 0) {
                        filtered.add(size)
                    }
                }
                outputSizes = filtered.toTypedArray()
            }
            // The list is backed by the array, so sorting it also orders the array walked below.
            val sortedSizes = outputSizes.asList()
            Collections.sort(sortedSizes, SharedComparator(11))
            val previewSize = display.previewSize()
            // The target area is the preview area, capped at 307200; Long math keeps large
            // previews from overflowing Int.
            val maxArea = Math.min(previewSize.width.toLong() * previewSize.height, 307200L)
            var found: Size? = null
            // Takes an exact area match, or the size just before the first larger one. With areas
            // 100, 200, 400 and a target of 300, it picks 200. If the first size is already
            // larger, or no size reaches the target, found stays null.
            for (size in outputSizes) {
                val area = size.width.toLong() * size.height
                if (area == maxArea) {
                    found = size
                    break
                }
                if (area > maxArea) {
                    if (smaller != null) {
                        found = smaller
                    }
                    break
                }
                smaller = size
            }
            // When no candidate was found, falls back to the first size of the sorted list.
            selected = found ?: sortedSizes[0]
        } else {
            CameraLog.warn("MeteringRepeating", "Can not get output size list.")
            // With no output size list, a zero size is used and passed on to the session setup.
            selected = Size(0, 0)
        }
        quaternaryMap = selected
        CameraLog.debug("MeteringRepeating", "MeteringSession SurfaceTexture size: $selected")
        // Must run last: createSessionConfig reads the size and config set above, and the sixth
        // slot was nulled earlier, so no earlier error listener is closed.
        secondaryMap = createSessionConfig()
    }

    /**
     * Kinds 6 to 9 cast the first slot to the root layout type their inflater stored. Every other
     * kind also casts to ConstraintLayout, which fails on a holder without a view.
     */
    override fun getRoot(): View = when (type.toInt()) {
        6 -> primaryMap as ConstraintLayout
        7 -> primaryMap as FrameLayout
        8 -> primaryMap as LinearLayout
        9 -> primaryMap as FrameLayout
        else -> primaryMap as ConstraintLayout
    }

    /**
     * Asks the user through the prompter. A dismissal or a failed download falls back via
     * DialectDetector.fallbackLanguage on the previous language. Otherwise it returns the chosen
     * dialect.
     */
    suspend fun recheckDialect(
        projectId: Long,
        checkDownloads: Boolean,
        previous: RecognitionLanguage
    ): RecognitionChoice {
        val result = (primaryMap as DialectPrompter).prompt(projectId, checkDownloads)
        // A dismissed prompt never triggers downloads and is logged with the reason "prompt
        // dismissed".
        if (result == DialectPromptDismissed) {
            val choice = toRecognitionChoice(DialectDetector.fallbackLanguage(previous))
            AppLog.info(
                LogTag.Script,
                "Cantonese recheck fell back to %s (%s, previous %s)",
                choice,
                "prompt dismissed",
                previous
            )
            return choice
        }
        // Only two prompt results are handled; any other result throws
        // NoWhenBranchMatchedException.
        if (result !is DialectPromptSelected) {
            throw NoWhenBranchMatchedException()
        }
        val dialect = result.dialect
        // Download checks run only when requested. A dialect already ready skips the download, and
        // a download returning false falls back and logs "download left".
        if (checkDownloads) {
            val isDialectReady = quinaryMap as suspend (SpeechDialect) -> Boolean
            if (!isDialectReady(dialect)) {
                val downloadDialect = senaryMap as suspend (SpeechDialect) -> Boolean
                if (!downloadDialect(dialect)) {
                    val choice = toRecognitionChoice(DialectDetector.fallbackLanguage(previous))
                    AppLog.info(
                        LogTag.Script,
                        "Cantonese recheck fell back to %s (%s, previous %s)",
                        choice,
                        "download left",
                        previous
                    )
                    return choice
                }
            }
        }
        AppLog.info(LogTag.Script, "Cantonese recheck: project %d -> %s", projectId, dialect)
        return DialectRecognition(dialect)
    }

    suspend fun silentRecheckDialect(
        projectId: Long,
        allowRecheck: Boolean,
        previous: RecognitionLanguage
    ): RecognitionChoice {
        // Reads the project's language info first. The detector runs only for a Chinese project
        // whose dialect is not confirmed and when rechecking is allowed.
        val isDialectReady = quinaryMap as suspend (SpeechDialect) -> Boolean
        val loadLanguageInfo = quaternaryMap as suspend (Long) -> ProjectLanguageInfo?
        val info = loadLanguageInfo(projectId)
        val language = info?.language ?: ProjectLanguage.Default
        // Early exit maps the language straight to a dialect: Chinese becomes Mandarin and English
        // becomes English. Any other language, including the Default used when no info loads,
        // throws NoWhenBranchMatchedException.
        if (info == null || info.dialectConfirmed || info.language != ProjectLanguage.Chinese || !allowRecheck) {
            val dialect = when (language) {
                ProjectLanguage.Chinese -> SpeechDialect.Mandarin
                ProjectLanguage.English -> SpeechDialect.English
                else -> throw NoWhenBranchMatchedException()
            }
            return DialectRecognition(dialect)
        }
        // The detection flag is read once and passed to the detector as well as into the log line.
        val detectionEnabled = (tertiaryMap as () -> Boolean)()
        val detector = secondaryMap as DialectDetector
        val projectKey = projectId.toString()
        val contentKey = info.contentKey
        // Readiness of both dialects is checked before detection so the result can be matched
        // against what is installed.
        val mandarinReady = isDialectReady(SpeechDialect.Mandarin)
        val cantoneseReady = isDialectReady(SpeechDialect.Cantonese)
        // Detector ordinals 0 and 2 both map to Mandarin and 1 maps to Cantonese. Each falls back
        // to the previous language's fallback when that dialect is not ready.
        val language2 = when (detector.detect(projectKey, contentKey, detectionEnabled).ordinal) {
            0 -> if (mandarinReady) RecognitionLanguage.MANDARIN else DialectDetector.fallbackLanguage(previous)
            1 -> if (cantoneseReady) RecognitionLanguage.CANTONESE else DialectDetector.fallbackLanguage(previous)
            2 -> if (mandarinReady) RecognitionLanguage.MANDARIN else DialectDetector.fallbackLanguage(previous)
            else -> throw NoWhenBranchMatchedException()
        }
        val choice = toRecognitionChoice(language2)
        AppLog.info(
            LogTag.Script,
            "Cantonese silent recheck: project %d -> %s (detection %s, previous %s)",
            projectId,
            choice,
            detectionEnabled,
            previous
        )
        return choice
    }

    /**
     * Splits captions into display lines no longer than maxLineLength, publishes a trim snapshot
     * and stores the result in the fourth slot for later applyTrimResult calls.
     */
    fun segmentCaptions(
        captions: ArrayList<TrimmableCaption>,
        projectId: Long,
        language: ProjectLanguage?,
        maxLineLength: Int
    ): List<TrimmableCaption> {
        val result: ArrayList<TrimmableCaption>
        // With a concrete project language, the whole caption list goes through the native
        // segmenter as JSON. A null or Default language takes the phrase-based path below.
        if (language != null && language != ProjectLanguage.Default) {
            // Any non-empty phrase text counts; captions made only of empty phrases are returned
            // unchanged.
            val hasText = captions.any { caption ->
                caption.lines.any { line -> line.phrases.any { it.text.length > 0 } }
            }
            if (hasText) {
                result = ArrayList()
                var decoded: Any? = null
                // On an encode failure the failure is logged and a null JSON string is passed to
                // the native call.
                val json: String? = try {
                    JsonFormats.standard.encode(ListElementSerializer(TrimmableCaption.serializer(), 0), captions)
                } catch (e: SerializationFailure) {
                    LogHelpers.logEncodeSerializationFailure(
                        "Failed to serialize ", List::class.java, " object to JSON: ", e, LogTag.Util
                    )
                    null
                } catch (e: IllegalArgumentException) {
                    LogHelpers.logEncodeArgumentFailure(
                        "Failed to serialize ", List::class.java, " object to JSON: ", e, LogTag.Util
                    )
                    null
                }
                val engine = AlignmentEngines.engine.value
                val langTag = language.langTag
                // The native call returns segmented captions as JSON in the same list format it
                // was given.
                val segmentedJson =
                    AlignmentNativeBridge.nativeSegmentTextToLine(engine.handle, json, 1, maxLineLength, langTag)
                try {
                    decoded = JsonFormats.standard.decode(
                        ListElementSerializer(TrimmableCaption.serializer(), 0),
                        segmentedJson
                    )
                } catch (e: SerializationFailure) {
                    LogMessages.logDecodeSerializationFailure(
                        LogMessages.build("Failed to deserialize ", List::class.java, " object from JSON >> ", segmentedJson, " <<: "),
                        e,
                        LogTag.Util
                    )
                } catch (e: IllegalArgumentException) {
                    LogMessages.logDecodeArgumentFailure(
                        LogMessages.build("Failed to deserialize ", List::class.java, " object from JSON >> ", segmentedJson, " <<: "),
                        e,
                        LogTag.Util
                    )
                }
                // If decoding fails, decoded stays null and the result stays an empty list.
                val decodedCaptions = decoded as List<TrimmableCaption>?
                if (decodedCaptions != null) {
                    result.addAll(decodedCaptions)
                }
            } else {
                // The input list itself is returned and stored, so later edits to it are seen
                // through the fourth slot.
                result = captions
            }
        } else {
            // Flattens each caption's lines into one phrase list, splits it at sentence breaks,
            // then cuts each group into lines using break offsets from the native segmenter.
            result = ArrayList()
            for (caption in captions) {
                val phrases = ArrayList<TrimmablePhrase>()
                for (line in caption.lines) {
                    phrases.addAll(line.phrases)
                }
                val breakRegex = Subtitle.sentenceBreakRegex
                // Split the phrases into groups ending at sentence breaks.
                val groups = ArrayList<List<TrimmablePhrase>>()
                // Example: phrases "Hi", "there." and "Bye" with the break regex matching "there."
                // give groups [Hi, there.] and [Bye].
                var groupStart = 0
                for ((index, phrase) in phrases.withIndex()) {
                    val next = index + 1
                    if (breakRegex.containsMatchIn(phrase.text)) {
                        groups.add(phrases.subList(groupStart, next))
                        groupStart = next
                    }
                    // At the last phrase, any phrases after the final break form a trailing group;
                    // if the last phrase itself matched, groupStart already equals next and
                    // nothing is added twice.
                    if (index == phrases.lastIndex && groupStart < next) {
                        groups.add(phrases.subList(groupStart, next))
                    }
                }
                for (group in groups) {
                    val text = group.joinToString("") { it.text }
                    val engine = AlignmentEngines.engine.value
                    // A null break array drops the whole group from the result.
                    val breaks = AlignmentNativeBridge.nativeSegmentTextToLine(engine.handle, text, maxLineLength)
                    if (breaks != null) {
                        var lineStart = 0
                        for (index in breaks.indices) {
                            val lineEnd: Int
                            if (index != breaks.lastIndex) {
                                // End the line after the first phrase whose running length passes the next break.
                                var end = lineStart
                                var length = 0
                                for ((phraseIndex, phrase) in group.withIndex()) {
                                    length += phrase.text.length
                                    // The running length restarts from the group's first phrase
                                    // each time. With phrase lengths 3, 4, 5 and breaks [0, 6],
                                    // the first line ends after phrase 2 (7 > 6) and the last line
                                    // takes the rest.
                                    if (length > breaks[index + 1]) {
                                        end = phraseIndex + 1
                                        break
                                    }
                                }
                                lineEnd = end
                            } else {
                                // The last break always closes the line at the end of the group.
                                lineEnd = group.size
                            }
                            // Empty ranges, such as when no phrase passes the break, are skipped
                            // rather than emitted as empty captions.
                            if (group.subList(lineStart, lineEnd).isNotEmpty()) {
                                result.add(
                                    TrimmableCaption(
                                        mutableListOf(TrimmableLine(group.subList(lineStart, lineEnd))),
                                        0,
                                        0
                                    )
                                )
                            }
                            lineStart = lineEnd
                        }
                    }
                }
            }
        }
        // Publishes the snapshot through the second slot's LiveValue and keeps the list for
        // applyTrimResult to mark trimmed phrases.
        val snapshot = (primaryMap as CaptionTrimState).buildSnapshot(projectId, result)
        (secondaryMap as LiveValue).update(snapshot)
        quaternaryMap = result
        return result
    }

    fun requestBodyConverter(
        type: Type?,
        parameterAnnotations: Array<Annotation>?,
        methodAnnotations: Array<Annotation>?
    ): BodyConverter {
        // Both null checks run before the search, so a missing type or method annotations fails
        // fast with a NullPointerException.
        Objects.requireNonNull(type, "type == null")
        Objects.requireNonNull(methodAnnotations, "methodAnnotations == null")
        val factories = quaternaryMap as List<ConverterFactory?>
        // The search starts just after the first null entry. With no null, indexOf gives -1 and
        // the search starts at 0; with a null at index 2 it starts at 3. The first non-null
        // converter wins.
        val start = factories.indexOf(null) + 1
        val size = factories.size
        for (index in start until size) {
            val converter = (factories[index] as ConverterFactory)
                .requestBodyConverter(type, parameterAnnotations, methodAnnotations, this)
            if (converter != null) {
                return converter
            }
        }
        // The error lists each factory class that was tried, one per line, in search order.
        val builder = StringBuilder("Could not locate RequestBody converter for ")
        builder.append(type)
        builder.append(".\n  Tried:")
        val count = factories.size
        for (index in start until count) {
            builder.append("\n   * ")
            builder.append((factories[index] as ConverterFactory).javaClass.name)
        }
        throw IllegalArgumentException(builder.toString())
    }

    fun responseBodyConverter(type: Type?, annotations: Array<Annotation>?): BodyConverter {
        Objects.requireNonNull(type, "type == null")
        Objects.requireNonNull(annotations, "annotations == null")
        val factories = quaternaryMap as List<ConverterFactory?>
        // Same search as requestBodyConverter, over the same fourth-slot list, asking each factory
        // for a response converter.
        val start = factories.indexOf(null) + 1
        val size = factories.size
        for (index in start until size) {
            val converter = (factories[index] as ConverterFactory).responseBodyConverter(type, annotations, this)
            if (converter != null) {
                return converter
            }
        }
        val builder = StringBuilder("Could not locate ResponseBody converter for ")
        builder.append(type)
        builder.append(".\n  Tried:")
        val count = factories.size
        for (index in start until count) {
            builder.append("\n   * ")
            builder.append((factories[index] as ConverterFactory).javaClass.name)
        }
        throw IllegalArgumentException(builder.toString())
    }

    fun runOnMainThread(function: () -> Unit) {
        // Runs inline when already on the main looper; otherwise queues the call on the
        // main-thread Handler in the sixth slot.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            function()
            return
        }
        (senaryMap as Handler).post { function() }
    }

    fun validateConverterFactories(type: Type?, annotations: Array<Annotation>?) {
        Objects.requireNonNull(type, "type == null")
        // Walks every entry from index 0 and only casts it; no converter is looked up or returned.
        val factories = quaternaryMap as List<*>
        val size = factories.size
        for (index in 0 until size) {
            // Every registered factory must be present; none supplies a string converter.
            factories[index] as ConverterFactory
        }
    }

    override fun onStateChanged(state: VideoTaskState, error: VideoTaskError) {
        // All slots are cast up front, so a holder of another kind fails here before any state
        // changes.
        val outputSize = quaternaryMap as Size
        val task = quinaryMap as TranscodeTask?
        val outputPath = senaryMap as String?
        val liveState = tertiaryMap as LiveValue
        val clip = primaryMap as ClipSource
        AppLog.debug(TranscodeQueue.logTag, "on transcode state updated : $state")
        when (state) {
            // On success the clip takes the transcoded path and size, listeners are told, and the
            // task leaves the pending queue.
            VideoTaskState.Finished -> {
                clip.transcodedPath = secondaryMap as String?
                clip.transcodedWidth = outputSize.width
                clip.transcodedHeight = outputSize.height
                liveState.update(TranscodeStateEvent(VideoTaskState.Finished, clip))
                val pending = TranscodeQueue.pendingTasks
                // The next queued task starts only if this task was really pending, others remain
                // and none of them is already transcoding.
                if (pending.remove(task) && !pending.isEmpty()) {
                    if (pending.any { it.currentState() == VideoTaskState.Transcoding }) {
                        return
                    }
                    TranscodeQueue.start(pending.first())
                }
            }
            VideoTaskState.Error -> {
                // On error, an explicit output file is deleted; without one, the clip's working
                // directory is removed recursively.
                if (outputPath != null) {
                    val file = File(outputPath)
                    if (file.exists()) {
                        file.delete()
                    }
                } else {
                    val path = clip.workingPath()
                    if (path != null) {
                        File(path).deleteRecursively()
                    }
                }
                // Failure is published before the task leaves the pending queue; no next task is
                // started on error.
                liveState.update(TranscodeFailedEvent(clip))
                TranscodeQueue.pendingTasks.remove(task)
            }
            else -> liveState.update(TranscodeStateEvent(state, clip))
        }
    }

    /**
     * Wraps the raw progress value with the clip from the first slot and publishes it through the
     * transcode LiveValue.
     */
    override fun onProgress2(progress: Float) {
        (tertiaryMap as LiveValue).update(TranscodeProgressEvent(progress, primaryMap as ClipSource))
    }

    fun putMetadata(key: String?, value: String?) {
        val metadata = senaryMap as HashMap<String?, String?>?
        if (metadata != null) {
            // Keys are overwritten, so the last value for a key wins; a missing map throws instead
            // of creating one.
            metadata[key] = value
            return
        }
        throw IllegalStateException("Property \"autoMetadata\" has not been set")
    }

    /**
     * Converts an analysis into trimmed time ranges on the caption trim state, publishes the
     * analysis, then marks matching phrases in the stored captions and republishes a snapshot.
     */
    fun applyTrimResult(analysis: TrimAnalysis) {
        val state = primaryMap as CaptionTrimState
        val segments = analysis.segments
        val selection = analysis.selection
        val durations = LinkedHashMap<Long?, Long?>()
        for (segment in segments) {
            for (word in segment.words) {
                val start = word.start
                // Maps each word start to its duration; when several words share a start, the
                // first one seen wins.
                if (durations[start] == null) {
                    durations[start] = word.duration
                }
            }
        }
        val selectedRanges = ArrayList<LongRange>()
        for (number in selection.starts) {
            val start = number.toLong()
            val duration = durations[start]
            // A start of 1000 with duration 250 yields 1000 until 1250. Starts with no known
            // duration are dropped.
            val range = if (duration != null) start until duration + start else null
            if (range != null) {
                selectedRanges.add(range)
            }
        }
        // Gap ranges are built the same way from their start and length, without the duration
        // lookup.
        val gapRanges = selection.gaps.map { gap -> gap.start until gap.length + gap.start }
        val items = analysis.collectItems()
        val starts = selectedRanges.map { it.first }
        state.rangeStarts = starts.toSet()
        state.extraRanges = gapRanges.toSet()
        // Selected ranges come first, then gaps; only the start of each range is used below to
        // mark phrases.
        state.allRanges = selectedRanges + gapRanges
        state.items = items
        (quinaryMap as LiveValue).update(analysis)
        val captions = quaternaryMap as List<TrimmableCaption>?
        if (captions != null) {
            val trimmedStarts = state.allRanges.map { it.first }
            for (caption in captions) {
                for (line in caption.lines) {
                    for (phrase in line.phrases) {
                        // A phrase is trimmed only when its start equals some range start exactly;
                        // overlapping without matching does not count.
                        phrase.trimmed = trimmedStarts.any { phrase.start == it }
                    }
                }
            }
            (secondaryMap as LiveValue).update(state.buildSnapshot(analysis.projectId, captions))
        }
    }

    override fun removeListener(listener: RemovableSpeechListener?) {
        // Locks on the listener list itself, the same monitor that addListener and the dispatch
        // loops use.
        synchronized(secondaryMap as ArrayList<*>) {
            (secondaryMap as ArrayList<Any?>).remove(listener)
        }
    }

    override fun get(): Any {
        // Each dependency comes from its own provider on every call, so every get builds a new
        // worker with a fresh shared clock.
        val context = (primaryMap as InstanceProvider).get() as Context
        val backends = (secondaryMap as InstanceProvider).get() as BackendLookup
        val clock = (tertiaryMap as InstanceProvider).get() as EventClock
        val scheduling = (quaternaryMap as ScopedProvider).get() as WorkScheduling
        val executor = (quinaryMap as InstanceProvider).get() as Executor
        val uptimeClock = (senaryMap as InstanceProvider).get() as EventClock
        val sharedClock = SharedClock(2)
        return UploadWorker(context, backends, clock, scheduling, executor, uptimeClock, sharedClock, 7)
    }

    override fun sendCommand(data: ByteArray?, offset: Int, length: Int, command: String?, params: String?) {
        val engine = tertiaryMap as ASREngine?
        SpeechLog.debug("EventManagerAsr", LogHelpers.concat4("send cmd : ", command, " send params : ", params))
        // The command always reaches the recorder registry first, even when it is empty or no
        // engine is set.
        SpeechRecorderRegistry.getInstance(primaryMap as Context).sendCommand(data, offset, length, command, params)
        if (!TextUtils.isEmpty(command)) {
            // A start command while an exception is held in the sixth slot posts a notification to
            // every listener through the Handler in the fourth slot.
            if (command == "asr.start" && senaryMap as Exception? != null) {
                synchronized(secondaryMap as ArrayList<*>) {
                    for (listener in secondaryMap as ArrayList<SpeechListener>) {
                        (quaternaryMap as Handler).post(SharedRunnable(this, false, listener, 10))
                    }
                }
            }
            // The engine gets this holder as its listener before each command, so its events come
            // back through onFrameData and onFrameSync.
            if (engine != null) {
                engine.setListener(this)
                engine.postEvent(command, params)
            }
        }
    }

    override fun addListener(listener: SpeechListener?) {
        val listeners = secondaryMap as ArrayList<SpeechListener?>
        synchronized(listeners) {
            // Duplicate registrations are ignored, so each listener is notified once per event.
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        }
    }

    fun build(): TransportEventData {
        // Collects the names of every missing required property before failing, so one exception
        // names them all.
        var missing = if (primaryMap as String? == null) {
            " transportName"
        } else {
            ""
        }
        if (tertiaryMap as EncodedData? == null) {
            missing = missing + " encodedPayload"
        }
        if (quaternaryMap as Long? == null) {
            missing = missing + " eventMillis"
        }
        if (quinaryMap as Long? == null) {
            missing = missing + " uptimeMillis"
        }
        if (senaryMap as HashMap<*, *>? == null) {
            missing = missing + " autoMetadata"
        }
        // With transportName and eventMillis unset the message is "Missing required properties:
        // transportName eventMillis". The second slot is optional.
        if (missing.isEmpty()) {
            return TransportEventData(
                primaryMap as String?,
                secondaryMap as Int?,
                tertiaryMap as EncodedData?,
                quaternaryMap as Long?,
                quinaryMap as Long?,
                senaryMap as HashMap<String?, String?>?
            )
        }
        throw IllegalStateException("Missing required properties:$missing")
    }

    /**
     * Parses the headers on first use and caches the policy in the sixth slot; later calls return
     * the cached value without reparsing.
     */
    fun cacheControl(): CachePolicy {
        var cached = senaryMap as CachePolicy?
        if (cached == null) {
            cached = CachePolicyParser.parse(tertiaryMap as RequestHeaders?)
            senaryMap = cached
        }
        return cached
    }

    fun callAdapter(returnType: Type?, annotations: Array<Annotation>?): ResponseCallAdapter {
        Objects.requireNonNull(returnType, "returnType == null")
        Objects.requireNonNull(annotations, "annotations == null")
        val factories = quinaryMap as List<CallAdapterFactory?>
        // Uses the same null-marker start as the converter lookups, over the call adapter list in
        // the fifth slot.
        val start = factories.indexOf(null) + 1
        val size = factories.size
        for (index in start until size) {
            val adapter = (factories[index] as CallAdapterFactory).get(returnType, annotations, this)
            if (adapter != null) {
                return adapter
            }
        }
        val builder = StringBuilder("Could not locate call adapter for ")
        builder.append(returnType)
        builder.append(".\n  Tried:")
        val count = factories.size
        for (index in start until count) {
            builder.append("\n   * ")
            builder.append((factories[index] as CallAdapterFactory).javaClass.name)
        }
        throw IllegalArgumentException(builder.toString())
    }

    fun create(service: Class<*>): Any {
        if (service.isInterface) {
            // Walks the interface and all its super-interfaces breadth-first, rejecting any with
            // type parameters before a proxy is made.
            val queue = ArrayDeque<Class<*>>(1)
            queue.add(service)
            while (!queue.isEmpty()) {
                val candidate = queue.removeFirst()
                if (candidate.typeParameters.size != 0) {
                    val builder = StringBuilder("Type parameters are unsupported on ")
                    builder.append(candidate.name)
                    // The message names the declared service too when the offending interface is
                    // one it extends.
                    if (candidate != service) {
                        builder.append(" which is an interface of ")
                        builder.append(service.name)
                    }
                    throw IllegalArgumentException(builder.toString())
                }
                Collections.addAll(queue, *candidate.interfaces)
            }
            // Calls on the proxy go to a handler that holds this holder and the service class.
            return Proxy.newProxyInstance(service.classLoader, arrayOf(service), ServiceInvocationHandler(this, service))
        }
        throw IllegalArgumentException("API declarations must be interfaces.")
    }

    fun createSessionConfig(): CaptureSessionSetup {
        // A new texture and surface are made on every call, sized to the metering size in the
        // fourth slot.
        val texture = SurfaceTexture(0)
        val size = quaternaryMap as Size
        texture.setDefaultBufferSize(size.width, size.height)
        val surface = Surface(texture)
        val builder = CaptureSessionSetupBuilder.createFrom(tertiaryMap as MeteringUseCaseConfig, size)
        builder.captureConfig.templateType = 1
        val managedSurface: ManagedSurface = FixedSurface(surface)
        // The first slot now holds the new surface, replacing any surface from an earlier call.
        primaryMap = managedSurface
        val terminationFuture = FutureUtils.nonCancellable(managedSurface.terminationFuture)
        val releaseTask = SharedTask(surface, texture, 6)
        val executor = DirectExecutors.instance()
        // Release the surface and its texture once the managed surface terminates.
        terminationFuture.addListener(SharedRunnable(terminationFuture, releaseTask, 0), executor)
        builder.addSurface(primaryMap as FixedSurface, RangeProfile.standard, -1)
        // An earlier error listener is closed before a new one replaces it, so only the latest
        // session reports errors here.
        val previousListener = senaryMap as SessionErrorListener?
        if (previousListener != null) {
            previousListener.close()
        }
        val errorListener = SessionErrorListener(SharedCallback(1, this))
        senaryMap = errorListener
        builder.errorListener = errorListener
        return builder.build()
    }

    override fun onFrameData(name: String?, params: String?, data: ByteArray?, length: Int, reset: Boolean) {
        // Frames go to the recorder registry before being queued for listeners.
        SpeechRecorderRegistry.getInstance(primaryMap as Context).onFrameData(name, params, data, length, reset)
        val frame = SpeechFrame()
        frame.name = name
        frame.params = params
        frame.data = data
        frame.length = length
        val frames = quinaryMap as ArrayList<SpeechFrame?>
        synchronized(frames) {
            // A reset drops any queued frames before the new frame is added.
            if (reset) {
                frames.clear()
            }
            frames.add(frame)
        }
        // Takes the listener lock before the frame lock, the same order both times, and sends only
        // the oldest queued frame to each listener.
        synchronized(secondaryMap as ArrayList<*>) {
            synchronized(frames) {
                if (frames.size > 0) {
                    val next = frames.removeAt(0)
                    if (next != null) {
                        for (listener in secondaryMap as ArrayList<SpeechListener>) {
                            (quaternaryMap as Handler).post(SharedRunnable(listener, next, 11))
                        }
                    }
                }
            }
        }
    }

    fun activeEntries(): ArrayList<Any?> {
        // Returns a copy made under the lock, so callers can iterate without holding it.
        synchronized(secondaryMap as Any) {
            return ArrayList(tertiaryMap as LinkedHashSet<*>)
        }
    }

    fun allEntries(): ArrayList<Any?> {
        val list: ArrayList<Any?>
        // Re-entering the same lock in activeEntries and below is allowed because Java monitors
        // are reentrant; active entries come before closing ones.
        synchronized(secondaryMap as Any) {
            list = ArrayList()
            list.addAll(activeEntries())
            val closing: ArrayList<Any?>
            synchronized(secondaryMap as Any) {
                closing = ArrayList(quinaryMap as LinkedHashSet<*>)
            }
            list.addAll(closing)
        }
        return list
    }

    fun getTintList(context: Context, resId: Int): ColorStateList? {
        var s = context
        var tint: ColorStateList? = null
        val paddle = resId

        // Fixed drawables map to fixed tint lists first; only other ids fall through to the table
        // lookups below.
        if (paddle == AppcompatR.drawable.abc_edit_text_material) {
            tint = ContextCompat.getColorStateList(s, AppcompatR.color.abc_tint_edittext)
        } else if (paddle == AppcompatR.drawable.abc_switch_track_mtrl_alpha) {
            tint = ContextCompat.getColorStateList(s, AppcompatR.color.abc_tint_switch_track)
        } else if (paddle == AppcompatR.drawable.abc_switch_thumb_material) {
            // The switch thumb gets a three-state list: disabled, checked and default.
            val states = arrayOfNulls<IntArray>(3)
            val colors = IntArray(3)
            val colorSwitchThumbNormal = AppcompatR.attr.colorSwitchThumbNormal
            val thumbColors = ThemeColorUtils.themeAttrColorStateList(s, colorSwitchThumbNormal)
            // A stateful theme color provides its own disabled and default colors; otherwise both
            // are derived from the theme attribute.
            if (thumbColors != null && thumbColors.isStateful) {
                states[0] = ThemeColorUtils.DISABLED_STATES
                colors[0] = thumbColors.getColorForState(states[0], 0)
                states[1] = ThemeColorUtils.CHECKED_STATES
                colors[1] = ThemeColorUtils.themeAttrColor(s, AppcompatR.attr.colorControlActivated)
                states[2] = ThemeColorUtils.DEFAULT_STATES
                colors[2] = thumbColors.defaultColor
            } else {
                states[0] = ThemeColorUtils.DISABLED_STATES
                colors[0] = ThemeColorUtils.disabledThemeAttrColor(s, colorSwitchThumbNormal)
                states[1] = ThemeColorUtils.CHECKED_STATES
                colors[1] = ThemeColorUtils.themeAttrColor(s, AppcompatR.attr.colorControlActivated)
                states[2] = ThemeColorUtils.DEFAULT_STATES
                colors[2] = ThemeColorUtils.themeAttrColor(s, colorSwitchThumbNormal)
            }
            tint = ColorStateList(states, colors)
        } else if (paddle == AppcompatR.drawable.abc_btn_default_mtrl_shape) {
            tint = createColorStateList(s, ThemeColorUtils.themeAttrColor(s, AppcompatR.attr.colorButtonNormal))
        } else if (paddle == AppcompatR.drawable.abc_btn_borderless_material) {
            tint = createColorStateList(s, 0)
        } else if (paddle == AppcompatR.drawable.abc_btn_colored_material) {
            tint = createColorStateList(s, ThemeColorUtils.themeAttrColor(s, AppcompatR.attr.colorAccent))
        } else if (paddle == AppcompatR.drawable.abc_spinner_mtrl_am_alpha
            || paddle == AppcompatR.drawable.abc_spinner_textfield_background_material
        ) {
            tint = ContextCompat.getColorStateList(s, AppcompatR.color.abc_tint_spinner)
        } else {
            // Membership is checked in order: control-normal table, default tint table, then
            // checkable buttons. A match in an earlier table wins.
            if (containsResId(paddle, secondaryMap as IntArray)) {
                tint = ThemeColorUtils.themeAttrColorStateList(s, AppcompatR.attr.colorControlNormal)
            } else if (containsResId(paddle, quinaryMap as IntArray)) {
                tint = ContextCompat.getColorStateList(s, AppcompatR.color.abc_tint_default)
            } else if (containsResId(paddle, senaryMap as IntArray)) {
                tint = ContextCompat.getColorStateList(s, AppcompatR.color.abc_tint_btn_checkable)
            } else if (paddle == AppcompatR.drawable.abc_seekbar_thumb_material) {
                tint = ContextCompat.getColorStateList(s, AppcompatR.color.abc_tint_seek_thumb)
            }
        }

        // Returns null for any id that matched nothing.
        return tint
    }

    override fun toString(): String {
        when (type.toInt()) {
            // Kind 15 prints the method and URL, then headers and tags only when present.
            15 -> {
                val tags = quinaryMap as Map<*, *>
                val builder = StringBuilder("Request{method=")
                builder.append(secondaryMap as String?)
                builder.append(", url=")
                builder.append(primaryMap)
                val headers = tertiaryMap as RequestHeaders
                // Two headers give a string such as "headers=[A:1, B:2]".
                if (headers.size() != 0) {
                    builder.append(", headers=[")
                    var index = 0
                    for (header in headers) {
                        val (name, value) = header as Pair<String, String>
                        if (index > 0) {
                            builder.append(", ")
                        }
                        builder.append(name)
                        builder.append(':')
                        builder.append(value)
                        index++
                    }
                    builder.append(']')
                }
                if (!tags.isEmpty()) {
                    builder.append(", tags=")
                    builder.append(tags)
                }
                return builder.append('}').toString()
            }
            // Kind 19 prints the six tracker parts on separate lines; every other kind uses the
            // default object string.
            19 -> return "TrackerEvent{\n  trackerEventDevice=" + primaryMap + ", \n  trackerEventApp=" + secondaryMap +
                ", \n  trackerEventUser=" + tertiaryMap + ", \n  trackerEventEnv=" + quaternaryMap +
                ", \n  trackerEventNetwork=" + quinaryMap + ", \n  trackerEventDetail=" + senaryMap + "\n}"
            else -> return super.toString()
        }
    }

    override fun onFrameSync(name: String?, params: String?, length: Int, data: ByteArray?) {
        // Forwards as non-resetting frame data, so queued frames are kept.
        onFrameData(name, params, data, length, false)
    }

    fun toBuilder(): RequestDraft {
        val draft = RequestDraft(false)
        // Copies the request's fields into a new draft; the tags become a new mutable map, so
        // edits to the draft leave this holder unchanged.
        draft.tags = LinkedHashMap()
        draft.url = primaryMap as RequestUrl
        draft.method = secondaryMap as String
        draft.body = quaternaryMap as RequestPayload?
        val tags = quinaryMap as Map<*, *>
        draft.tags = if (tags.isEmpty()) LinkedHashMap() else tags.toMutableMap()
        // Headers become a fresh builder rather than the shared headers object.
        draft.headers = (tertiaryMap as RequestHeaders).newBuilder()
        return draft
    }

    companion object {
        /**
         * Inflates the tips dialog and checks each required child in order. id always holds the
         * view being checked, so the exception names the first missing one.
         */
        @JvmStatic
        fun inflateUsingTips(inflater: LayoutInflater): SharedStateHolder2 {
            val root = inflater.inflate(R.layout.dialog_using_tips, null, false)
            var id = R.id.button_close_dialog
            val buttonCloseDialog = ChildViews.find(R.id.button_close_dialog, root) as MaterialButton?
            if (buttonCloseDialog != null) {
                id = R.id.button_dismiss_dialog
                val buttonDismissDialog = ChildViews.find(R.id.button_dismiss_dialog, root) as MaterialButton?
                if (buttonDismissDialog != null) {
                    id = R.id.button_ignore_dialog
                    val buttonIgnoreDialog = ChildViews.find(R.id.button_ignore_dialog, root) as MaterialButton?
                    if (buttonIgnoreDialog != null) {
                        id = R.id.dialog_message
                        val dialogMessage = ChildViews.find(R.id.dialog_message, root) as TextView?
                        if (dialogMessage != null) {
                            id = R.id.dialog_title
                            val dialogTitle = ChildViews.find(R.id.dialog_title, root) as TextView?
                            if (dialogTitle != null) {
                                id = R.id.dialog_top_buttons
                                if (ChildViews.find(R.id.dialog_top_buttons, root) as LinearLayout? != null) {
                                    return SharedStateHolder2(
                                        root as LinearLayout,
                                        buttonCloseDialog,
                                        buttonDismissDialog,
                                        buttonIgnoreDialog,
                                        dialogMessage,
                                        dialogTitle,
                                        8
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some required view was not found.
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        }

        /**
         * Same check-in-order pattern for the tutorial dialog, building a kind 7 holder with a
         * FrameLayout root.
         */
        @JvmStatic
        fun inflateFteTutorial(inflater: LayoutInflater): SharedStateHolder2 {
            val root = inflater.inflate(R.layout.dialog_fte_tutorial, null, false)
            var id = R.id.dialog_close
            val dialogClose = ChildViews.find(R.id.dialog_close, root) as MaterialButton?
            if (dialogClose != null) {
                id = R.id.dialog_ignore
                val dialogIgnore = ChildViews.find(R.id.dialog_ignore, root) as TextView?
                if (dialogIgnore != null) {
                    id = R.id.dialog_message
                    val dialogMessage = ChildViews.find(R.id.dialog_message, root) as TextView?
                    if (dialogMessage != null) {
                        id = R.id.dialog_title
                        val dialogTitle = ChildViews.find(R.id.dialog_title, root) as TextView?
                        if (dialogTitle != null) {
                            id = R.id.dialog_watch_tutorial
                            val dialogWatchTutorial = ChildViews.find(R.id.dialog_watch_tutorial, root) as MaterialButton?
                            if (dialogWatchTutorial != null) {
                                return SharedStateHolder2(
                                    root as FrameLayout,
                                    dialogClose,
                                    dialogIgnore,
                                    dialogMessage,
                                    dialogTitle,
                                    dialogWatchTutorial,
                                    7
                                )
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        }

        /**
         * Same pattern for the transcode dialog, building a kind 9 holder whose slots hold the
         * cancel button, progress bar and texts.
         */
        @JvmStatic
        fun inflateVideoTranscode(inflater: LayoutInflater): SharedStateHolder2 {
            val root = inflater.inflate(R.layout.dialog_video_transcode, null, false)
            var id = R.id.button_cancel_video_transcode
            val buttonCancelVideoTranscode = ChildViews.find(R.id.button_cancel_video_transcode, root) as MaterialButton?
            if (buttonCancelVideoTranscode != null) {
                id = R.id.slider_video_transcode_progress
                val sliderVideoTranscodeProgress = ChildViews.find(R.id.slider_video_transcode_progress, root) as ProgressBar?
                if (sliderVideoTranscodeProgress != null) {
                    id = R.id.text_video_transcode_progress
                    val textVideoTranscodeProgress = ChildViews.find(R.id.text_video_transcode_progress, root) as TextView?
                    if (textVideoTranscodeProgress != null) {
                        id = R.id.video_transcode_message
                        val videoTranscodeMessage = ChildViews.find(R.id.video_transcode_message, root) as TextView?
                        if (videoTranscodeMessage != null) {
                            id = R.id.video_transcode_title
                            val videoTranscodeTitle = ChildViews.find(R.id.video_transcode_title, root) as TextView?
                            if (videoTranscodeTitle != null) {
                                return SharedStateHolder2(
                                    root as FrameLayout,
                                    buttonCancelVideoTranscode,
                                    sliderVideoTranscodeProgress,
                                    textVideoTranscodeProgress,
                                    videoTranscodeMessage,
                                    videoTranscodeTitle,
                                    9
                                )
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        }

        /**
         * Saves the raw sentences to the project's caption directory, builds one caption with a
         * single line per sentence, then saves those captions too.
         */
        @JvmStatic
        fun buildCaptions(projectId: Long, sentences: Array<Sentence>): ArrayList<TrimmableCaption> {
            val cachePath = StoragePaths.captionDir() + "/" + projectId
            CaptionCache.saveSentences(cachePath, sentences, false)
            val captions = ArrayList<TrimmableCaption>(sentences.size)
            for (sentence in sentences) {
                val lines = mutableListOf(TrimmableLine(sentence.trimmablePhrases, 0))
                captions.add(TrimmableCaption(lines, 0, 0))
            }
            CaptionCache.saveCaptions(cachePath, captions)
            return captions
        }

        /**
         * Maps by ordinal: 0 and 1 become Mandarin and Cantonese recognition, 2 the secondary
         * choice, and 3 and 4 the fallback.
         */
        @JvmStatic
        fun toRecognitionChoice(language: RecognitionLanguage): RecognitionChoice = when (language.ordinal) {
            0 -> DialectRecognition(SpeechDialect.Mandarin)
            1 -> DialectRecognition(SpeechDialect.Cantonese)
            2 -> SecondaryRecognition
            3, 4 -> FallbackRecognition
            else -> throw NoWhenBranchMatchedException()
        }

        /**
         * Linear scan; an empty array never matches.
         */
        @JvmStatic
        fun containsResId(resId: Int, resIds: IntArray): Boolean {
            for (candidate in resIds) {
                if (candidate == resId) {
                    return true
                }
            }
            return false
        }

        /**
         * Builds disabled, pressed, focused and default colors. Pressed and focused both composite
         * the highlight color over the base.
         */
        @JvmStatic
        fun createColorStateList(context: Context, baseColor: Int): ColorStateList {
            val colors = IntArray(4)
            val highlight = ThemeColorUtils.themeAttrColor(context, AppcompatR.attr.colorControlHighlight)
            colors[0] = ThemeColorUtils.disabledThemeAttrColor(context, AppcompatR.attr.colorButtonNormal)
            val states = arrayOfNulls<IntArray>(4)
            states[0] = ThemeColorUtils.DISABLED_STATES
            states[1] = ThemeColorUtils.PRESSED_STATES
            val pressedColor = ColorMixer.compositeColors(highlight, baseColor)
            states[2] = ThemeColorUtils.FOCUSED_STATES
            val focusedColor = ColorMixer.compositeColors(highlight, baseColor)
            states[3] = ThemeColorUtils.DEFAULT_STATES
            colors[1] = pressedColor
            colors[2] = focusedColor
            colors[3] = baseColor
            return ColorStateList(states, colors)
        }

        /**
         * Mutating first keeps the color filter from reaching other drawables that share the same
         * state; a null mode falls back to the default tint mode.
         */
        @JvmStatic
        fun tintDrawable(drawable: Drawable, tint: Int, mode: PorterDuff.Mode?) {
            var mode = mode
            val wrappedDrawable = drawable.mutate()
            if (mode == null) {
                mode = TintFilters.DEFAULT_MODE
            }
            val colorFilter = TintFilters.porterDuffFilter(tint, mode!!)
            wrappedDrawable.colorFilter = colorFilter
        }

        /**
         * Builds a rating bar layer drawable: background star, half star for secondary progress,
         * and a horizontally tiled star for progress.
         */
        @JvmStatic
        fun createRatingDrawable(
            manager: DrawableResourceManager,
            applicationContext: Context,
            minSize: Int
        ): LayerDrawable {
            val drawable: BitmapDrawable
            val tintedDrawable: BitmapDrawable
            val primaryDrawable: Bitmap
            val sizePixels = applicationContext.resources.getDimensionPixelSize(minSize)
            val starSource = manager.getDrawable(
                applicationContext,
                AppcompatR.drawable.abc_star_black_48dp
            )
            val halfStarSource = manager.getDrawable(
                applicationContext,
                AppcompatR.drawable.abc_star_half_black_48dp
            )
            val progressStar: BitmapDrawable
            // A source bitmap of exactly the target size is reused; otherwise the drawable is
            // rendered into a new ARGB bitmap of that size.
            if (starSource is BitmapDrawable && starSource.intrinsicWidth == sizePixels && starSource.intrinsicHeight == sizePixels) {
                val starDrawable: BitmapDrawable = starSource
                progressStar = starDrawable
                drawable = BitmapDrawable(progressStar.bitmap)
            } else {
                val b: Bitmap = Bitmap.createBitmap(sizePixels, sizePixels, Bitmap.Config.ARGB_8888)
                val c: Canvas = Canvas(b)
                starSource.setBounds(0, 0, sizePixels, sizePixels)
                starSource.draw(c)
                progressStar = BitmapDrawable(b)
                drawable = BitmapDrawable(b)
            }
            // Only the progress layer repeats horizontally, so the stars tile across the bar's
            // width.
            drawable.tileModeX = Shader.TileMode.REPEAT
            if (halfStarSource is BitmapDrawable
                && halfStarSource.intrinsicWidth == sizePixels && halfStarSource.intrinsicHeight == sizePixels
            ) {
                tintedDrawable = halfStarSource
            } else {
                primaryDrawable = Bitmap.createBitmap(sizePixels, sizePixels, Bitmap.Config.ARGB_8888)
                val c: Canvas =
                    Canvas(primaryDrawable)
                halfStarSource.setBounds(0, 0, sizePixels, sizePixels)
                halfStarSource.draw(c)
                tintedDrawable = BitmapDrawable(primaryDrawable)
            }
            val bd: LayerDrawable =
                LayerDrawable(arrayOf<Drawable>(progressStar, tintedDrawable, drawable))
            // The layer ids let a progress bar find the background, secondary progress and
            // progress layers.
            bd.setId(0, android.R.id.background)
            bd.setId(1, android.R.id.secondaryProgress)
            bd.setId(2, android.R.id.progress)
            return bd
        }
    }
}
