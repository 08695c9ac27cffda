package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref

class PointerGestureHandler2(
    val state: StateHolder<*>,
    val target: GestureTarget,
    val callback: Function1<Any?, Unit>,
    val positions: Map<*, *>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Positions and visited keys are held in shared refs, so the start and drag handlers see
        // the same values. They are reset each time this handler runs.
        val startPosition = Ref.LongRef()
        startPosition.element = 0L
        val currentPosition = Ref.LongRef()
        currentPosition.element = 0L
        val visitedKeys = Ref.ObjectRef<Set<Any?>>()
        visitedKeys.element = emptySet()
        val onStart = DragStartHandler(startPosition, currentPosition, visitedKeys, state, 1.toByte())
        val onDrag = DragHandler(currentPosition, target, callback, visitedKeys, startPosition, state, positions)
        val onEnd = GestureCallbacks(27.toByte())
        val onCancel = GestureCallbacks(28.toByte())
        GestureScopes.runEachGesture(this, DragGestureLoop(onStart, onEnd, onCancel, onDrag, null))
    }
}
