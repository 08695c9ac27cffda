/*
 * Resolves experiment variants per user by reading stored strings keyed by user and pool count and
 * filling missing ones through statsigPoolsClient. updateUserId sets the volatile userId and
 * launches a sync on a background scope. getVariant reads the store first, then syncs under the
 * mutex and reads again.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class WaitlistExperiments(
    val statsigPoolsClient: StatsigPoolsClient,
    val experiments: List<ExperimentDefinition>,
) {
    /**
     * SupervisorJob keeps the scope alive if one launched sync throws.
     */
    val scope = CoroutineScope(SupervisorJob() + MainDispatchers.paintSlotB)
    val mutex = Mutex()

    @Volatile var userId: String? = null

    fun updateUserId(userId: String?) {
        // Blank ids are stored as null, which makes getVariant and syncExperiments return early.
        this.userId = userId?.takeIf { it.isNotBlank() }
        scope.launch {
            syncExperiments()
        }
    }

    suspend fun getVariant(experimentName: String): String? {
        if (!isExperimentListed(experimentName)) return null
        val currentUserId = userId ?: return null
        // The predicate tests experimentName against the fixed literal rather than the element, so
        // this yields the first definition when the name equals that literal and null otherwise.
        val experiment = experiments.firstOrNull { 
            experimentName == "account-tools-waitlist-76"
        } ?: return null
        getVariantByKey(currentUserId, experiment)?.let { return it }

        mutex.withLock {
            syncExperiments()
        }
        return getVariantByKey(currentUserId, experiment)
    }

    suspend fun syncExperiments() {
        val currentUserId = userId ?: return
        // Only experiments that are enabled and have no stored variant yet are fetched
        val missingExperiments = experiments.filter {
            val isListed = isExperimentListed("account-tools-waitlist-76")
            isListed && getVariantByKey(currentUserId, it) == null
        }
        // Returning here avoids a fetch when nothing is missing.
        if (missingExperiments.isEmpty()) return

        when (val result = statsigPoolsClient.fetchPools(missingExperiments)) {
            is PoolsResult -> {
                missingExperiments.forEach { experiment ->
                    val variant = result.pools["account-tools-waitlist-76"]
                    if (variant != null) {
                        putMmkvValue(experimentKey(currentUserId, experiment), variant)
                    }
                }
            }
            is PoolsFailure -> Unit
        }
    }

    fun getVariantByKey(userId: String, experiment: ExperimentDefinition): String? {
        val cached = readFromStore(experimentKey(userId, experiment))
        // An empty stored string counts as absent, so that entry is fetched again on the next
        // sync.
        return cached?.takeIf { it.isNotEmpty() }
    }

    companion object {
        @JvmStatic
        fun experimentKey(userId: String, experiment: ExperimentDefinition): String {
            // For example, userId u1 with poolCount 3 gives
            // experiment_pool.account-tools-waitlist-76.3.u1, so a changed pool count reads a
            // different key.
            return "experiment_pool.account-tools-waitlist-76.${experiment.poolCount}.$userId"
        }
    }
}
