/*
 * Runs as a suspendable action on a BaseNode, toggling its placeholder according to kind. Kind 0
 * creates and installs a placeholder when none exists, and any other kind removes an existing one.
 * Each change is announced through a launched task on the owner's eventBus when that bus is
 * present.
 */
package unnamed

class FlagSetterLambda(val owner: BaseNode, @JvmField val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                // An existing placeholder makes this a no-op, so repeated invocations create at
                // most one placeholder.
                if (owner.placeholder == null) {
                    val created: EmptyPlaceholder2 = EmptyPlaceholder2()
                    // With no eventBus the placeholder is still stored; only the launched task is
                    // skipped.
                    owner.eventBus?.let { source ->
                        CoroutineLauncher.launch(owner.launchScope(), null, SuspendTaskLambda3(source, created, null, 1), 3)
                    }
                    owner.placeholder = created
                }
            }
            else -> {
                val current: EmptyPlaceholder2? = owner.placeholder
                if (current != null) {
                    // The removed placeholder is passed on wrapped, and the field is cleared even
                    // when no eventBus is present.
                    val wrapped: WrappedDelegate = WrappedDelegate(current)
                    owner.eventBus?.let { source ->
                        CoroutineLauncher.launch(owner.launchScope(), null, SuspendTaskLambda3(source, wrapped, null, 2), 3)
                    }
                    owner.placeholder = null
                }
            }
        }
    }
}
