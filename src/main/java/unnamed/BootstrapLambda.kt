/*
 * Runs one suspend action picked by kind. Kind 0 loads quotas and returns Unit, and 1 syncs copies
 * of both AiTaskStore maps and returns the result. Any other kind subscribes to the event flow.
 */
package unnamed

class BootstrapLambda(val owner: AiTaskViewModel, val kind: Byte) {
    suspend fun invoke(scope: TaskScope): Any? {
        when (kind) {
            0.toByte() -> {
                owner.statsTracker.loadQuotas()
                return Unit
            }
            1.toByte() -> {
                return IndustryMemory.instance.sync(AiTaskStore.primaryMap.toMap(), AiTaskStore.secondaryMap.toMap())
            }
            else -> {
                AiTaskStore.eventFlow.observe(LifecycleRegistry2(11, owner))
                UnknownFieldHandler.unreachable()
                return null
            }
        }
    }
}
