package unnamed

/**
 * Runs one of the [TaskPoller] calls on the value held by [source]; [kind]
 * selects which one.
 */
internal class CacheSyncCoroutine(
    private val kind: Byte,
    private val source: SuccessResult5,
) : suspend (c44) -> Unit {

    override suspend fun invoke(scope: c44) {
        when (kind) {
            // Kinds 0 and 1 select exact calls; any other byte runs the auto-removal poll. Each
            // cast fails if the value has another type.
            0.toByte() -> TaskPoller.instance.persistByType(source.value as BatchTasksResponse)
            1.toByte() -> TaskPoller.instance.pollBgReplacementTasks(source.value as Map<*, *>)
            else -> TaskPoller.instance.pollAutoRemovalTasks(source.value as Map<*, *>)
        }
    }
}
