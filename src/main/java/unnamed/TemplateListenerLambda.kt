/*
 * Registers a TemplateListItemHandler in the store's registry and returns a CleanupTask holding
 * the store and that listener.
 */
package unnamed

class TemplateListenerLambda(
    val store: LifecycleListObserver,
    val items: List<*>,
    val showAllNow: Boolean,
) : (ComposeScope) -> CleanupTask {
    override fun invoke(scope: ComposeScope): CleanupTask {
        val listener = TemplateListItemHandler(store, items, showAllNow)
        store.registry.add(listener)
        return CleanupTask(store, listener, 7)
    }
}
