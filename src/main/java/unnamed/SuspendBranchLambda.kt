/*
 * Runs one of twelve numbered bodies, or a fallback body for any other caseId, on values captured
 * as untyped fields that the chosen body casts to the types it expects, so captures that do not
 * match the caseId fail at the first cast. Calls go through invoke, which asks create for a fresh
 * instance and runs invokeSuspend on it at once with a successful Unit result that no body reads.
 * create copies the four captures and caseId, and decides whether scope is kept or replaced by the
 * invoke argument. Several bodies hand their work to CoroutineLaunchers or FlowLaunchers instead
 * of doing it inline, so invokeSuspend returns before that work finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.graphics.RectF
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import android.util.Size
import com.rennovel.foundation.network.response.CloudSpeechToTextResultResponse.FailedType
import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarSelectInfo
import com.rennovel.vlogger.android.bi.BiReporter
import com.rennovel.vlogger.android.bi.SttSource
import com.rennovel.vlogger.android.bi.TextExtractSettings
import com.rennovel.vlogger.android.clip.entity.project.TrimmableCaption
import com.rennovel.vlogger.android.shoppinghost.photoblend.SelectedPresetAnchor
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import java.io.File
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

/**
 * Suspend block shared by several call sites; [caseId] selects which body runs.
 * Cases 1, 8 and 10 receive their coroutine scope through [scope] in [create].
 */
