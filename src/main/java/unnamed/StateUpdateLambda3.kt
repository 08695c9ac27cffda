/*
 * Runs one of several delayed or frame-timed updates on a MutableCell, chosen by kind and, for the
 * last two branches, by flag.
 */
package unnamed

import kotlin.coroutines.coroutineContext

// One of several delayed state updates, selected by [kind].
class StateUpdateLambda3(
    private val flag: Boolean,
    private val state: MutableCell<Any?>,
    private val kind: Byte,
) : suspend (TaskScope) -> Unit {

  /**
   * Leaves flag false, so kind 12 sets the cell to false and any unlisted kind does nothing.
   */
  constructor(state: MutableCell<Any?>, kind: Byte) : this(false, state, kind)

  override suspend fun invoke(scope: TaskScope): Unit {
    when (kind.toInt()) {
      0 -> {
        pauseFor(3000L)
        // Resets only if the cell still holds NamingTemplatesLoaded after the wait, so a value set
        // meanwhile is kept.
        if (state.value == NamingTemplatesLoaded.INSTANCE) {
          state.value = NamingTemplatesIdle(0)
        }
      }

      1 -> {
        // A null cell returns at once; otherwise the cell is cleared after the wait, whatever it
        // holds by then.
        if (state.value != null) {
          pauseFor(500L)
          state.value = null
        }
      }

      2 -> {
        // After the wait the cell must hold a function, since null or any other type makes the
        // cast throw.
        pauseFor(2000L)
        (state.value as () -> Any?).invoke()
      }

      3 -> {
        // Waits for the next frame of the clock taken from the running coroutine's context.
        frameClockOf(coroutineContext).onNextFrame(FrameTickLambda(21))
        state.value = null
      }

      4 -> {
        frameClockOf(coroutineContext).onNextFrame(FrameTickLambda(22))
        state.value = null
      }

      5 -> {
        if (state.value != null) {
          pauseFor(500L)
          state.value = null
        }
      }

      6 -> {
        pauseFor(3000L)
        state.value = false
      }

      7 -> {
        pauseFor(3000L)
        state.value = false
      }

      8 -> {
        pauseFor(3000L)
        state.value = false
      }

      9 -> {
        if (state.value != null) {
          pauseFor(1800L)
          state.value = null
        }
      }

      10 -> {
        pauseFor(3000L)
        (state.value as () -> Any?).invoke()
      }

      11 -> {
        frameClockOf(coroutineContext).onNextFrame(FrameTimeLambda(17))
        (state.value as () -> Any?).invoke()
      }

      12 -> {
        if (!flag) {
          state.value = false
        }
      }

      else -> {
        if (flag) {
          state.value = false
        }
      }
    }
  }
}
