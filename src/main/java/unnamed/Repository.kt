/*
 * Turns each value handed to b into another value according to the fixed kind code, then passes
 * the result on to downstream.b. kind selects one of 26 numbered branches; any other code falls
 * through to a branch that takes a BlockState. Most branches cast the incoming value to the one
 * type they expect, so the producer must match the kind chosen at construction. Some branches drop
 * a value without forwarding it, and the BlockState branch can throw. downstream and kind are set
 * once at construction and are the only state, so a single instance needs no call order beyond
 * feeding b.
 */
package unnamed

import com.rennovel.foundation.network.response.VipType
import com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase
import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarDetailDto
import com.rennovel.vlogger.android.aiavatar.languageselect.usecase.AiAvatarLanguageSelectUseCase
import com.rennovel.vlogger.android.aiavatar.translatedscript.usecase.AiAvatarTranslatedScriptUseCase
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoAudioSelectInfo
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoUtils
import com.rennovel.vlogger.android.talkingphoto.TalkingPhotoAudioSelectInfo
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * kind is fixed for the life of the instance. A kind outside 0–25 sends every value to the
 * BlockState branch at the end of b.
 */
class Repository(
    @JvmField val downstream: ry5<Any?>,
    @JvmField val kind: Byte,
) : ry5<Any?> {

    /**
     * marker is only used to pick this overload. It fixes kind to 1, the AiAvatarDetailDto
     * mapping.
     */
    constructor(
        downstream: ry5<Any?>,
        @Suppress("UNUSED_PARAMETER") marker: AiAvatarListManager,
    ) : this(downstream, 1)

    /**
     * Each input leads to at most one downstream.b call. A wrong runtime type fails at the cast
     * before anything is forwarded. Generic list casts are unchecked, so a wrong element type only
     * fails when an element is read.
     */
    override suspend fun b(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // any is false for an empty list. So [] forwards false, and a list with one
                // selected item forwards true.
                val result = (value as List<AiAvatarLanguageSelectUseCase.LanguageItem>)
                    .any { it.isSelected }
                downstream.b(result)
            }
            1 -> {
                // Keeps list order and size. Each DTO is wrapped with its own thumbnailUrl and the
                // fixed flags true, false, false.
                val transform = (value as List<AiAvatarDetailDto>).map { raw ->
                    AiAvatarListUseCase.AiAvatarDetail(raw, raw.thumbnailUrl, true, false, false)
                }
                downstream.b(transform)
            }
            2 -> {
                val transform = value as List<CacheEntry3>
                val result = mutableListOf<MediaSource5>()
                for (entry in transform) {
                    // The URI is resolved for every entry, including entries that are dropped
                    // below.
                    val uri = AiAvatarDialogs.getMediaUri(entry)
                    // An entry whose d is null is skipped whatever its e says. Otherwise e picks
                    // the state: "completed", "failed" (f "40008" gives AvatarNotFound, anything
                    // else gives Unknown), "processing" (g divided by 100, e.g. 45 becomes 0.45,
                    // null becomes 0) or "preprocessing"/"queuing". Any other e yields null.
                    val state = entry.d?.let { ktxStatus ->
                        when (entry.e) {
                            "completed" -> {
                                // Resolved once, so useCachedFile and localFile see the same
                                // result.
                                val localFile = AiAvatarDialogs.getLocalFile(entry)
                                // q is read as milliseconds here, while o and n in the other
                                // states are read as seconds. A null s gives false.
                                FlowEmitterBase(
                                    cacheId = entry.a.toString(),
                                    status = ktxStatus,
                                    localId = entry.c,
                                    sourceUri = uri,
                                    avatarId = entry.l,
                                    contentId = entry.m,
                                    localFile = localFile,
                                    destinationUri = entry.q?.toDuration(DurationUnit.MILLISECONDS),
                                    taskListState = entry.s ?: false,
                                    // Not saved locally and expiring within seven days
                                    useCachedFile = localFile == null &&
                                            (entry.x?.let {
                                                // x is read as seconds and the clock as
                                                // milliseconds. Example: now is 1,000,000,000 ms
                                                // (1,000,000 s) and x is 1,259,200. The gap is
                                                // 259,200 s, which is 3 days and under 7, so the
                                                // flag is true when there is no local file. A null x
                                                // gives false.
                                                it.toLong().toDuration(DurationUnit.SECONDS) -
                                                        TrueTimeClient.now().time.toDuration(DurationUnit.MILLISECONDS) <
                                                        7.toDuration(DurationUnit.DAYS)
                                            } ?: false),
                                    isExpired = entry.x?.let {
                                        // Expired only when the gap is negative. A null x counts
                                        // as expired, the opposite default to the flag above.
                                        // TrueTimeClient.now() is read separately for each flag.
                                        it.toLong().toDuration(DurationUnit.SECONDS) -
                                                TrueTimeClient.now().time.toDuration(DurationUnit.MILLISECONDS) <
                                                Duration.ZERO
                                    } ?: true,
                                )
                            }
                            "failed" -> FailedTask(
                                id = entry.a.toString(),
                                status = ktxStatus,
                                failureCount = entry.c,
                                sourceUri = uri,
                                taskListState = entry.h ?: false,
                                reason = when (entry.f) {
                                    "40008" -> FailureReason3.AvatarNotFound
                                    else -> FailureReason3.Unknown
                                },
                            )
                            "processing" -> GeneratingTask(
                                cacheId = entry.a.toString(),
                                status = ktxStatus,
                                localId = entry.c,
                                sourceUri = uri,
                                progressRatio = entry.g?.let { it / 100.0f } ?: 0.0f,
                                duration = entry.o?.toDuration(DurationUnit.SECONDS),
                            )
                            "preprocessing", "queuing" -> InQueueItem2(
                                id = entry.a.toString(),
                                status = ktxStatus,
                                failureCount = entry.c,
                                sourceUri = uri,
                                duration = entry.n?.toDuration(DurationUnit.SECONDS),
                            )
                            else -> null
                        }
                    }
                    // Dropped entries make the output list shorter than the input.
                    if (state != null) result.add(state)
                }
                // Logs the whole list, as joinToString of every state, on each emission before it
                // is forwarded.
                Logger5.debug(
                    RecordingOptions.TAG,
                    "projectListSize = ${result.size} projectList = ${result.joinToString()}"
                )
                // An empty result is still forwarded.
                downstream.b(result)
            }
            3 -> {
                // Empty lists are swallowed. A non-empty list is forwarded as the same instance.
                val t = value as List<*>
                if (!t.isEmpty()) {
                    downstream.b(value)
                }
            }
            4 -> {
                val t = value as List<AiAvatarTranslatedScriptUseCase.DataItem>
                // True when at least one item's locale differs from ZH_CN. An empty list gives
                // false.
                downstream.b(t.any { it.localeCode != LanguageCode.ZH_CN })
            }
            5 -> {
                // A type check rather than a cast. null and other types are dropped without error.
                if (value is AudioSelectResult) {
                    downstream.b(value)
                }
            }
            6 -> {
                // Scales a fraction to a rounded percent: 0.456 becomes 45.6, then 46. roundToInt
                // throws on NaN.
                downstream.b(((value as Number).toFloat() * 100).roundToInt())
            }
            7 -> {
                // Kinds 7, 8, 19 and 25 share this body. Any VIP type other than FREE forwards
                // true.
                val uf = value as Membership3
                downstream.b(UserVipResolver.resolveVipType(uf) != VipType.FREE)
            }
            8 -> {
                val uf = value as Membership3
                downstream.b(UserVipResolver.resolveVipType(uf) != VipType.FREE)
            }
            9 -> {
                val t = value as Pair<*, *>
                // toInt truncates non-integer numbers, e.g. 7.9 becomes 7.
                val current = (t.first as Number).toInt()
                val maxValue = (t.second as Number).toInt()
                // Forwards the original pair once current is within 3 of the maximum. With max 10,
                // current 7 passes and 6 is dropped. A max of 0 or less never passes.
                if (maxValue > 0 && current >= maxValue - 3) {
                    downstream.b(value)
                }
            }
            10 -> {
                val size = (value as PackedSize).packedValue
                // The sentinel maps straight to Size2.ZERO. Any other size needs both sides at
                // least 0.5, or nothing is forwarded. Example: a width of 0.4 drops the value.
                val parsed = when (val packed = size) {
                    // Packed value of an unspecified size
                    9205357640488583168L -> Size2.ZERO
                    else -> when {
                        // A NaN side fails these comparisons, so it is dropped here. Positive
                        // infinity passes.
                        PackedSize.widthOf(packed) >= 0.5f && PackedSize.heightOf(packed) >= 0.5f -> {
                            val w = PackedSize.widthOf(packed)
                            // Infinite sides become ZeroDimension. Finite sides are rounded, so
                            // 12.4 by 7.6 becomes 12 by 8 pixels.
                            val px = if (w.isInfinite() || w.isNaN()) {
                                ZeroDimension
                            } else {
                                PixelSize(w.roundToInt())
                            }
                            val h = PackedSize.heightOf(packed)
                            val py = if (h.isInfinite() || h.isNaN()) {
                                ZeroDimension
                            } else {
                                PixelSize(h.roundToInt())
                            }
                            Size2(px, py)
                        }
                        else -> null
                    }
                }
                if (parsed != null) downstream.b(parsed)
            }
            11 -> {
                val st = value as PlayerState
                downstream.b(st == PlayerState.PLAYING)
            }
            12 -> {
                // Whole seconds truncate, and minutes are not capped: 125.9 s gives "02:05", and
                // 3725 s gives "62:05". Digits follow the default locale.
                val totalSeconds = (value as Duration).inWholeSeconds
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60
                downstream.b("%02d:%02d".format(Locale.getDefault(), minutes, seconds))
            }
            13 -> {
                val packed = (value as fz3).a
                // When fz3.k(packed) is true, nothing is forwarded. Otherwise each side is chosen
                // independently.
                val parsed = if (fz3.k(packed)) {
                    null
                } else {
                    // fz3.d selects the width from fz3.h, and fz3.c selects the height from fz3.g.
                    // A side that is not selected becomes ZeroDimension.
                    val w = if (fz3.d(packed)) {
                        PixelSize(fz3.h(packed))
                    } else {
                        ZeroDimension
                    }
                    val h = if (fz3.c(packed)) {
                        PixelSize(fz3.g(packed))
                    } else {
                        ZeroDimension
                    }
                    Size2(w, h)
                }
                if (parsed != null) downstream.b(parsed)
            }
            14 -> {
                // Only null is filtered. Any other value passes unchanged.
                if (value != null) downstream.b(value)
            }
            15 -> {
                // A null info or null duration counts as 0 and gives "00:00:00". 3,725,400 ms
                // gives 1 h, 2 min and 5 s, so "01:02:05". Hours are not capped at 24.
                val time = (value as SalesVideoAudioSelectInfo?)?.durationInMs ?: 0L
                val hours = (time / 3600000).toInt()
                val minutes = ((time / 60000) % 60).toInt()
                val seconds = ((time / 1000) % 60).toInt()
                downstream.b("%02d:%02d:%02d".format(Locale.getDefault(), hours, minutes, seconds))
            }
            16 -> {
                // True only for an empty list.
                downstream.b((value as List<*>).isEmpty())
            }
            17 -> {
                val st = value as RecorderStatus
                // Only Recording maps to true. Every other status gives false.
                downstream.b(st == RecorderStatus.Recording)
            }
            18 -> {
                val transform = value as List<ProjectRecord>
                val result = mutableListOf<MediaSourceItem?>()
                for (record in transform) {
                    // The URI is resolved before the d check, so dropped records are resolved too.
                    val uri = SalesVideoUtils.resolveMediaUri(record)
                    // As in kind 2, a null d or an unknown e gives null. Failure codes
                    // 10001–10006, 10010, 10012 and 10100 map to their named reasons, and any
                    // other code gives Unknown. "processing" scales g by 1/100, with null giving
                    // 0.
                    val state = record.d?.let { ktxStatus ->
                        when (record.e) {
                            "completed" -> CompletedTask(
                                id = record.a.toString(),
                                status = ktxStatus,
                                failureCount = record.c,
                                sourceUri = uri,
                                taskListState = record.s,
                                progressRatio = record.i,
                                isFailedQueue = record.j,
                                localFile = SalesVideoUtils.resolveLocalFile(record),
                                duration = record.n?.toDuration(DurationUnit.MILLISECONDS),
                                isWaitingForReadyQueue = record.o ?: false,
                                // Not saved locally and expiring within seven days
                                useCachedFile = SalesVideoUtils.resolveLocalFile(record) == null &&
                                        (record.p?.let {
                                            // The seven-day rule from kind 2, reading p.
                                            // resolveLocalFile is called here and again for
                                            // localFile, so the two calls can differ.
                                            it.toLong().toDuration(DurationUnit.SECONDS) -
                                                    TrueTimeClient.now().time.toDuration(DurationUnit.MILLISECONDS) <
                                                    7.toDuration(DurationUnit.DAYS)
                                        } ?: false),
                                isExpired = record.p?.let {
                                    // A null p counts as expired.
                                    it.toLong().toDuration(DurationUnit.SECONDS) -
                                            TrueTimeClient.now().time.toDuration(DurationUnit.MILLISECONDS) <
                                            Duration.ZERO
                                } ?: true,
                            )
                            "failed" -> record.h.let { hVal ->
                                FailedDownload(
                                    id = record.a.toString(),
                                    status = ktxStatus,
                                    failureCount = record.c,
                                    sourceUri = uri,
                                    scriptId = record.s,
                                    taskListState = hVal ?: false,
                                    reason = when (record.f) {
                                        "10001" -> FailureReason.NoFace
                                        "10002" -> FailureReason.TooManyFaces
                                        "10003" -> FailureReason.SensitiveImage
                                        "10004" -> FailureReason.ImageFormatError
                                        "10005" -> FailureReason.AudioException
                                        "10006" -> FailureReason.VideoGenerationException
                                        "10010" -> FailureReason.FaceTooSmall
                                        "10012" -> FailureReason.InappropriatePrompt
                                        "10100" -> FailureReason.TTSFailed
                                        else -> FailureReason.Unknown
                                    },
                                )
                            }
                            "processing" -> GeneratingState(
                                cacheId = record.a.toString(),
                                status = ktxStatus,
                                localId = record.c,
                                sourceUri = uri,
                                scriptId = record.s,
                                progressRatio = record.g?.let { it / 100.0f } ?: 0.0f,
                                duration = record.l?.toDuration(DurationUnit.SECONDS),
                            )
                            "preprocessing", "queuing" -> InQueueItem(
                                id = record.a.toString(),
                                status = ktxStatus,
                                failureCount = record.c,
                                sourceUri = uri,
                                scriptId = record.s,
                                duration = record.k?.toDuration(DurationUnit.SECONDS),
                            )
                            else -> null
                        }
                    }
                    // Null states are kept for now and stripped in one pass below.
                    result.add(state)
                }
                // Only non-null states are forwarded, in input order.
                downstream.b(result.filterNotNull())
            }
            19 -> {
                val uf = value as Membership3
                downstream.b(UserVipResolver.resolveVipType(uf) != VipType.FREE)
            }
            20 -> {
                // Same formatting as kind 15, for TalkingPhotoAudioSelectInfo.
                val time = (value as TalkingPhotoAudioSelectInfo?)?.durationInMs ?: 0L
                val hours = (time / 3600000).toInt()
                val minutes = ((time / 60000) % 60).toInt()
                val seconds = ((time / 1000) % 60).toInt()
                downstream.b("%02d:%02d:%02d".format(Locale.getDefault(), hours, minutes, seconds))
            }
            21 -> {
                // Same mm:ss formatting as kind 12.
                val totalSeconds = (value as Duration).inWholeSeconds
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60
                downstream.b("%02d:%02d".format(Locale.getDefault(), minutes, seconds))
            }
            22 -> {
                val t = value as List<*>
                // Same emptiness check as kind 16.
                downstream.b(t.isEmpty())
            }
            23 -> {
                // True only for Recording.
                downstream.b((value as RecordingStatus) == RecordingStatus.Recording)
            }
            24 -> {
                val transform = value as List<UserEntity2>
                val result = mutableListOf<MediaSource4?>()
                for (entry in transform) {
                    val uri = MediaFileUtils3.resolveImageUri(entry)
                    // type and preset are parsed for every entry, before the d and e checks decide
                    // whether it is kept.
                    val type = MediaType2.parseCategory(entry.t)
                    val preset = ShareLogger.parsePreset(entry.u)
                    // A null d or an unknown e drops the entry, as in kinds 2 and 18. "processing"
                    // reads its duration from l and the queued states from k, both as seconds.
                    // "completed" reads o as milliseconds.
                    val state = entry.d?.let { ktxStatus ->
                        when (entry.e) {
                            "completed" -> CompletedTask2(
                                id = entry.a.toString(),
                                status = ktxStatus,
                                type = type,
                                preset = preset,
                                failureCount = entry.c,
                                sourceUri = uri,
                                taskListState = entry.i,
                                progressRatio = entry.j,
                                localFile = MediaFileUtils3.resolveImageFile(entry),
                                duration = entry.o?.toDuration(DurationUnit.MILLISECONDS),
                                isWaitingForReadyQueue = entry.p ?: false,
                                // Not saved locally and expiring within seven days
                                useCachedFile = MediaFileUtils3.resolveImageFile(entry) == null &&
                                        (entry.w?.let {
                                            // The seven-day rule, reading w. A null w gives false.
                                            it.toLong().toDuration(DurationUnit.SECONDS) -
                                                    TrueTimeClient.now().time.toDuration(DurationUnit.MILLISECONDS) <
                                                    7.toDuration(DurationUnit.DAYS)
                                        } ?: false),
                                isExpired = entry.w?.let {
                                    // A null w counts as expired.
                                    it.toLong().toDuration(DurationUnit.SECONDS) -
                                            TrueTimeClient.now().time.toDuration(DurationUnit.MILLISECONDS) <
                                            Duration.ZERO
                                } ?: true,
                            )
                            "failed" -> entry.h.let { hVal ->
                                FailedTask2(
                                    id = entry.a.toString(),
                                    status = ktxStatus,
                                    type = type,
                                    preset = preset,
                                    failureCount = entry.c,
                                    sourceUri = uri,
                                    taskListState = hVal ?: false,
                                    reason = when (entry.f) {
                                        "10001" -> ContentFailureReason.NoFace
                                        "10002" -> when (preset) {
                                            // Code 10002 depends on preset: PRESET_1 or PRESET_2
                                            // gives NoFace, any other preset gives TooManyFaces.
                                            // Codes 10007 and 10010 both give FaceTooSmall.
                                            ShareLogger.PRESET_1, ShareLogger.PRESET_2 -> ContentFailureReason.NoFace
                                            else -> ContentFailureReason.TooManyFaces
                                        }
                                        "10003" -> ContentFailureReason.SensitiveImage
                                        "10004" -> ContentFailureReason.ImageFormatError
                                        "10005" -> ContentFailureReason.SensitiveAudio
                                        "10006" -> ContentFailureReason.SensitiveOutput
                                        "10007" -> ContentFailureReason.FaceTooSmall
                                        "10010" -> ContentFailureReason.FaceTooSmall
                                        "10100" -> ContentFailureReason.TTSFailed
                                        else -> ContentFailureReason.Unknown
                                    },
                                )
                            }
                            "processing" -> RemoteSource2(
                                cacheId = entry.a.toString(),
                                status = ktxStatus,
                                type = type,
                                preset = preset,
                                localId = entry.c,
                                sourceUri = uri,
                                progressRatio = entry.g?.let { it / 100.0f } ?: 0.0f,
                                duration = entry.l?.toDuration(DurationUnit.SECONDS),
                            )
                            "preprocessing", "queuing" -> InQueueTask(
                                id = entry.a.toString(),
                                status = ktxStatus,
                                type = type,
                                preset = preset,
                                failureCount = entry.c,
                                sourceUri = uri,
                                duration = entry.k?.toDuration(DurationUnit.SECONDS),
                            )
                            else -> null
                        }
                    }
                    result.add(state)
                }
                // Nulls from dropped entries are removed before forwarding.
                downstream.b(result.filterNotNull())
            }
            25 -> {
                val uf = value as Membership3
                downstream.b(UserVipResolver.resolveVipType(uf) != VipType.FREE)
            }
            else -> when (val variant = value as BlockState) {
                is ShareFailure -> throw ShareFailureException(variant.failureClass, variant.message)
                is QuotaExceeded -> throw ServiceException2(variant.block, variant.message)
                is TextDelta -> {
                    // For kinds outside 0–25, value must be a BlockState. ShareFailure and
                    // QuotaExceeded throw out of b instead of forwarding. TitleBlock forwards its
                    // text as Title2. Any other variant goes to Logger3.fail().
                    val text = variant.fullText
                    // The segment's ordinal chooses the wrapper: 0 gives Idea, 1 gives Body. Any
                    // later constant goes to Logger3.fail(). The full text is passed, not a
                    // partial piece.
                    when (variant.segment.ordinal) {
                        0 -> downstream.b(Idea(text))
                        1 -> downstream.b(Body(text))
                        else -> Logger3.fail()
                    }
                }
                is ScriptDoneEvent -> {
                    // A blank id, such as "" or "  ", becomes null.
                    val idVal = variant.scriptId.ifBlank { null }
                    downstream.b(OptionalIdea(idVal))
                }
                is TitleBlock -> downstream.b(Title2(variant.text))
                else -> Logger3.fail()
            }
        }
    }
}
