/*
 * Runs one owner.animateValueTo call with the stored arguments inside its own coroutineScope, so
 * invoke returns only after that call and its children finish.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class SuspendingBlockLambda(
  private val key: Any?,
  private val value: Any?,
  private val owner: SliderState,
  private val state: BlockState,
  private val fraction: Float
) {

  suspend operator fun invoke() {
    coroutineScope {
      owner.animateValueTo(
        key = key,
        value = value,
        state = state,
        fraction = fraction
      )
    }
  }
}
