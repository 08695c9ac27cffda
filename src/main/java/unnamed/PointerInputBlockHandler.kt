/*
 * Handles pointer input by passing a gesture to GestureRunner.runGesture together with three
 * callback objects. Those callbacks share the held block, the StyleColorSelection and the
 * MutableValue. The companion helper unpacks a packed offset and a packed size and asks the
 * selection's hue to build a new StyleColorSelection from the four floats.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref

class PointerInputBlockHandler(
    private val block: Function2<Any?, Any?, *>,
    private val state: StyleColorSelection,
    private val pointerState: MutableValue
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // One ref shared by all three callbacks below, so a value stored by one of them is visible
        // to the others.
        val runGesture = Ref.ObjectRef<Any?>()
        GestureRunner.runGesture(
            this, null,
            DispatchedAction(7, pointerState, runGesture, block, state),
            RefFunctionRunner(runGesture, 3),
            ComposeActionLambda(runGesture, block, state, pointerState, 12),
            1,
        )
    }

    companion object {
        /** Unpacks the offset and the size held by [pointer] (float bits in the high and low 32 bits). */
        @JvmStatic
        fun computeBounds(
            selection: StyleColorSelection,
            pointer: MutableValue,
            packedOffset: Long
        ): StyleColorSelection {
            val hue = selection.hue
            // The high 32 bits are the float bits of x and the low 32 bits those of y; for
            // example, a high word of 0x3F800000 gives x = 1.0f.
            val x = Float.fromBits((packedOffset shr 32).toInt())
            val y = Float.fromBits((packedOffset and 0xFFFFFFFFL).toInt())
            // pointer.value must be a PackedSize, or the cast throws ClassCastException.
            val width = (pointer.value as PackedSize).packedValue
            val w = Float.fromBits((width shr 32).toInt())
            val h = Float.fromBits((width and 0xFFFFFFFFL).toInt())
            return hue.createHsv(x, y, w, h)
        }
    }
}
