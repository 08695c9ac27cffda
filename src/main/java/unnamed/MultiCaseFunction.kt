/*
 * Packs eight unrelated callbacks into one function object chosen by kind. Kinds 0 to 6 pick a
 * branch and any other value takes the last one, which the BoundsSource constructor reaches with
 * 7. Each branch casts receiver, arg and the call argument to its own types. limit is reused per
 * branch as a maximum length, a selection index, a token, a scroll cap or an item index.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.MutableState
import com.rennovel.vlogger.android.entity.BeautyParamType

class MultiCaseFunction private constructor(
    val kind: Byte,
    val limit: Int,
    val receiver: Any?,
    val arg: Any?,
) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (kind.toInt()) {
            0 -> {
                val textState = receiver as MutableState<String>
                val errorState = arg as MutableState<Boolean>
                // Input longer than limit is dropped entirely, so with limit 20 a 21-character
                // string leaves the state unchanged. The error flag is only cleared, never set,
                // when the trimmed length falls in validLengthRange.
                if ((o as String).length <= limit) {
                    textState.value = o
                    val range = TextLengthLimits.validLengthRange
                    val first = range.first
                    val last = range.last
                    val length = textState.value.trim().toString().length
                    if (first <= length && length <= last) {
                        errorState.value = false
                    }
                }
            }

            1 -> {
                val adapter = receiver as BeautyAdapter
                val type = arg as BeautyParamType
                o as View
                // Re-selecting the current index does nothing. Otherwise onSelect is called before
                // select.
                if (adapter.selectedIndex != limit) {
                    adapter.onSelect(type)
                    adapter.select(limit)
                }
            }

            2 -> {
                val adapter = receiver as BaseListAdapter
                val type = arg as BeautyParamType
                o as View
                if (adapter.selectedIndex != limit) {
                    adapter.onSelect(type)
                    adapter.select(limit)
                }
            }

            3 -> {
                val scope = receiver as aza
                val slots = arg as ScatterSlots
                val sink = o as Key2
                // Pruning only proceeds while limit still equals the scope's anchorId and the
                // slots are the scope's current map.
                if (scope.anchorId != limit || slots != scope.slotMap) {
                    return
                }
                if (sink !is ItemSink) {
                    return
                }
                // Walks the control words of the map and drops every entry whose stored token is not the current one.
                val controls = slots.controls
                val lastGroup = controls.size - 2
                if (lastGroup >= 0) {
                    var group = 0

                    while (true) {
                        var word = controls[group]
                        // A group of eight control bytes is skipped when the mask test finds no
                        // occupied slot. Within a group, a byte below 128 marks an occupied slot.
                        if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                            // For groups before lastGroup, (group - lastGroup) is negative, its
                            // inverse is non-negative, and ushr 31 gives 0, so all 8 slots are
                            // scanned. For lastGroup the difference is 0, the inverse is -1, and
                            // ushr 31 gives 1, so 7 slots are scanned.
                            val count = 8 - ((group - lastGroup).inv() ushr 31)
                            var slot = 0
                            while (slot < count) {
                                if ((word and 255L) < 128L) {
                                    val index = (group shl 3) + slot
                                    val key = slots.keys[index]
                                    // An entry is stale when its stored value differs from limit.
                                    val stale = slots.values[index] != limit
                                    if (stale) {
                                        val forwardMap = sink.forwardMap
                                        MultiMapUtils.removeValue(
                                            forwardMap,
                                            key,
                                            scope
                                        )
                                        // For derived-state keys, parentMap entries are removed
                                        // only once forwardMap holds nothing more for that key.
                                        // The key is also removed from the scope's ownerMap.
                                        if (key is DerivedStateImpl) {
                                            if (!forwardMap.containsKey(key)) {
                                                MultiMapUtils.removeAllValues(sink.parentMap, key)
                                            }
                                            val ownerMap = scope.ownerMap
                                            if (ownerMap != null) {
                                                ownerMap.remove(key)
                                            }
                                        }
                                    }
                                    if (stale) {
                                        slots.removeAt(index)
                                    }
                                }
                                word = word shr 8
                                slot++
                            }
                            // A group scanned with fewer than 8 slots was the last one, so the
                            // walk stops.
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
            }

            4 -> {
                val modifier = receiver as ScrollAxisModifier
                val measured = arg as MeasuredPlaceable
                val scope = o as BaseLayoutModifier
                var scroll = modifier.layoutState.scrollState.currentValue()
                if (scroll < 0) {
                    scroll = 0
                }
                // Scroll is clamped to 0..limit and negated. For example, scroll 150 with limit
                // 100 gives -100, applied to y when vertical and to x otherwise.
                val offset = -(if (scroll <= limit) scroll else limit)
                val vertical = modifier.vertical
                val x = if (vertical) 0 else offset
                val y = if (!vertical) 0 else offset
                // The placeable flag is raised only for the duration of the placement call.
                scope.placeable = true
                BaseLayoutModifier.placeRelativeWithLayer(scope, measured, x, y)
                scope.placeable = false
            }
            5 -> {
                val viewModel = receiver as SpeechToTextViewModel
                val list = arg as ArrayList<*>
                val doubleValue = o as Double
                // Progress is the fraction for item limit (0-based) of list.size, in percent. For
                // example, 0.5 with limit 1 and size 4 gives 0.5*100*2/4 = 25.
                viewModel._progressResult.update((doubleValue * 100.0 * (limit + 1) / list.size).toInt())
            }

            6 -> {
                val list = receiver as ReadOnlyList
                val function = arg as (Any?) -> Any?
                val builder = o as LazyLayoutBuilder
                val size = list.size
                val keyAccessor = ListIndexAccessor(list, 12)
                val itemContent = SubtitleStyleItemLambda(list, limit, function, 0)
                // Registers list.size items, keyed through ListIndexAccessor, each rendered by the
                // item lambda built with limit and function.
                builder.addItemWithKey(size, null, keyAccessor, ComposableLambda2(-1942245546, itemContent, true))
            }

            else -> {
                val source = receiver as BoundsSource
                val measured = arg as MeasuredPlaceable
                val scope = o as BaseLayoutModifier
                val offset = source.offset
                val state = source.layoutState
                val transformation = source.transformation
                val provided = source.itemProvider()
                // Bounds use the provider's scroll event only when itemProvider returns non-null.
                // The item is then placed at the negated, rounded scroll position.
                val bounds = ComposeUtils9.calculateItemBounds(scope, offset, transformation, (if (provided != null) provided.scrollEvent else null), false, measured.offsetX)
                state.place(ModelMode.Vertical, bounds, limit, measured.offsetY)
                BaseLayoutModifier.placeRelative(scope, measured, 0, Math.round(-state.scrollState.currentValue()))
            }
        }
    }

    /**
     * Uses kind 7, which falls through to the final branch.
     */
    constructor(receiver: BoundsSource, arg: MeasuredPlaceable, limit: Int) : this(
        7,
        limit,
        receiver,
        arg,
    )

    constructor(receiver: Any?, limit: Int, arg: Any?, kind: Byte) : this(
        kind,
        limit,
        receiver,
        arg,
    )

    /**
     * Uses kind 0, the length-limited text input branch.
     */
    constructor(limit: Int, receiver: MutableState<String>, arg: MutableState<Boolean>) : this(
        0,
        limit,
        receiver,
        arg,
    )
}
