/*
 * Keeps user list state in flows. The users and results lists are merged, then combined with the
 * selected user into combinedState. A start task launched at construction and each dispatched
 * event run as coroutines in a main scope, which destroy cancels.
 */
package unnamed

internal class UserSyncManager : UserSyncSource {
    private val scope = CoroutineScopes.createMainScope()
    private val usersFlow = StateFlowFactory.create(emptyList<Any?>())
    private val resultsFlow = StateFlowFactory.create(emptyList<Any?>())
    private val selectedState: MutableValueFlow

    override val combinedState: ObservableFlow

    init {
        val mergedLists = CombinedFlow(usersFlow, resultsFlow, ListMergeTransform(3, null, 3), 1)
        selectedState = StateFlowFactory.create(null)
        combinedState = CombinedFlow(mergedLists, selectedState, UserStateTransform(3, null, 0), 1)
        CoroutineLaunchers.launch(scope, null, ManagerStartLambda(this, null, 22), 3)
    }

    override val selectedFlow: ObservableFlow get() = selectedState

    override fun setSelected(user: MediaType2) {
        selectedState.updateState(null, user)
    }


    override fun destroy() {
        CoroutineScopes.cancelScope(scope, null)
    }


    suspend fun fetchUserList() {
        // Does nothing without a current user. A failed lookup is swallowed, so resultsFlow keeps
        // its previous list.
        AuthManager.currentUser?.let { authedBy ->
            runCatching { UserRepositories.repository.value.findByField(authedBy, "_id") }.getOrNull()
                ?.let { resultsFlow.updateState(null, it) }
        }
    }



    /* ---------------- 事件分发 ---------------- */
    override fun dispatchEvent(event: UserEvent) {
        // Each event gets its own coroutine, so a slow event does not hold up later dispatches.
        val block = ManagerEventLambda(this, event, null, 8)
        CoroutineLaunchers.launch(scope, null, block, 3)
    }
}
