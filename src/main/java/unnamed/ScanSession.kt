/*
 * A single-holder slot whose state goes from null to a marker on acquire, and then to a parked
 * continuation in await. Release resets it to null.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class ScanSession : SlotBase() {
  val state = AtomicReference<Any?>(null)

  override fun tryAcquire(conn: SlotPool): Boolean {
    // Acquire fails while any state, marker or continuation, is held.
    if (state.get() != null) {
      return false
    } else {
      state.set(ExportDialogs.noneState)
      return true
    }
  }

  override fun release(conn: SlotPool): Array<Continuation<*>?> {
    state.set(null)
    return EmptyContinuations.EMPTY
  }

  suspend fun await() {
    return suspendCancellableCoroutine<Unit> { cont ->
      // Park the continuation; if the state already moved on, resume right away.
      while (true) {
        if (state.compareAndSet(ExportDialogs.noneState, cont)) {
          break
        }
        // If the marker was already replaced, for example by release, resume at once instead of
        // parking.
        if (state.get() !== ExportDialogs.noneState) {
          cont.resume(Unit)
          break
        }
      }
    }
  }
}
