package unnamed

import kotlinx.coroutines.delay

/** Updates [target] every 100 ms while [condition] is active, and once more when it stops. */
class PollLoop( private val condition: PollCondition, private val target: PollTarget? ) {
    /**
     * A null target throws at the first update. The final update runs after the condition stops,
     * with no delay.
     */
    suspend fun run() {
        while (true) {
            if (!condition.isActive()) { target!!.update(); break }
            target!!.update(); delay(100)
        }
    }

    /** Like [run], but returns at once when there is no target. */
    suspend fun runIfTargetSet() {
        if (target == null) return
        run()
    }
}
