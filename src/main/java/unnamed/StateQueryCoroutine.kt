/*
 * Runs one suspend query against ModelCatalogFetcher's settings or catalog store and returns its
 * raw result.
 */
package unnamed

/**
 * 状态查询 Coroutine - 0/4 读取设置，1/5 检查存储是否包含键，2/6 读取数量，其余加载存储内容
 */
internal class StateQueryCoroutine(private val owner: ModelCatalogFetcher, private val state: Int) {
    /**
     * The result type depends on the branch; for example, state 5 yields a Boolean, so callers
     * must cast by state.
     */
    suspend fun invokeSuspend(): Any? {
        return when (state) {
            0, 4 -> owner.settings.loadSettings()
            1, 5 -> {
                val store = owner.catalogStore
                // Checks whether the store's own key appears among its entries.
                store.entries.contains(store.key)
            }
            2, 6 -> owner.catalogStore.count()
            else -> owner.catalogStore.load()
        }
    }
}
