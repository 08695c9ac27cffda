/*
 * Routes a g62 event to an active DequeItem of a Disposable2, with the branch chosen by kind.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class DequeDispatchLambda(
    private val disposable2: Disposable2,
    private val kind: Byte
) : Lambda<Unit>(1), (g62) -> Unit {
    override fun invoke(backEvent: g62) {
        // Kind 0 releases any current item, makes the last active job current (or null when none
        // is active), and passes the event to it through onChildRemoved.
        if (kind.toInt() == 0) {
            // Last item in the deque that is active, searched from the end.
            val topNonCompleted: DequeItem? = disposable2.jobs.lastOrNull { it.active }
            val ph = disposable2.current
            if (ph != null) {
                disposable2.release()
            }
            disposable2.current = topNonCompleted
            topNonCompleted?.onChildRemoved(backEvent)
        } else {
            // Other kinds use the current item, or else the last active job without storing it,
            // and pass the event through onChildAdded.
            var ph = disposable2.current
            if (ph == null) {
                val dequeItem: DequeItem? = disposable2.jobs.lastOrNull { it.active }
                ph = dequeItem
            }
            ph?.onChildAdded(backEvent)
        }
    }
}
