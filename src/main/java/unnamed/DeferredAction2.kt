/*
 * Runs one of three deferred jobs chosen by kind, reading its inputs from the eight untyped slots,
 * which each branch casts to the types it expects. Kind 0 installs a finished subtitle track and
 * its maps into a SubtitleTrackHolder and returns whether it did. Kind 1 adds a text element and
 * opens it for editing. Any other kind finishes the stroke being drawn and reports all strokes in
 * canvas-relative coordinates. A slot holding the wrong type makes its cast throw
 * ClassCastException.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.snapshots.SnapshotStateList
import org.libpag.PAGSubtitleTrack

/**
 * What each slot means depends on kind, and no slot is checked before it is cast, so callers must
 * fill them in the order the matching branch expects.
 */
class DeferredAction2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val seventh: Any?,
    @JvmField val eighth: Any?,
    @JvmField val kind: Byte
) : Function0<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (kind.toInt()) {
            0 -> {
                val holder = first as SubtitleTrackHolder
                val track = second as PAGSubtitleTrack
                val firstMap = third as LinkedHashMap<*, *>
                val secondMap = fourth as LinkedHashMap<*, *>
                val thirdMap = fifth as LinkedHashMap<*, *>
                val fourthMap = sixth as LinkedHashMap<*, *>
                val fifthMap = seventh as LinkedHashMap<*, *>
                val itemList = eighth as ArrayList<*>
                var applied = false
                // A newer build replaced this one, so the finished track is stale
                if (holder.pendingTrack !== track) {
                    // The stale track is released, and the holder's current fields stay as they
                    // were, so false is returned.
                    track.releaseTrack()
                } else {
                    // The old track is captured before it is replaced and is only released after
                    // onTrackChanged runs, so listeners see the new track in place before the old
                    // one is freed.
                    val previous = holder.currentTrack
                    holder.currentTrack = track
                    holder.currentSource = holder.pendingSource
                    holder.pendingSource = null
                    holder.firstMap = firstMap
                    holder.secondMap = secondMap
                    holder.thirdMap = thirdMap
                    holder.fourthMap = fourthMap
                    holder.fifthMap = fifthMap
                    holder.itemList = itemList
                    holder.pendingTrack = null
                    // trackVersion rises by one for each applied track, and a stale build never
                    // changes it.
                    holder.trackVersion++
                    holder.onTrackChanged?.invoke()
                    previous?.releaseTrack()
                    applied = true
                }
                return applied
            }
            1 -> {
                val store = first as TextElementStore
                val elementKey = second as String
                val templateProvider = third as Function0<*>
                val tag = fourth as String
                val onAdded = fifth as Function1<TextElement, *>
                val onSelected = sixth as Function1<TextElement, *>
                val elementsState = seventh as qu8<Any?>
                val editorState = eighth as qu8<Any?>
                // The template provider is invoked only here, once per call. A null from
                // addElement skips every callback and state update.
                val element = store.addElement(elementKey, templateProvider.invoke() as ElementTemplate)
                if (element != null) {
                    val id = element.id
                    Log.d(tag, "[BUGFIX-DELIVERY:single-text-element] add id=$id open=edit return=list")
                    onAdded.invoke(element)
                    onSelected.invoke(element)
                    elementsState.value = store.stateFor(id)
                    // The editor opens in EDIT mode with LIST as its return target, after onAdded
                    // and onSelected have both received the element.
                    editorState.value = EditorSession(element.id, EditorMode.EDIT, ReturnTarget.LIST, true, element)
                }
                return Unit
            }
            else -> {
                val points = first as SnapshotStateList<y79>
                val strokes = second as SnapshotStateList<DrawnStroke>
                val brushStyle = third as BrushStyle
                val brushSize = fourth as BrushSize
                val onStrokesChanged = fifth as Function1<List<DrawnStroke>, *>
                val onDrawingChanged = sixth as Function1<Boolean, *>
                val canvasSize: ikc<*> = seventh as qu8<*>
                val lastPoint = eighth as qu8<Any?>
                if (points.isNotEmpty()) {
                    // toTypedArray copies the points, so clearing the live list below does not
                    // empty the stroke just stored.
                    strokes.add(DrawnStroke(points.toTypedArray(), brushStyle, brushSize))
                    // Scale every point by the canvas size
                    val normalized = strokes.map { stroke ->
                        val scaled = stroke.points.map { point ->
                            val packed = point.a
                            // x comes from the high 32 bits and y from the low 32 bits of each
                            // packed long, read as float bits, for both the point and the canvas
                            // size. Every stored stroke is rescaled on each call, while strokes
                            // itself keeps the unscaled points. Example: a point at 200, 150 on a
                            // 400 by 300 canvas becomes 0.5, 0.5. A zero canvas dimension gives an
                            // infinite or NaN coordinate.
                            val x = Float.fromBits((packed shr 32).toInt()) /
                                Float.fromBits(((canvasSize.value as cbc).a shr 32).toInt())
                            val y = Float.fromBits((packed and 0xffffffffL).toInt()) /
                                Float.fromBits(((canvasSize.value as cbc).a and 0xffffffffL).toInt())
                            y79((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
                        }.toTypedArray()
                        DrawnStroke(scaled, stroke.style, stroke.width)
                    }
                    onStrokesChanged.invoke(normalized)
                    points.clear()
                    // Both coordinates set to NaN: no last point
                    lastPoint.value = y79(9205357640488583168L)
                }
                // This runs even when no points were pending, so the end of drawing is reported on
                // every call.
                onDrawingChanged.invoke(false)
                return Unit
            }
        }
    }
}
