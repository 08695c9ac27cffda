/*
 * Packs the captured values of many unrelated callbacks into one Function1 and picks the behaviour
 * to run from a byte tag. Each constructor stores its arguments in six untyped slots and fixes the
 * tag, and invoke casts those slots back to the types that branch expects. The branches cover
 * several kinds of work: list content building, an AI copy refine request, a cover rename, child
 * placement, checkbox drawing, toolbar and media picking, hit testing, link extraction, video
 * removal quota checks, slider dragging, saving with a storage permission check, teleprompter
 * project switching and focus sync. Slot layout and tag must agree, because invoke trusts the
 * casts.
 */
package unnamed

import android.content.Context
import android.graphics.PathMeasure
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.rennovel.foundation.network.response.VipType
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.aicover.AiCoverTemplateDetailActivity
import com.rennovel.vlogger.android.airemoval.extract_link.LinkExtractorActivity
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.bi.EventWithSession
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit
import com.rennovel.vlogger.android.util.Constant
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * A single [Function1] that holds the captures of several lambdas and runs the one selected by [kind].
 */
@Suppress("UNCHECKED_CAST")
class TaggedLambda : Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke. Only 0 through 15 have their own branch; any other value,
     * including one passed to the generic constructors, runs the focus handling in the else
     * branch.
     */
    @JvmField val kind: Byte
    /**
     * The six slots hold whatever the chosen kind needs, in a layout that differs per kind. Each
     * branch casts them back, so a slot filled with the wrong type fails with ClassCastException
     * when invoke runs, not when the object is built.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?
    @JvmField val sixth: Any?

    constructor(
        host: k70?,
        viewModel: AiCopyViewModel?,
        selectedChip: qu8<*>?,
        uiState: qu8<*>?,
        refineSheetVisible: qu8<*>?,
        refineInput: qu8<*>?,
        instruction: qu8<*>?
    ) {
        // Kind 1 keeps the view model in third, the chip selection in first, UI state in fourth,
        // sheet visibility in fifth, refine input in sixth and the instruction in second, matching
        // the casts at the top of branch 1.
        kind = 1
        third = viewModel
        first = selectedChip
        fourth = uiState
        fifth = refineSheetVisible
        sixth = refineInput
        second = instruction
    }

    constructor(
        cache: af3?,
        boxColor: ikc<*>?,
        borderColor: ikc<*>?,
        checkColor: ikc<*>?,
        checkFraction: x3e<*>?,
        crossCenter: x3e<*>?
    ) {
        // Kind 5 stores its arguments in declaration order (cache in first through cross center in
        // sixth), the layout branch 5 reads.
        kind = 5
        first = cache
        second = boxColor
        third = borderColor
        fourth = checkColor
        fifth = checkFraction
        sixth = crossCenter
    }

    constructor(
        extractor: fz7?,
        context: Context?,
        activity: LinkExtractorActivity?,
        remainingTimes: ikc<*>?,
        progress: qu8<*>?,
        extractJob: qu8<*>?
    ) {
        // Kind 9 puts progress in first and remaining times in second, so those two states sit
        // apart from extractor, context and activity in third to fifth.
        kind = 9
        third = extractor
        fourth = context
        fifth = activity
        second = remainingTimes
        first = progress
        sixth = extractJob
    }

    constructor(
        pickMedia: sba?,
        context: Context?,
        activity: androidx.fragment.app.u?,
        onMediaTypeSelected: Function1<*, *>?,
        videoLauncher: m98<*>?,
        imageLauncher: m98<*>?
    ) {
        // Kind 10 places the image launcher in second and the video launcher in sixth. Branch 10
        // depends on this split when it picks a launcher by media ordinal.
        kind = 10
        first = pickMedia
        fourth = context
        fifth = activity
        third = onMediaTypeSelected
        sixth = videoLauncher
        second = imageLauncher
    }

    constructor(
        context: Context?,
        pendingAction: Ref.ObjectRef<*>?,
        permissionLauncher: m98<*>?,
        saver: sbd?,
        saveState: qu8<*>?,
        saveResult: qu8<*>?
    ) {
        // Kind 14 keeps the save state in second and the save result in sixth. Both go on to lw
        // together with saver, context and the clicked item.
        kind = 14
        first = context
        third = pendingAction
        fourth = permissionLauncher
        fifth = saver
        second = saveState
        sixth = saveResult
    }

    constructor(
        target: Any?,
        owner: Any?,
        firstState: qu8<*>?,
        secondState: qu8<*>?,
        thirdState: qu8<*>?,
        fourthState: qu8<*>?,
        kind: Byte
    ) {
        // Shared layout for tagged callers with four state holders: target in third, owner in
        // fourth, and the states spread over first, fifth, sixth and second in that order. The
        // caller supplies the tag, so this constructor builds no fixed kind.
        this.kind = kind
        third = target
        fourth = owner
        first = firstState
        fifth = secondState
        sixth = thirdState
        second = fourthState
    }

    constructor(
        target: Any?,
        owner: Any?,
        extra: Any?,
        other: Any?,
        state: qu8<*>?,
        output: Any?,
        kind: Byte
    ) {
        // Shared layout where only one state holder is needed: it goes to first and the output to
        // second, with the other values in third to sixth.
        this.kind = kind
        third = target
        fourth = owner
        fifth = extra
        sixth = other
        first = state
        second = output
    }

    constructor(
        source: Any?,
        target: Any?,
        owner: Any?,
        extra: Any?,
        other: Any?,
        output: Any?,
        kind: Byte
    ) {
        // Shared layout with no typed parameters: the caller chooses what lands in first and
        // second, and the branch for the given tag must cast to match.
        this.kind = kind
        first = source
        third = target
        fourth = owner
        fifth = extra
        sixth = other
        second = output
    }

    constructor(
        onSwitchProject: Function3<*, *, *, *>?,
        currentConfig: Function0<*>?,
        countingDown: qu8<*>?,
        settings: ikc<*>?,
        switching: qu8<*>?,
        selectedProjectId: qu8<*>?
    ) {
        // Kind 15 keeps the countdown flag in first and settings in second. Branch 15 reads both
        // before it changes switching or the selected project.
        kind = 15
        third = onSwitchProject
        fourth = currentConfig
        first = countingDown
        second = settings
        fifth = switching
        sixth = selectedProjectId
    }

    constructor(
        editor: ex0?,
        viewModel: VideoRemovalViewModel?,
        uri: Uri?,
        fileName: String?,
        source: String?,
        quotaResult: qu8<*>?
    ) {
        // Kind 12 puts the quota result holder in first. Branch 12 writes to it only when the
        // duration check does not allow removal, and the uri, file name and source in fifth, sixth
        // and second must be non-null by then.
        kind = 12
        third = editor
        fourth = viewModel
        fifth = uri
        sixth = fileName
        second = source
        first = quotaResult
    }

    /**
     * Casts the slots for the current kind, treats p1 as that kind's input, and returns Unit from
     * most branches. Kind 11 returns a ca7, and kinds 10 and 12 return null after hk5.b() when the
     * input falls outside the cases they handle.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                // Kind 0: items in first is read as a List each time invoke runs, so the item
                // count passed to scope.f always matches the current value.
                val items: ikc<*> = first as qu8<*>
                val primaryAction = third as Function1<Any?, Any?>
                val secondaryAction = fourth as Function1<Any?, Any?>
                val tertiaryAction = fifth as Function1<Any?, Any?>
                val extraAction = sixth as Function1<Any?, Any?>
                val selection = second as ikc<*>
                val scope = p1 as iq7
                val value = items.value as List<*>
                val size = value.size
                // Keys come from the same list object, so each key lines up with the item at the
                // same index.
                val keyFactory = dp(value, 3.toByte())
                // All four actions and the selection go to fxd, so every item row shares the same
                // callbacks.
                val itemContent = fxd(value, primaryAction, secondaryAction, tertiaryAction, extraAction, selection)
                scope.f(size, null, keyFactory, rs3(-1117249557, itemContent, true))
                Unit
            }
            1 -> {
                // Kind 1 handles submitting a refine request. It first logs how the text was
                // produced, then clears the sheet inputs, then moves the view model into the
                // refining state.
                val viewModel = third as AiCopyViewModel
                val selectedChip = first as qu8<Any?>
                val uiState: ikc<*> = fourth as qu8<*>
                val refineSheetVisible = fifth as qu8<Any?>
                val refineInput = sixth as qu8<Any?>
                val instruction = second as ikc<*>
                val input = p1 as String
                val trimmed = input.trim()
                val matchedChips = ArrayList<Any?>()
                // Chips are matched against the untrimmed input with contains, so one input can
                // match several chips. Surrounding spaces do not prevent a match.
                for (chip in RefineChips.chips as Iterable<*>) {
                    if (input.contains((chip as RefineChip).text)) {
                        matchedChips.add(chip)
                    }
                }
                val inputType: String
                // "custom" is chosen only when no chip text appears and no chip is selected.
                // Otherwise the matched chips, joined with newlines through the gz(11) transform,
                // are compared to the trimmed input. For example, if the one matched chip
                // transforms to "Shorter" and the input is " Shorter ", the result is "quick",
                // while "Shorter please" gives "quick_edited".
                if (matchedChips.isEmpty() && selectedChip.value as String? == null) {
                    inputType = "custom"
                } else {
                    val joined = matchedChips.joinToString(
                        "\n",
                        transform = gz(11.toByte()) as (Any?) -> CharSequence
                    )
                    inputType = if (joined.trim() == trimmed) "quick" else "quick_edited"
                }
                val chipCount = matchedChips.size
                // The document may be null, and then its id drops out of the parameters below.
                val document = (uiState.value as AiCopyUiState).document
                val documentId = document?.id
                val versionId = (uiState.value as AiCopyUiState).versionId.toString()
                // trace_id is always null here, so the filter below always drops it. document_id
                // is dropped whenever there is no document, while the version id string is always
                // present.
                val params = mapOf(
                    "refine_input_type" to inputType,
                    "chip_count" to chipCount.toString(),
                    "document_id" to documentId,
                    "parent_version_id" to versionId,
                    "trace_id" to null
                )
                // Only non-null values are copied, so trackEvent receives a map of strings with no
                // null entries.
                val presentParams = LinkedHashMap<String, String>()
                for (entry in params.entries) {
                    val paramValue = entry.value
                    if (paramValue != null) {
                        presentParams[entry.key] = paramValue
                    }
                }
                AnalyticsLogger.trackEvent("AICopyResultRefineStartClick", presentParams)
                // The sheet and its inputs are reset after logging, because the logging above
                // still reads the selected chip.
                refineSheetVisible.value = false
                refineInput.value = ""
                selectedChip.value = null
                // The instruction is read after the resets but comes from its own holder, so
                // clearing the chip and input does not change it.
                val instructionValue = instruction.value as String?
                val state = viewModel.uiState
                // Nothing is started when the view model has no document, and the refine state is
                // left as it was.
                val currentDocument = (state.value as AiCopyUiState).document
                if (currentDocument != null) {
                    viewModel.refineJob?.d(null)
                    // Retry until the refining state is published atomically.
                    while (true) {
                        val current = state.value
                        // The refine request carries the trimmed text and the current document in
                        // IDEA mode. It is built from the latest state each time the loop retries.
                        val refining = AiCopyUiState.copyDefault(
                            current as AiCopyUiState, AiCopyStatus.REFINING, null, null, 0, null, null, null, null,
                            false, null, null,
                            RefineRequest(trimmed, currentDocument, null, "", "", AiCopyMode.IDEA, false),
                            null, null, null, false, null, null, 2080766
                        )
                        if (state.k(current, refining)) {
                            break
                        }
                    }
                    // The new job replaces refineJob, so the next refine call reaches this job
                    // through the d(null) call above.
                    viewModel.refineJob = fp2.c(
                        viewModel.scope,
                        null,
                        jt(currentDocument, trimmed, viewModel, instructionValue, null, 5.toByte()),
                        3
                    )
                }
                Unit
            }
            2 -> {
                // Kind 2 validates and submits a cover template rename.
                val templateId = third as String?
                val activity = fourth as AiCoverTemplateDetailActivity
                val submitting = first as qu8<Any?>
                val renameState = fifth as qu8<*>
                val renameDialogVisible = sixth as qu8<*>
                val renameError = second as qu8<*>
                val input = p1 as String
                val name = input.trim()
                // A rename goes ahead only when no submit is in progress, the template id is
                // non-null and not blank, and the trimmed name has 1 to 30 characters. For
                // example, "  Summer  " becomes "Summer", 6 characters, and is accepted. A name of
                // only spaces trims to length 0 and is rejected, as is any name over 30
                // characters.
                if (!(submitting.value as Boolean) && templateId != null && !templateId.isBlank() &&
                    name.length != 0 && name.length <= 30
                ) {
                    AppLog.debug(
                        LogTag.App,
                        "[AiCoverTemplateDetail] \ud83d\udcca rename_submit templateId=" + templateId + " length=" +
                            name.length + " max=30"
                    )
                    // submitting is set before t70 receives it, so a second submit made in the
                    // meantime fails the guard above and is logged as rejected.
                    submitting.value = true
                    fp2.c(
                        v2g.d(activity),
                        null,
                        t70(activity, templateId, name, renameState, renameDialogVisible, renameError, submitting, null),
                        3
                    )
                    Unit
                } else {
                    // Rejected attempts are only logged, and no state holder changes.
                    AppLog.debug(
                        LogTag.App,
                        "[AiCoverTemplateDetail] \ud83d\udcca rename_rejected templateId=" + templateId + " length=" +
                            name.length + " max=30"
                    )
                    Unit
                }
            }
            3 -> {
                // Kind 3 places each child. The index pairs placeables[i] with measurables[i], so
                // measurables must have at least as many entries as placeables.
                var index = 0
                val placeables = first as Array<r5a>
                val measurables = third as List<*>
                val measureScope: lb7 = fourth as jc8
                // The offsets are IntRefs read through element at call time, so the values in
                // effect when placement runs are used, not those from when this object was built.
                val mainAxisOffset = fifth as Ref.IntRef
                val crossAxisOffset = sixth as Ref.IntRef
                val arrangement = second as nm2
                val placementScope = p1 as q5a
                for (placeable in placeables) {
                    lm2.d(
                        placementScope,
                        placeable,
                        measurables[index] as bc8,
                        measureScope.layoutDirection,
                        mainAxisOffset.element,
                        crossAxisOffset.element,
                        arrangement.a
                    )
                    index++
                }
                Unit
            }
            4 -> {
                // Kind 4 adds one header item and one footer-style item, each through iq7.e,
                // before the entry list, so those two always come first in the scope.
                val entries = first as List<*>
                val onHeaderAction = third as Function0<*>
                val selectedIndex = fourth as Int?
                val onFooterAction = fifth as Function0<*>
                val onEntryAction = sixth as Function2<*, *, *>
                val onEntrySecondaryAction = second as Function2<*, *, *>
                val scope = p1 as iq7
                val header = vk0(onHeaderAction, 5.toByte())
                iq7.e(scope, null, rs3(710694435, header, true), 7)
                // The selected index goes to both the second single item and the entry content, so
                // both see the same selection.
                val footer = vx0(selectedIndex, onFooterAction, 13.toByte())
                iq7.e(scope, null, rs3(-1335714676, footer, true), 7)
                val size = entries.size
                val keyFactory = dp(entries, 21.toByte())
                val itemContent = r43(entries, onEntryAction, selectedIndex, onEntrySecondaryAction)
                scope.f(size, null, keyFactory, rs3(-1942245546, itemContent, true))
                Unit
            }
            5 -> {
                // Kind 5 draws a checkbox. The stroke width is floored to whole pixels. For
                // example, if p0(2.0f) yields 5.25, the stroke is 5.0, half stroke 2.5 and radius
                // 5.25.
                val cache = first as af3
                val boxColor = second as ikc<*>
                val borderColor = third as ikc<*>
                val checkColor = fourth as ikc<*>
                val checkFraction = fifth as ikc<*>
                val crossCenter = sixth as ikc<*>
                val drawScope = p1 as v15
                val strokeWidth = Math.floor(drawScope.p0(2.0f).toDouble()).toFloat()
                val boxColorValue = (boxColor.value as so3).a
                val borderColorValue = (borderColor.value as so3).a
                val radius = drawScope.p0(2.0f)
                val halfStroke = strokeWidth / 2.0f
                val borderStroke = bpc(strokeWidth, 0.0f, 0, 0, null, 30)
                // The side length is the float in the high 32 bits of drawScope.c(). It is used
                // for both width and height, so the box is drawn square.
                val width = Float.fromBits((drawScope.c() shr 32).toInt())
                // With equal fill and border colours one filled rounded rect covers the whole box.
                // Otherwise the fill is inset by a full stroke and the border is stroked on the
                // half-stroke line.
                if (boxColorValue == borderColorValue) {
                    v15.Q(
                        drawScope,
                        boxColorValue,
                        0L,
                        packFloats(width, width),
                        packFloats(radius, radius),
                        cx5,
                        226
                    )
                } else {
                    // Example with side 48 and stroke 5: fill at offset 5, size 38, radius max(0,
                    // 5.25 - 5) = 0.25. The max keeps the radius from going negative when the
                    // stroke is wider than the corner radius.
                    val innerSize = width - strokeWidth * 2.0f
                    val innerRadius = Math.max(0.0f, radius - strokeWidth)
                    v15.Q(
                        drawScope,
                        boxColorValue,
                        packFloats(strokeWidth, strokeWidth),
                        packFloats(innerSize, innerSize),
                        packFloats(innerRadius, innerRadius),
                        cx5,
                        224
                    )
                    // The border rect starts at half a stroke with size 48 - 5 = 43, so the
                    // stroke's outer edge lines up with the box edge.
                    val borderSize = width - strokeWidth
                    val borderRadius = radius - halfStroke
                    v15.Q(
                        drawScope,
                        borderColorValue,
                        packFloats(halfStroke, halfStroke),
                        packFloats(borderSize, borderSize),
                        packFloats(borderRadius, borderRadius),
                        borderStroke,
                        224
                    )
                }
                val checkColorValue = (checkColor.value as so3).a
                val fraction = (checkFraction.value as Number).toFloat()
                // The cross-centre value is the third argument to v5g.g for each vertex
                // coordinate, so one number moves the check's joints together.
                val gravitation = (crossCenter.value as Number).toFloat()
                val checkStroke = bpc(strokeWidth, 0.0f, 2, 0, null, 26)
                val size = Float.fromBits((drawScope.c() shr 32).toInt())
                val crossX = v5g.g(0.4f, 0.5f, gravitation)
                val crossY = v5g.g(0.7f, 0.5f, gravitation)
                val leftY = v5g.g(0.5f, 0.5f, gravitation)
                val rightY = v5g.g(0.3f, 0.5f, gravitation)
                val checkPath = cache.a
                val pathToDraw = cache.c
                // The check path in cache.a is rebuilt on every draw. It goes from 0.2 of the side
                // to the computed joint and then to 0.8 of the side, all scaled by size.
                checkPath.j()
                checkPath.g(0.2f * size, leftY * size)
                checkPath.f(crossX * size, crossY * size)
                checkPath.f(0.8f * size, size * rightY)
                val measure = cache.b
                val platformMeasure: PathMeasure = measure.a
                // The full path is measured without closing. Then only the first length × fraction
                // is copied into cache.c. For example, a fraction of 0.5 draws half the check
                // stroke, and 0 draws nothing visible.
                platformMeasure.setPath(checkPath.a, false)
                pathToDraw.j()
                measure.a(0.0f, platformMeasure.length * fraction, pathToDraw)
                v15.N(drawScope, pathToDraw, checkColorValue, 0.0f, checkStroke, 0, 52)
                Unit
            }
            6 -> {
                // Kind 6 handles toolbar picks. Only the v85.d item is handled here; every other
                // item goes unchanged to toolbarActions.a.
                val viewModel = third as VideoPlayerViewModel
                val toolbarActions = fourth as fb4
                val selection = first as qu8<Any?>
                val panelVisible = fifth as qu8<Any?>
                val audioTimelineVisible = sixth as qu8<Any?>
                val secondaryPanelVisible = second as qu8<Any?>
                val item = p1 as ba4
                // Choosing the default audio also clears the selection, hides the main and
                // secondary panels and shows the audio timeline, so only the audio timeline stays
                // open.
                if (item == v85.d) {
                    viewModel.selectDefaultAudio()
                    selection.value = null
                    panelVisible.value = false
                    audioTimelineVisible.value = true
                    secondaryPanelVisible.value = false
                    Log.d(
                        "packaging_template_audio",
                        "[BUGFIX-DELIVERY:audio-toolbar] default toolbar audio selected; timeline module=AUDIO"
                    )
                } else {
                    toolbarActions.a.invoke(item)
                }
                Unit
            }
            7 -> {
                // Kind 7 computes text bounds for a hit test and stores the result for the tapped
                // position in hitResult.
                val textItem = third as rt5
                val fontResolver = fourth as vt5
                val density = fifth as om4
                val layout = sixth as vsd
                val constraints: ikc<*> = first as qu8<*>
                val hitResult = second as qu8<Any?>
                val position = (p1 as y79).a
                val text = textItem.a
                val style = textItem.b
                val maxSize = (constraints.value as cbc).a
                val densityValue = density.density
                val layoutSize = layout.c
                // The layout size is split into its high and low 32-bit ints before it is passed
                // to d7g.a.
                var bounds = d7g.a(
                    text,
                    style,
                    fontResolver,
                    maxSize,
                    densityValue,
                    (layoutSize shr 32).toInt(),
                    (layoutSize and 0xffffffffL).toInt()
                )
                // When oz4.b(8.0f, Float.NaN) is false, the bounds grow on every side by 8 times
                // the density. For example, at density 2.0 each side grows by 16, so a 100-wide
                // box becomes 132 wide.
                if (!oz4.b(8.0f, Float.NaN)) {
                    val padding = 8.0f * densityValue
                    bounds = f1b(bounds.a - padding, bounds.b - padding, bounds.c + padding, bounds.d + padding)
                }
                hitResult.value = bounds.a(position)
                Unit
            }
            8 -> {
                // Kind 8 passes its captures to wa6 only when the input is true. A false input
                // does nothing.
                val scope = third as c44
                val loader = fourth as za6
                val context = fifth as Context
                val target = sixth as px9
                val state = first as qu8<*>
                val result = second as ikc<*>
                if (p1 as Boolean) {
                    fp2.c(scope, null, wa6(loader, context, target, state, result, null, 1.toByte()), 3)
                }
                Unit
            }
            9 -> {
                // Kind 9 starts link extraction, or redirects the user when no removal uses
                // remain.
                val extractor = third as fz7
                val context = fourth as Context
                val activity = fifth as LinkExtractorActivity
                val remainingTimes = second as ikc<*>
                val progress = first as qu8<*>
                val extractJob = sixth as qu8<Any?>
                val link = p1 as String
                // A count of zero or less blocks extraction. An SVIP user, the only type checked
                // here, gets a toast, while any other user, including a logged-out user with null
                // info, is sent to the VIP centre.
                if ((remainingTimes.value as Number).toInt() <= 0) {
                    val user = UserRepository.userInfo.d() as UserInfo?
                    if (user?.vipType == VipType.SVIP) {
                        ToastUtil.show(context, R.string.toast_blur_removal_times_insufficient)
                    } else {
                        VipCenterLauncher.open(context, MembershipCenterPageVisit.Source.RemovalLinkUpload, null, 52)
                    }
                } else {
                    // The value returned from fp2.c is stored in extractJob, replacing any earlier
                    // value.
                    extractJob.value = fp2.c(
                        v2g.d(activity),
                        null,
                        jt(extractor, link, context, activity, progress, null, 18.toByte()),
                        3
                    )
                }
                Unit
            }
            10 -> {
                // Kind 10 handles a chosen local media type in two passes over the same ordinal.
                // The first logs the click and the second acts on it, so both passes must agree on
                // ordinals 0 video, 1 image and 2 audio.
                val pickMedia = first as sba
                val context = fourth as Context
                val activity = fifth as androidx.fragment.app.u
                val onMediaTypeSelected = third as Function1<Any?, Any?>
                val videoLauncher = sixth as m98<*>
                val imageLauncher = second as m98<*>
                val type = p1 as LocalMediaType
                when (type.ordinal) {
                    0 -> {
                        // Video and image clicks are logged as sessions and also passed to pa7.x.
                        // Audio is logged as a plain event.
                        val session = umg.h(Event.LocalVideoClick)
                        AnalyticsLogger.trackSession(session)
                        pa7.x(session, EventWithSession::class.java)
                    }
                    1 -> {
                        val session = umg.h(Event.LocalImageClick)
                        AnalyticsLogger.trackSession(session)
                        pa7.x(session, EventWithSession::class.java)
                    }
                    2 -> AnalyticsLogger.track(Event.LocalAudioClick)
                    else -> {
                        hk5.b()
                        return null
                    }
                }
                when (type.ordinal) {
                    // Video opens the picker at once through the video launcher wrapped by vp.
                    0 -> pickMedia.invoke(vp(videoLauncher, 6.toByte()))
                    1 -> {
                        // The image picker action is built first, so both the dialog's next button
                        // and the direct path run the same action.
                        val openImagePicker = t29(pickMedia, imageLauncher, 9.toByte())
                        // The tips dialog appears unless the user chose never to show it again for
                        // IMAGE_TO_TEXT_DIALOG. In that case the picker opens directly.
                        if (!DialogHelper.isNeverShowAgain(Constant.Key.IMAGE_TO_TEXT_DIALOG)) {
                            val binding = zh8.v(LayoutInflater.from(context))
                            val extraButton: View = binding.c as MaterialButton
                            val nextButton = binding.d as MaterialButton
                            val root = binding.b as LinearLayout
                            val dialog = g84()
                            dialog.w = root
                            dialog.x = true
                            dialog.u = null
                            dialog.y = null
                            dialog.s = false
                            // The next button takes openImagePicker through fh9, while the other
                            // two buttons take only the dialog through a7. Only the next button
                            // passes the picker action on.
                            nextButton.setOnClickListener(ka9(fh9(dialog, openImagePicker, 8.toByte())))
                            nextButton.setText(R.string.general_next)
                            (binding.e as MaterialButton).setOnClickListener(ka9(a7(dialog, 11.toByte())))
                            // The extra button is made visible here, so its visibility depends on
                            // this branch.
                            extraButton.visibility = View.VISIBLE
                            extraButton.setOnClickListener(ka9(a7(dialog, 12.toByte())))
                            (binding.g as TextView).setText(R.string.dialog_title_image_to_text_tips)
                            (binding.f as TextView).setText(R.string.dialog_message_image_to_text_tips)
                            dialog.k(activity, null)
                        } else {
                            openImagePicker.invoke()
                        }
                    }
                    // Audio does not go through pickMedia; it is passed back through
                    // onMediaTypeSelected.
                    2 -> onMediaTypeSelected.invoke(LocalMediaType.Audio)
                    else -> {
                        hk5.b()
                        return null
                    }
                }
                Unit
            }
            11 -> {
                // Kind 11 works out an offset from four edges and the bounds, then converts each
                // axis with density.P.
                val bounds = first as f1b
                val density = third as om4
                val left = fourth as hec
                val top = fifth as hec
                val right = sixth as hec
                val bottom = second as hec
                p1 as om4
                // The edges are read from the hec holders once, so all later maths uses one
                // consistent snapshot.
                val rect = RectF(left.h(), top.h(), right.h(), bottom.h())
                // The bounds are turned into a width and height pair, and each rect edge is passed
                // with the matching size to lag.b.
                val boundsSize = packFloats(bounds.c - bounds.a, bounds.d - bounds.b)
                val clampedRight = lag.b(rect.right, Float.fromBits((boundsSize shr 32).toInt()))
                val clampedBottom = lag.b(rect.bottom, Float.fromBits((boundsSize and 0xffffffffL).toInt()))
                val clamped = packFloats(clampedRight, clampedBottom)
                // Anything beyond 48 on each axis is added. For example, a rect from 10 to 70 is
                // 60 wide, so 12 is added to the x result. A 40-wide rect adds -8.
                val widthExtra = rect.right - rect.left - 48.0f
                val x = Float.fromBits((clamped shr 32).toInt()) + widthExtra
                val heightExtra = rect.bottom - rect.top - 48.0f
                val y = Float.fromBits((clamped and 0xffffffffL).toInt()) + heightExtra
                val offset = packFloats(x, y)
                // density.P is applied to each axis separately, and the two ints are repacked with
                // x in the high 32 bits before going to ca7.
                val packed = (density.P(Float.fromBits((offset shr 32).toInt())).toLong() shl 32) or
                    (density.P(Float.fromBits((offset and 0xffffffffL).toInt())).toLong() and 0xffffffffL)
                ca7(packed)
            }
            12 -> {
                // Kind 12 checks the removal quota for the video, then starts the removal that
                // matches the chosen action.
                val editor = third as ex0
                val removalViewModel = fourth as VideoRemovalViewModel
                val uri = fifth as Uri?
                val fileName = sixth as String?
                val source = second as String?
                val quotaResult = first as qu8<Any?>
                val action = p1 as i6b
                val customAction = i6b.f
                val wholeFrameAction = i6b.a
                val watermarkAction = i6b.b
                val allRegionsAction = i6b.e
                val currentRegionAction = i6b.d
                val info = editor.i()
                val rotation = info.rotation
                // Rotations of 90 or 270 swap width and height. For example, a 1920 by 1080 video
                // with rotation 90 is treated as 1080 wide by 1920 high.
                val rotatedWidth = if (rotation != 90 && rotation != 270) info.width else info.height
                val info2 = editor.i()
                val rotation2 = info2.rotation
                val rotatedHeight = if (rotation2 != 90 && rotation2 != 270) info2.height else info2.width
                // The rotated size is packed as width in the high 32 bits and height in the low 32
                // bits.
                val videoSize = (rotatedWidth.toLong() shl 32) or (rotatedHeight.toLong() and 0xffffffffL)
                val duration = editor.i().duration
                val vipType = VideoRemovalViewModel.currentVipType()
                val config = UserRepository.removalConfig.d() as RemovalConfig?
                val remaining = removalViewModel.remainingCount
                val loggedIn = UserRepository.userInfo.d() != null
                // The duration is cut down to whole seconds, so 12.7 s is counted as 12 s for the
                // quota maths.
                val wholeSeconds = duration.inWholeSeconds
                val roundedDuration = wholeSeconds.toDuration(DurationUnit.SECONDS)
                // Without a removal config the billing unit defaults to 4 seconds and there is no
                // maximum duration.
                val billingUnitSeconds = if (config != null) config.billingUnitSeconds else 4
                val maxSeconds = config?.maxDurationSeconds
                val maxDuration: Duration? = if (config != null && maxSeconds != null) {
                    maxSeconds.toInt().toDuration(DurationUnit.SECONDS)
                } else {
                    null
                }
                val tier = gt0.b(config, vipType, loggedIn)
                val freeDuration = gt0.a(config, tier, roundedDuration)
                // Order of checks: with free time available, a video longer than the maximum gives
                // kt0 and one fully covered by free time gives ht0. Otherwise the remainder after
                // free time goes to x1f.a with the billing unit. For example, 12 s with 5 s free
                // passes 7 s. The required amount is then compared with the remaining count to
                // give jt0 or it0.
                val quota: Any = run {
                    if (freeDuration > Duration.ZERO) {
                        if (maxDuration != null && roundedDuration > maxDuration) {
                            return@run kt0(vipType, maxDuration)
                        }
                        if (freeDuration >= roundedDuration) {
                            return@run ht0
                        }
                    }
                    val required = x1f.a(billingUnitSeconds, roundedDuration - freeDuration)
                    if (remaining >= required) jt0(required) else it0(vipType, required, remaining, tier)
                }
                // Only ht0 and jt0 let removal continue. Any other result is stored in quotaResult
                // and nothing starts.
                if (!(quota is ht0 || quota is jt0)) {
                    quotaResult.value = quota
                    Unit
                } else {
                    val packageAction = i6b.c
                    // Package and watermark actions use the auto-removal path in the else branch
                    // below. Region actions and the custom action are handled here.
                    if (action != packageAction && action != watermarkAction) {
                        if (action == wholeFrameAction || action == currentRegionAction || action == allRegionsAction) {
                            val currentRegion = (editor.q as oec<*>).value as u6b?
                            val regions = editor.f()
                            // Whole frame uses one region spanning 0 to 1 on both axes, the
                            // current-region action uses the editor's current region if any, and
                            // all regions uses editor.f(). Only the whole-frame request passes
                            // true.
                            val request: nz0? = if (action == wholeFrameAction) {
                                nz0(listOf(u6b(RectF(0.0f, 0.0f, 1.0f, 1.0f))), true)
                            } else if (action == currentRegionAction) {
                                if (currentRegion != null) nz0(listOf(currentRegion), false) else null
                            } else if (action == allRegionsAction) {
                                nz0(regions, false)
                            } else {
                                null
                            }
                            // A missing current region or an empty target list starts nothing,
                            // with no message.
                            if (request != null) {
                                val targets = request.a
                                if (!(targets as Collection<*>).isEmpty()) {
                                    // The uri, file name and source must be non-null on every path
                                    // that starts removal; `!!` throws otherwise.
                                    val removalUri = uri!!
                                    val removalFileName = fileName!!
                                    val removalSource = source!!
                                    fp2.c(
                                        zog.b(removalViewModel),
                                        xh4.b,
                                        ny0(
                                            removalViewModel, removalFileName, duration, targets, videoSize,
                                            removalUri, action, removalSource, null
                                        ),
                                        2
                                    )
                                }
                            }
                        } else {
                            // Any action not handled above is ended here with null.
                            if (action != customAction) {
                                hk5.b()
                                return null
                            }
                            // The custom action sends the editor's masks from editor.g() instead
                            // of rectangle regions.
                            val masks = editor.g()
                            val removalUri = uri!!
                            val removalFileName = fileName!!
                            val removalSource = source!!
                            fp2.c(
                                zog.b(removalViewModel),
                                xh4.b,
                                oy0(
                                    removalViewModel, removalFileName, duration, masks, videoSize,
                                    removalUri, action, removalSource, null
                                ),
                                2
                            )
                        }
                    } else {
                        val removalUri = uri!!
                        val removalFileName = fileName!!
                        val removalSource = source!!
                        val removalType: AutoRemovalType?
                        if (action == packageAction) {
                            removalType = AutoRemovalType.Package
                        } else if (action == watermarkAction) {
                            removalType = AutoRemovalType.Watermark
                        } else {
                            if (action != wholeFrameAction && action != currentRegionAction &&
                                action != allRegionsAction && action != customAction
                            ) {
                                hk5.b()
                                return null
                            }
                            removalType = null
                        }
                        // A null type sends only py0 and logs a warning, without the uri or
                        // duration.
                        if (removalType == null) {
                            AppLog.warn(LogTag.Project, "startAutoRemove called with a non-auto action: " + action)
                            fp2.c(zog.b(removalViewModel), null, py0(removalViewModel, null, 0.toByte()), 3)
                        } else {
                            fp2.c(
                                zog.b(removalViewModel),
                                xh4.b,
                                ny0(
                                    removalViewModel, removalFileName, duration, removalType, removalUri,
                                    action, removalSource, videoSize, null
                                ),
                                2
                            )
                        }
                    }
                    Unit
                }
            }
            13 -> {
                // Kind 13 handles a drag step. The new position is offset plus delta plus
                // pendingDelta, and pendingDelta is reset to zero so each pending amount is
                // applied only once.
                val offset = third as hec
                val pendingDelta = fourth as hec
                val minPosition = fifth as Ref.FloatRef
                val maxPosition = sixth as Ref.FloatRef
                val onValueChange: ikc<*> = first as qu8<*>
                val valueRange: ClosedRange<*> = second as ClosedFloatingPointRange<*>
                val delta = p1 as Float
                val moved = offset.h() + delta
                offset.i(pendingDelta.h() + moved)
                pendingDelta.i(0.0f)
                // The position is clamped to the min and max before it is turned into a fraction.
                // The stored offset itself keeps the value before clamping.
                val clamped = offset.h().coerceIn(minPosition.element, maxPosition.element)
                val callback = onValueChange.value as Function1<Any?, Any?>
                val start = minPosition.element
                val end = maxPosition.element
                val rangeStart = (valueRange.start as Number).toFloat()
                val rangeEnd = (valueRange.endInclusive as Number).toFloat()
                val span = end - start
                // A zero span gives a fraction of 0 instead of dividing by zero. For example, with
                // min 0, max 200 and a clamped position 50, the fraction is 0.25.
                val rawFraction = if (span == 0.0f) 0.0f else (clamped - start) / span
                var fraction = 0.0f
                // The fraction is kept within 0 to 1, so a position past either end sends the
                // range endpoint instead.
                if (!(rawFraction < 0.0f)) {
                    fraction = rawFraction
                }
                // The callback is read from onValueChange each time, so the latest callback gets
                // the value built from the range and fraction.
                callback.invoke(v5g.g(rangeStart, rangeEnd, if (!(fraction > 1.0f)) fraction else 1.0f))
                Unit
            }
            14 -> {
                val context = first as Context
                val pendingAction = third as Ref.ObjectRef<Any?>
                val permissionLauncher = fourth as m98<String>
                val saver = fifth as sbd
                val saveState = second as ikc<*>
                val saveResult = sixth as ikc<*>
                val item = p1 as sab
                // Kind 14 builds one save action, which either runs now or waits for the
                // permission request.
                val save = lw(saver, context, item, saveState, saveResult)
                // On API 29 and above, or when WRITE_EXTERNAL_STORAGE is already granted (0 is
                // PERMISSION_GRANTED), the save runs at once.
                if (Build.VERSION.SDK_INT >= 29 ||
                    ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0
                ) {
                    save.invoke()
                } else {
                    // The save is stored in pendingAction before the permission request is
                    // launched, so the ref already holds it when permissionLauncher.a is called.
                    pendingAction.element = save
                    permissionLauncher.a("android.permission.WRITE_EXTERNAL_STORAGE")
                }
                Unit
            }
            15 -> {
                // Kind 15 switches the teleprompter project, unless a countdown is running.
                val onSwitchProject = third as Function3<Any?, Any?, Any?, Any?>
                val currentConfig = fourth as Function0<*>
                val countingDown: ikc<*> = first as qu8<*>
                val settings = second as ikc<*>
                val switching = fifth as qu8<Any?>
                val selectedProjectId = sixth as qu8<Any?>
                val projectId = p1 as Long
                // While counting down the click is only logged at info level. No state changes and
                // the callback is not called.
                if (!(countingDown.value as Boolean)) {
                    AnalyticsLogger.track(Event.TeleprompterSwitchProjectClick)
                    // The callback receives the project id, the value rkd.f gives for settings,
                    // and a fresh config from currentConfig. Only after that are switching and the
                    // selected id updated.
                    onSwitchProject.invoke(projectId, rkd.f(settings), currentConfig.invoke())
                    switching.value = true
                    selectedProjectId.value = projectId
                } else {
                    AppLog.info(rkd.a, "can't switch project when in countdown.")
                }
                Unit
            }
            else -> {
                // Any other kind handles a focus change. Gaining focus calls onFocused and then
                // passes focusTarget to qb.
                val onFocused = third as Function0<*>
                val scope = fourth as c44
                val textSync = fifth as fqd
                val focusTarget = sixth as en2
                val text: ikc<*> = first as qu8<*>
                val focused = second as qu8<Any?>
                val focusState = p1 as a26
                if (focusState.b()) {
                    onFocused.invoke()
                    fp2.c(scope, null, qb(focusTarget, null, 15.toByte()), 3)
                }
                // Losing focus pushes the current text to textSync.a only when it differs from
                // textSync.b. Repeated blur events with the same text call it once.
                if (!focusState.b()) {
                    val value = text.value as String
                    if (textSync.b != value) {
                        textSync.b = value
                        textSync.a.invoke(value)
                    }
                }
                // The focused flag is updated last, after the callbacks for this focus event have
                // run.
                focused.value = focusState.b()
                Unit
            }
        }
    }

    /** Packs two floats into one long, the first in the high 32 bits. */
    private fun packFloats(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
