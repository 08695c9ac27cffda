/*
 * Bundles three unrelated deferred computations behind one no-argument function, and the kind byte
 * fixed at construction decides which branch invoke runs and how the ten untyped captures are
 * cast. Kind 0 comes from the typed secondary constructor: it turns caption render items into
 * layouts, hands them to a PAGSubtitleTrack, logs any reported issues and returns the accepted
 * item ids together with the skipped set. Kind 1 starts a CaptionEditLoop coroutine, and any other
 * kind reads current MutableValue contents into a ScrollInput. Each capture must sit in the slot
 * its branch casts, or invoke throws ClassCastException.
 */
package unnamed

import android.util.Log
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlin.jvm.internal.Ref
import org.libpag.PAGSubtitleTrack

/**
 * Function object shared by several call sites; [kind] selects which captured computation runs.
 */
class CaptionRestoreTask private constructor(
    private val kind: Byte,
    private val capture0: Any?,
    private val capture1: Any?,
    private val capture2: Any?,
    private val capture3: Any?,
    private val capture4: Any?,
    private val capture5: Any?,
    private val capture6: Any?,
    private val capture7: Any?,
    private val capture8: Any?,
    private val capture9: Any?,
) : () -> Any? {

    /**
     * Used for kinds 1 and above; kind comes last here but first in the primary constructor, and
     * slots 4 to 9 must be MutableValue holders.
     */
    constructor(
        capture0: Any?,
        capture1: Any?,
        capture2: Any?,
        capture3: Any?,
        capture4: MutableValue<*>,
        capture5: MutableValue<*>,
        capture6: MutableValue<*>,
        capture7: MutableValue<*>,
        capture8: MutableValue<*>,
        capture9: MutableValue<*>,
        kind: Byte,
    ) : this(kind, capture0, capture1, capture2, capture3, capture4, capture5, capture6, capture7, capture8, capture9)

    /**
     * Always builds kind 0, and stores inputs in slot 7, intentsIds in slot 8 and layoutById in
     * slot 9, which is the order the kind 0 branch casts them back in.
     */
    constructor(
        items: List<TextRenderItem>,
        track: PAGSubtitleTrack,
        fallbackStyle: TextStyle2?,
        host: CaptionPagTrackHost,
        segmentById: LinkedHashMap<Any?, Any?>,
        styleHolderByIndex: LinkedHashMap<Any?, Any?>,
        pagOverrideByHolder: Map<Any?, Any?>,
        intentsIds: CaptionLayout,
        layoutById: Ref.ObjectRef<Map<Any?, CaptionResult>?>,
        inputs: Map<Any?, Any?>,
    ) : this(
        0,
        items,
        track,
        fallbackStyle,
        host,
        segmentById,
        styleHolderByIndex,
        pagOverrideByHolder,
        inputs,
        intentsIds,
        layoutById
    )

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val items =
                    capture0 as List<TextRenderItem>
                val track =
                    capture1 as PAGSubtitleTrack
                val fallbackStyle =
                    capture2 as TextStyle2?
                val host =
                    capture3 as CaptionPagTrackHost
                val segmentById =
                    capture4 as LinkedHashMap<Any?, Any?>
                val styleHolderByIndex =
                    capture5 as LinkedHashMap<Any?, Any?>
                val pagOverrideByHolder =
                    capture6 as Map<Any?, Any?>
                val intentsIds =
                    capture8 as CaptionLayout
                val layoutById =
                    capture9 as Ref.ObjectRef<Map<Any?, CaptionResult>?>
                val inputs =
                    capture7 as Map<Any?, Any?>
                // Pre-sized because exactly one built layout is added per render item.
                val layouts = ArrayList<Any?>(
                        items.size
                    )
                for (styledItem in items) {
                    // The item's own highlight style wins; otherwise fallbackStyle is used, and
                    // both may be null.
                    val styleIndex = styledItem.highlightStyle ?: fallbackStyle
                    val holder = styledItem.id
                    // getValue throws NoSuchElementException when a key is absent, so every item
                    // id must map to a segment id, and that segment id must be a key in both
                    // segmentById and pagOverrideByHolder.
                    val segmentId = styleHolderByIndex.getValue(holder)
                    val pagStyle = segmentById.getValue(segmentId) as TextStyle2
                    val pagOverride =
                        pagOverrideByHolder.getValue(styleHolderByIndex.getValue(holder)) as CaptionPagStyleOverride
                    // Looked up only when a style with a non-null id exists; a missing inputs
                    // entry also yields null.
                    val highlightPlacement =
                        if (styleIndex != null && styleIndex.id != null) {
                            inputs.get(styleIndex.id) as String?
                        } else {
                            null
                        }
                    // Read through the shared Ref on every item, so the loop sees whatever map was
                    // last stored in it; a null map means no per-item layout.
                    val layoutManager = layoutById.element
                    val layoutHolder =
                        if (layoutManager != null) layoutManager.get(styleHolderByIndex.getValue(holder)) else null
                    // Falls back to 0 when there is no map, no entry for this segment or no
                    // template on the entry.
                    val blockOverlapMs =
                        if (layoutManager != null && layoutHolder != null && layoutHolder.template != null) {
                            layoutHolder.template.blockOverlapMs
                        } else {
                            0
                        }
                    val positionX = CaptionUtils2.lookupOrDefault(
                        holder,
                        host.layouts,
                        intentsIds
                    )
                    // Every layout gets the literal tag "caption-edit-skeleton", the current
                    // height from host.widthHolder and a MapLookupFunction2 bound to host.
                    val built = CaptionLayoutFactory.buildLayout(
                            styledItem,
                            pagStyle,
                            pagOverride,
                            positionX,
                            "caption-edit-skeleton",
                            host.widthHolder.height(),
                            styleIndex,
                            highlightPlacement,
                            blockOverlapMs,
                            null,
                            MapLookupFunction2(host, 0)
                        )
                    layouts.add(built)
                }
                // The whole layout list goes to the track in one call after it passes through
                // hlf.toJson; the report may be null, and every later read guards for that.
                val report = track
                    .addItemsFromJsonReporting(hlf.toJson(layouts))
                // Receives null issues when no report came back.
                val summary = ComposeCardUtil.describeRestoreIssues(
                        report?.issues
                    )
                val skipped = summary.skipped
                // Each described issue is logged as a separate warning under the
                // CaptionRestoreIssue tag.
                for (line in summary.lines) {
                    Log.w("CaptionRestoreIssue", line)
                }
                // An extra warning appears only when rows were skipped; it gives their count and
                // sorted ids, and notes that skipped rows take no slot in the itemId array, so
                // itemIds need not line up index-for-index with items.
                if (skipped.isNotEmpty()) {
                    Log.w(
                        "CaptionRestoreIssue",
                        "引擎拒收 " +
                            skipped.size +
                            " 行 " +
                            skipped
                                .sorted()
                                .toString() +
                            "——它们在 itemId 数组里不占位"
                    )
                }
                // Without a report the result carries an empty id array rather than null.
                val itemIds =
                    report?.itemIds ?: IntArray(0)
                return IdSetHolder(itemIds, skipped)
            }
            1 -> {
                val __capture0 =
                    capture0 as c44
                val __capture1 =
                    capture1 as EditTarget
                val __capture2 =
                    capture2 as PanelOwner
                val __capture3 =
                    capture3 as VideoPlayerViewModel
                val __capture4 =
                    capture4 as MutableValue<*>
                val __capture5 =
                    capture5 as MutableValue<*>
                val __capture6 =
                    capture6 as MutableValue<*>
                val __capture7 =
                    capture7 as MutableValue<*>
                val __capture8 =
                    capture8 as MutableValue<*>
                val __capture9 =
                    capture9 as MutableValue<*>
                // Kind 1 launches the edit loop with the first capture as receiver and the
                // remaining nine captures passed into CaptionEditLoop, then returns Unit without
                // waiting for it.
                CoroutineStarter.startUndispatched(
                    __capture0,
                    null,
                    CaptionEditLoop(
                        __capture1,
                        __capture2,
                        __capture3,
                        __capture4,
                        __capture5,
                        __capture6,
                        __capture7,
                        __capture8,
                        __capture9,
                        null
                    ),
                    3
                )
                return Unit
            }
            else -> {
                val __capture0 =
                    capture0 as InsetsProvider
                val __capture1 =
                    capture1 as DensityScale
                val __capture2 =
                    capture2 as dxb
                val __capture3 =
                    capture3 as MutableValue<*>
                val __capture4 =
                    capture4 as MutableValue<*>
                val __capture5 =
                    capture5 as MutableValue<*>
                val __capture6 =
                    capture6 as MutableValue<*>
                val __capture7 =
                    capture7 as MutableValue<*>
                val __capture8 =
                    capture8 as MutableValue<*>
                val __capture9 =
                    capture9 as MutableValue<*>
                // The remaining branch takes a snapshot of the holders' current values; later
                // changes to them do not reach the returned ScrollInput.
                val insets = __capture0.computeInsets(__capture1)
                val iconSize = PlagiarismCheckComponents.IconSize
                val selection = (
                    __capture3.value as ItemValue
                    ).selection
                val unsetRange = ltd.Unset
                // Only the low 32 bits of selection are kept, so a selection of 0x0000000500000003
                // passes 3. Numeric holders are cast to Number before conversion, so a holder
                // storing any other type throws ClassCastException.
                return ScrollInput(
                    insets,
                    (selection and 0xffffffffL).toInt(),
                    (
                        __capture4.value as Number
                        ).toInt(),
                    (
                        __capture5.value as Number
                        ).toFloat(),
                    (
                        __capture6.value as Number
                        ).toFloat(),
                    (
                        __capture7.value as Number
                        ).toFloat(),
                    __capture8.value as BackgroundEntry,
                    __capture2.buttonHeight.height(),
                    __capture9.value as Boolean
                )
            }
        }
    }

}
