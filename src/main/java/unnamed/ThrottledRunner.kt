/*
 * Runs each action in full, but calls onLatest only when no newer runLatest began while that
 * action was suspended.
 */
package unnamed

class ThrottledRunner {

    private var runCount = 0

    suspend fun runLatest(
      action: TaskSuspendLambda2,
      onLatest: ActionDispatcher5
    ) {
        val currentTime = this.runCount + 1
        this.runCount = currentTime
        action.invoke()
        if (currentTime == this.runCount) {
            onLatest.invoke()
        }
    }
}