class SuspendBranchLambda(
    @JvmField var scope: Any?,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val fourthCapture: Any?,
    continuation: Continuation<Any?>?,
    @JvmField val caseId: Byte
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Leaves scope null; create uses this for cases 1, 8 and 10 and then assigns the incoming
     * argument to scope.
     */
    constructor(
        firstCapture: Any?,
        secondCapture: Any?,
        thirdCapture: Any?,
        fourthCapture: Any?,
        continuation: Continuation<Any?>?,
        caseId: Byte
    ) : this(null, firstCapture, secondCapture, thirdCapture, fourthCapture, continuation, caseId)

    /**
     * Each branch casts scope and the four captures to its own types and mostly returns Unit; case
     * 5 returns a Uri or null, case 1 returns whatever its second launch call returns, and any
     * branch reaching WhenBranches.fail returns null.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseId) {
            0.toByte() -> {
                // Case 0: holder is the object both this body and a canceller synchronize on; its
                // handle is stored only if no cancel came first.
                val holder = scope as CancellableHolder
                val manager = DeliveryServices.deliveryManager()
                val feature = firstCapture as DeliveryFeature
                val variant = secondCapture as DeliveryVariant
                val request = thirdCapture as DeliveryRequest
                val options = fourthCapture as DeliveryOptions
                val tracker = manager.tracker
                // The resolved modules are checked one by one against the tracker's availability
                // predicate, and the unavailable ones are collected in their original order.
                val modules = DeliveryRequirements.resolve(feature, variant, options)
                val isAvailable = tracker.isAvailable
                val missing = ArrayList<DeliveryModule>()
                for (module in modules) {
                    if (!(isAvailable.invoke(module) as Boolean)) {
                        missing.add(module)
                    }
                }
                val handle: Cancellable
                // With nothing missing, including when no modules are required at all, the ready
                // task launches at once and there is nothing to cancel, so the handle is
                // Cancellables.NONE.
                if (missing.isEmpty()) {
                    CoroutineLaunchers.launch(
                        request.scope,
                        null,
                        DeliveryReadyTask(
                            request.payload,
                            request.statusState as ObservableValue,
                            request.resultState as ObservableValue,
                            null
                        ),
                        3
                    )
                    handle = Cancellables.NONE
                } else {
                    val logTag = DeliveryTracker.LOG_TAG
                    val variantName = variant.name
                    val missingNames = ArrayList<Any?>(missing.size)
                    // Only the module names go into the debug log.
                    for (module in missing) {
                        missingNames.add(module.moduleName)
                    }
                    Logs.debug(logTag, "kestrel delivery for " + feature + "/" + variantName + ": missing " + missingNames)
                    // One listener is shared by every missing-module request, and it receives the
                    // full module list, not just the missing ones.
                    val listener = DeliveryListener(request, modules, tracker)
                    for (module in missing) {
                        tracker.loader.request(module.moduleName, listener, TrackerModuleCallback(tracker, module, 7.toByte()))
                    }
                    // The pending handle receives the same missing list, tracker and listener that
                    // the requests used.
                    handle = PendingDeliveryHandle(missing, tracker, listener)
                }
                // A cancel that arrived before the handle existed is applied now.
                synchronized(holder) {
                    if (holder.cancelled) {
                        handle.cancel()
                    } else {
                        holder.handle = handle
                    }
                }
                Unit
            }
            1.toByte() -> {
                // Case 1: both coroutines start in the scope passed to invoke, the collector first
                // and then the handler, and neither is awaited.
                val launchScope = scope as TaskScope
                val controller = firstCapture as LaunchedController
                CoroutineLaunchers.launch(
                    launchScope,
                    null,
                    ControllerCollectLambda(
                        controller,
                        secondCapture as ControllerInput,
                        thirdCapture as ControllerOutput,
                        null,
                        25.toByte()
                    ),
                    3
                )
                CoroutineLaunchers.launch(
                    launchScope,
                    null,
                    ControllerHandleLambda(controller, fourthCapture as ControllerHandler, null, 15.toByte()),
                    3
                )
            }
            2.toByte() -> {
                // Case 2: a null anchor means nothing is selected, so the branch does nothing.
                val anchor = (scope as ObservableValue).value as SelectedPresetAnchor?
                if (anchor == null) {
                    Unit
                } else {
                    val imageUrl = anchor.imageUrl
                    val stateStore = firstCapture as SavedStateStore
                    // The key is removed from all three internal maps and from liveDatas, so the
                    // state store keeps no copy of the selected anchor.
                    val impl = stateStore.impl
                    (impl.regular as MutableMap<String, Any?>).remove("v2_selected_preset_anchor")
                    (impl.flows as LinkedHashMap<String, Any?>).remove("v2_selected_preset_anchor")
                    (impl.mutableFlows as LinkedHashMap<String, Any?>).remove("v2_selected_preset_anchor")
                    val liveData = stateStore.liveDatas.remove("v2_selected_preset_anchor") as SavingLiveData?
                    if (liveData != null) {
                        // The removed live data loses its handle, detaching it from the store it
                        // was saving into.
                        liveData.handle = null
                    }
                    (thirdCapture as ObservableValue).value = false
                    (fourthCapture as ObservableValue).value = false
                    // The event uses previewUrl when present and falls back to imageUrl, which is
                    // also passed as the last field.
                    val previewUrl = anchor.previewUrl
                    (secondCapture as PresetAnchorHandler).handle(
                        PresetAnchorEvent(anchor.presetId, anchor.anchorName, previewUrl ?: imageUrl, imageUrl)
                    )
                    Unit
                }
            }
            3.toByte() -> {
                val selection = firstCapture as SelectionController
                val expandedState = secondCapture as ObservableValue
                // Case 3: collapsing needs all five conditions at once: hidden sheet, expanded
                // flag true, both other flags false and a current selection; any other combination
                // leaves state untouched.
                if ((scope as SheetStateHolder).currentValue() == SheetVisibility.Hidden &&
                    expandedState.value as Boolean &&
                    !((thirdCapture as ObservableValue).value as Boolean) &&
                    !((fourthCapture as ObservableValue).value as Boolean) &&
                    selection.selected != null
                ) {
                    expandedState.value = false
                    selection.select(null)
                }
                Unit
            }
            4.toByte() -> {
                val toastMessageState = fourthCapture as ObservableValue
                val toastShownState = thirdCapture as ObservableValue
                val context = firstCapture as Context
                val event = scope as TemplateEvent
                // Case 4: the event type picks one of six outcomes; only selection and removal
                // reach the optional callbacks, which are skipped when unset.
                if (event is TemplateSelectedEvent) {
                    val template = event.template
                    LogHelpers.logWithValue(
                        "\u7f16\u8f91\u9875\u9009\u4e2d\u6a21\u677f\uff1atemplateId=",
                        template.packagingTemplateId,
                        "packaging_template_selection"
                    )
                    val onSelected = TemplateCallbacks.onTemplateSelected
                    if (onSelected != null) {
                        onSelected.invoke(template, null)
                    }
                } else if (event !is RatioRejectedEvent) {
                    if (event is LimitRejectedEvent) {
                        val maxDurationMs = event.maxDurationMs
                        val limit = event.limit
                        // Ordinal 0 maps to the format message, 1 to the length message and 2 to
                        // the size message; any other ordinal ends in WhenBranches.fail with null.
                        val ordinal = limit.ordinal
                        val message: String
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    WhenBranches.fail()
                                    return null
                                }
                                val string = context.getString(com.rennovel.vlogger.R.string.toast_fast_edit_video_over_maximum_size)
                                // The size message is filled with the fixed text "1080".
                                message = String.format(string, "1080")
                            } else {
                                val string = context.getString(com.rennovel.vlogger.R.string.error_video_over_maximum_length)
                                // maxDurationMs becomes whole minutes by integer division, with
                                // 1800000 ms used when it is null: null gives "30", 600000 gives
                                // "10", 90000 gives "1".
                                message = String.format(
                                    string,
                                    ((maxDurationMs ?: 1800000L) / 60000L).toString()
                                )
                            }
                        } else {
                            message = context.getString(com.rennovel.vlogger.R.string.packaging_template_toast_video_format_not_supported)
                        }
                        LogBuilders.logWithSuffix(
                            StringBuilder("\u70b9\u5361\u7247\u65f6\u89c6\u9891\u9650\u5236\u62e6\u622a\uff1alimit=")
                                .append(limit).append(" maxDurationMs=").append(maxDurationMs),
                            "\uff0c\u672a\u8bf7\u6c42\u5269\u4f59\u6b21\u6570",
                            "packaging_template_apply"
                        )
                        // Both toast states go to ToastStates.show together with the chosen
                        // message.
                        ToastStates.show(toastShownState, toastMessageState, message)
                    } else if (event is RemoveRequestedEvent) {
                        Log.d(
                            "packaging_template_selection",
                            "\u7f16\u8f91\u9875\u8bf7\u6c42\u79fb\u9664\u6a21\u677f"
                        )
                        val onRemoved = TemplateCallbacks.onTemplateRemoved
                        if (onRemoved != null) {
                            onRemoved.invoke()
                        }
                    } else if (event is TutorialOpenedEvent) {
                        // The view model passed as secondCapture is used only by this event, to
                        // pause playback.
                        Log.d(
                            "packaging_template_flow",
                            "\u6559\u7a0b\u5f39\u7a97/\u64ad\u653e\u9875\u6253\u5f00\uff0c\u6682\u505c\u7f16\u8f91\u9875\u9884\u89c8"
                        )
                        (secondCapture as VideoPlayerViewModel).pausePlayback()
                    } else {
                        // Any event type not handled above falls into WhenBranches.fail and
                        // returns null.
                        if (event !is TemplateUnavailableEvent) {
                            WhenBranches.fail()
                            return null
                        }
                        Log.w(
                            "packaging_template_selection",
                            "\u6a21\u677f\u9009\u62e9\u5931\u8d25\uff1a" + TemplateFailure.TEMPLATE_UNAVAILABLE
                        )
                        val string = context.getString(com.rennovel.vlogger.R.string.packaging_template_toast_unavailable)
                        ToastStates.show(toastShownState, toastMessageState, string)
                    }
                } else {
                    // The source size is formatted into a display ratio that goes both into the
                    // warning log and, as a format argument, into the toast text.
                    val height = event.height
                    val width = event.width
                    val displayRatio = RatioFormatter.format(width, height)
                    val builder = StringBuilders.of(
                        width,
                        height,
                        "\u70b9\u5361\u7247\u65f6\u6bd4\u4f8b\u62e6\u622a\uff1asource=",
                        "x",
                        " displayRatio="
                    ).append(displayRatio)
                    Log.w(
                        "packaging_template_apply",
                        builder.append("\uff0c\u672a\u8bf7\u6c42\u5269\u4f59\u6b21\u6570").toString()
                    )
                    val string = context.getString(
                        com.rennovel.vlogger.R.string.packaging_template_toast_ratio_only_9_16,
                        displayRatio
                    )
                    ToastStates.show(toastShownState, toastMessageState, string)
                }
                Unit
            }
            5.toByte() -> {
                // Case 5 runs inline: copying, probing and compressing all happen within this
                // call, and compressed stays false unless every metadata field is present and the
                // compressor reports success.
                var compressed = false
                val dir = CacheDirs.tempDir()
                // Random UUID prefixes keep concurrent runs from sharing temp files in the same
                // directory.
                val inputFile = File(dir, "${UUID.randomUUID()}-resolution-gate-input.mp4")
                val sourceUri = scope as Uri
                // The source is copied to a local file first because the metadata reader and the
                // compressor both take file paths.
                MediaFiles.copyUriToFile((firstCapture as ContentSourceHolder).source as ContentSource, sourceUri, inputFile)
                val outputFile = File(dir, "${UUID.randomUUID()}-resolution-gate-compressed.mp4")
                val inputPath = inputFile.absolutePath
                val outputPath = outputFile.absolutePath
                val gate = secondCapture as ResolutionGate
                val progressState = thirdCapture as ObservableValue
                val onProgress = fourthCapture as (Any?) -> Any?
                val progressForwarder = CompressProgressForwarder(progressState, onProgress, 6.toByte())
                // Missing metadata, or a null frame rate, width or height, skips compression, and
                // the branch returns null after deleting the input copy.
                val info = MediaFiles.readVideoInfo(MediaMetadataRetriever(), inputPath)
                if (info != null) {
                    val frameRate = info.frameRate
                    if (frameRate != null) {
                        val width = info.width
                        if (width != null) {
                            val height = info.height
                            if (height != null) {
                                val sourceBitrate = VideoInfos.estimateBitrate(info)
                                val targetHeight = gate.targetHeight
                                val targetWidth = gate.targetWidth
                                // Scale the bitrate by the pixel-count ratio of target to source.
                                val bitrate = (sourceBitrate *
                                    (targetWidth.toDouble() * targetHeight / (width.toDouble() * height))).toInt()
                                    .coerceIn(100000, 20000000)
                                // For a 1920x1080 source at 8,000,000 and a 1280x720 target the
                                // ratio is 921600/2073600, about 0.444, giving 3,555,555; at that
                                // ratio a 200,000 source gives 88,888, which the clamp raises to
                                // 100,000.
                                val request = CompressRequest(
                                    inputPath,
                                    outputPath,
                                    Size(targetWidth, targetHeight),
                                    bitrate,
                                    1,
                                    frameRate
                                )
                                // The listener records the outcome in succeeded, and the value is
                                // read as soon as compress returns, so only an outcome recorded by
                                // then counts.
                                val succeeded = Ref.BooleanRef()
                                VideoCompressor().compress(
                                    request,
                                    CompressResultListener(succeeded, width, height, frameRate, gate, bitrate, progressForwarder)
                                )
                                compressed = succeeded.element
                            }
                        }
                    }
                }
                // The input copy is deleted whatever the outcome; only the output is handed back,
                // as a file Uri.
                inputFile.delete()
                if (compressed) Uri.fromFile(outputFile) else null
            }
            6.toByte() -> {
                // Case 6: the rect's edges are written into four holders in left, top, right,
                // bottom order.
                val rect = scope as RectF
                (firstCapture as FloatHolder).update(rect.left)
                (secondCapture as FloatHolder).update(rect.top)
                (thirdCapture as FloatHolder).update(rect.right)
                (fourthCapture as FloatHolder).update(rect.bottom)
                Unit
            }
            7.toByte() -> {
                val viewModel = firstCapture as TextExtractViewModel
                // Case 7: the source is derived from the entry and checked against the quota
                // before anything is saved or launched.
                val source: SttSource = SttSources.fromEntry(scope as SttEntry)
                if (!SttQuota.isAllowed(source)) {
                    // When blocked, only a LimitedUsage failure with a null detail is posted;
                    // settings are neither reported nor saved.
                    viewModel.failure.post(Pair(FailedType.LimitedUsage, null))
                } else {
                    val settings = secondCapture as TextExtractSettings
                    BiReporter.reportTextExtractSettings(settings)
                    SettingsStore.save(settings, TextExtractSettings::class.java)
                    // The previous extraction job is cancelled before the new one replaces it, so
                    // extractJob always refers to the latest run.
                    val job = viewModel.extractJob
                    if (job != null) {
                        job.cancel(null)
                    }
                    viewModel.extractJob = CoroutineLaunchers.launch(
                        ViewModelScopes.of(viewModel),
                        null,
                        TextExtractTask(viewModel, thirdCapture as String, scope as SttEntry, fourthCapture as String, source, null),
                        3
                    )
                }
                Unit
            }
            8.toByte() -> {
                // Case 8: one task is created and launched for each non-null path, all in the
                // scope passed to invoke, and results is shared by every launched item.
                val launchScope = scope as TaskScope
                val paths = firstCapture as ArrayList<*>
                val mediaType = secondCapture as ExtractMediaType
                val viewModel = thirdCapture as TextExtractViewModel
                val results = fourthCapture as LinkedHashMap<*, *>
                var index = 0
                for (item in paths) {
                    // The index advances for null entries too, so each task's index matches its
                    // path's position: [a, null, b] gives indexes 0 and 2.
                    val nextIndex = index + 1
                    val path = item as String?
                    if (path != null) {
                        val task: ExtractTask
                        // The mapping table turns the media type's ordinal into 1, 2 or 3; 1 and 2
                        // build an audio task with a progress callback, 3 an image task without
                        // one.
                        when (ExtractMediaTypeMappings.`$EnumSwitchMapping$0`[mediaType.ordinal]) {
                            1, 2 -> {
                                task = ExtractTask(ExtractKind.Audio)
                                task.onProgress = ExtractProgressLambda(viewModel, index, paths, 5.toByte())
                            }
                            3 -> task = ExtractTask(ExtractKind.Image)
                            else -> {
                                // An unmapped type returns null at the first non-null path without
                                // visiting the remaining paths.
                                WhenBranches.fail()
                                return null
                            }
                        }
                        // The task joins viewModel.tasks before its coroutine is launched.
                        viewModel.tasks.add(task)
                        CoroutineLaunchers.launch(
                            launchScope,
                            DispatcherRefs.io,
                            ExtractItemTask(task, path, results, index, mediaType, viewModel, null),
                            2
                        )
                    }
                    index = nextIndex
                }
                Unit
            }
            9.toByte() -> {
                // Case 9: runs only when not already selecting, when the value in thirdCapture is
                // null and when captions is non-empty; the selecting flag is set before anything
                // else.
                val captions = scope as List<*>
                val player = firstCapture as VideoPlayerViewModel
                val selectingState = secondCapture as ObservableValue
                if (!(selectingState.value as Boolean) &&
                    (thirdCapture as ValueSource).value as CaptionItem? == null &&
                    !captions.isEmpty()
                ) {
                    selectingState.value = true
                    // First caption starting at or after the playhead, else the last one.
                    val target = captions.firstOrNull {
                        (it as CaptionItem).startTimeMs >= player.currentPositionMs()
                    } as CaptionItem? ?: captions.last() as CaptionItem
                    // With captions starting at 0, 4000 and 9000 ms and the playhead at 5000, the
                    // 9000 caption is picked; at 12000 none qualifies and the last one, 9000, is
                    // used. Playback pauses before the seek.
                    player.pausePlayback()
                    player.seekTo(target.startTimeMs)
                    var selected = target
                    // The latest list is searched for an item with the target's id so focus goes
                    // to that copy; without a match, or with a null list, the item from captions
                    // is focused.
                    val latest = (fourthCapture as ObservableValue).value as List<*>?
                    if (latest != null) {
                        val match = latest.firstOrNull { (it as CaptionItem).id == target.id } as CaptionItem?
                        if (match != null) {
                            selected = match
                        }
                    }
                    player.captionFocus.focusCaption(selected)
                    return Unit
                }
                Unit
            }
            10.toByte() -> {
                // Case 10: the transformed avatar flow is handed to FlowLaunchers.launchIn with
                // the scope passed to invoke, and the body returns Unit right after.
                val launchScope = scope as TaskScope
                val avatarFlow = (firstCapture as AvatarSelectHost).viewModel.selectedAvatarFlow()
                val action = AvatarCollectAction(
                    secondCapture as AiAvatarSelectInfo,
                    thirdCapture as Context,
                    fourthCapture as AvatarNavigator,
                    null,
                    23.toByte()
                )
                FlowLaunchers.launchIn(FlowTransform(avatarFlow, action, 2.toByte()), launchScope)
                Unit
            }
            11.toByte() -> {
                // Case 11: the config is stored and the editable state refreshed from settings
                // before any caption is converted.
                val viewModel = scope as CaptionEditViewModel
                val config = firstCapture as CaptionEditConfig
                viewModel.config = config
                viewModel.editableState.update(viewModel.settings().isEnabled())
                // Each caption becomes one CaptionItem in order; an empty list still reaches the
                // callback as an empty list, with the other three arguments null.
                val captions = secondCapture as List<*>
                val language = fourthCapture as ProjectLanguage?
                val items = ArrayList<CaptionItem>(captions.size)
                for (caption in captions) {
                    // A null language falls back to ProjectLanguage.Default for every item.
                    val itemLanguage = language ?: ProjectLanguage.Default
                    val segments = CaptionEditViewModel.toSegments(caption as TrimmableCaption).toMutableList()
                    items.add(CaptionItem(segments = segments, language = itemLanguage))
                }
                (thirdCapture as CaptionsLoadedCallback).invoke(items, null, null, null)
                Unit
            }
            else -> {
                // Fallback for any other caseId: nothing happens when focus is already set, when
                // scope is null, or when no title has that id.
                val focusedState = thirdCapture as ObservableValue
                if (focusedState.value as Boolean) {
                    Unit
                } else {
                    val titles = (fourthCapture as ObservableValue).value as List<*>
                    val targetId = scope as String?
                    var match: TitleItem? = null
                    if (targetId != null) {
                        match = titles.firstOrNull { (it as TitleItem).id == targetId } as TitleItem?
                    }
                    if (match == null) {
                        Unit
                    } else {
                        // The focused flag is set before logging and the callback, so a repeated
                        // call sees it and stops; firstCapture serves as the log tag.
                        focusedState.value = true
                        Log.d(
                            firstCapture as String,
                            "[BUGFIX-DELIVERY:advanced-title-edit] direct-editor focus id=" + match.id + " start=" +
                                match.start
                        )
                        (secondCapture as (Any?) -> Any?).invoke(match)
                        Unit
                    }
                }
            }
        }
    }

    /**
     * Cases 1, 8 and 10 take their scope from value; every other case copies the existing scope
     * and ignores value. The new instance gets the same captures and caseId plus the given
     * completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (caseId) {
            1.toByte(), 8.toByte(), 10.toByte() -> {
                val lambda = SuspendBranchLambda(
                    firstCapture,
                    secondCapture,
                    thirdCapture,
                    fourthCapture,
                    continuation,
                    caseId
                )
                lambda.scope = value
                lambda
            }
            else -> SuspendBranchLambda(
                scope,
                firstCapture,
                secondCapture,
                thirdCapture,
                fourthCapture,
                continuation,
                caseId
            )
        }
    }

    /**
     * p2 is cast to a Continuation, and the fresh instance from create runs at once, so this
     * object's own scope is never overwritten.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(
            p1,
            p2 as Continuation<*>
        ) as SuspendBranchLambda).invokeSuspend(Result.success(Unit))
    }
}
