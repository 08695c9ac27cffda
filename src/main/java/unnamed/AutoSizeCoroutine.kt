/*
 * Runs one pointer gesture: a press, then touch slop, then a drag whose Boolean result picks
 * onSuccess or onFailure; the position and first frame are reported once slop is passed.
 */
package unnamed

import kotlin.jvm.internal.Ref

class AutoSizeCoroutine(
	private val onMeasured: (Offset) -> Unit,
	private val onFrame: (PointerInputChange, Float) -> Unit,
	private val onSuccess: () -> Unit,
	private val onFailure: () -> Unit
) {

	suspend fun run(scope: TouchScope) {
		val zoom = Ref.FloatRef()
		val down = CoroutineHelpers.awaitDown(scope, 2)
		// A null result from awaitSlop returns with no callback called.
		val target = GestureRunner.awaitSlop(scope, down.id, down.type, ComposeLambdaDispatcher(24, zoom)) ?: return
		val center = Offset(target.position)
		onMeasured(center)
		onFrame(target, zoom.element)
		val translate = GestureRunner.drag(scope, target.id, DispatchingFunction(onFrame, 3))
		if (translate) {
			onSuccess()
		} else {
			onFailure()
		}
	}
}
