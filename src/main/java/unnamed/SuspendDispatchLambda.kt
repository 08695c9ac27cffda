package unnamed

import kotlinx.coroutines.CoroutineScope

// Kind 0 persists the store; any other kind refreshes its updates.
class SuspendDispatchLambda(private val kind: Byte, private val owner: PackagingTemplateStore) : suspend (CoroutineScope) -> Unit {
    /**
     * Any nonzero kind, including negative bytes, takes the refresh path.
     */
    override suspend fun invoke(scope: CoroutineScope) { if (kind.toInt() == 0) owner.persist() else owner.updates.refresh() }
}
