/*
 * Turns horizontal drags into values for onChange. The drag start and each drag move pass the
 * pointer x to applyPosition, which reads the width from the shared packed size.
 */
package unnamed

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref

class ScaledPointerInputHandler(
    private val sizeRef: Ref.LongRef,
    private val onChange: (Float) -> Unit,
    private val sensitivity: Float,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        detectHorizontalDragGestures(
            onDragStart = { offset -> applyPosition(sizeRef, this, onChange, sensitivity, offset.x) },
            onHorizontalDrag = { change, _ -> applyPosition(sizeRef, this, onChange, sensitivity, change.position.x) },
        )
    }

    companion object {
        // Maps the touch x inside the inset width (high 32 bits of the packed size) to a 0..1 fraction.
        @JvmStatic
        fun applyPosition(
            sizeRef: Ref.LongRef,
            scope: PointerInputScope,
            onChange: (Float) -> Unit,
            sensitivity: Float,
            positionX: Float,
        ) {
            val width = (sizeRef.element shr 32).toInt().toFloat()
            val padding = scope.density * 9.0f
            // Padding is 9 px per density unit on each side, and the divisor is at least 1. For
            // example, width 200 at density 2 gives padding 18, so x 100 gives 82 / 164 = 0.5.
            val fraction = (positionX - padding) / (width - 2.0f * padding).coerceAtLeast(1.0f)
            onChange(
                if (!(1.0f <= sensitivity)) {
                    ExceptionFactory.interpolate(1.0f, sensitivity, fraction.coerceIn(0.0f, 1.0f), sensitivity)
                } else {
                    sensitivity
                }
            )
        }
    }
}
