package unnamed

/**
 * RunnerCoroutine runs the given [TaskRunner] once inside a coroutine.
 */
class RunnerCoroutine(
    private val runner: TaskRunner,
    val kind: Byte,
) {
    /**
     * Exceptions from execute are not caught here and reach the caller.
     */
    suspend fun run() {
        // Both kinds run the task in the same way.
        runner.execute()
    }
}
