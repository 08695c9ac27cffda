package unnamed

/**
 * Maps navigation requests to back stack entries of the attached state holder.
 */
abstract class Navigator2 {
    var mState: NavigatorStateHolder? = null

    var mIsAttached = false

    /**
     * The state holder of this navigator; reports an error while none is attached.
     */
    val state: NavigatorStateHolder?
        get() {
            val current = mState
            if (current != null) {
                return current
            }
            ErrorReporter2.reportIllegalState(
                "You cannot access the Navigator's state until the Navigator is attached"
            )
            return null
        }

    open fun createDestination(): NavRouteHolder {
        return BasicRouteHolder(this)
    }

    open fun resolveDestination(destination: NavRouteHolder): NavRouteHolder {
        return destination
    }

    /**
     * Maps each entry through this navigator and pushes every non-null result.
     */
    open fun navigate(
        entries: List<*>,
        options: NavigationOptions?
    ) {
        // Entries are mapped lazily, so each push happens before the next entry is mapped.
        for (entry in entries.asSequence().map(EntryNavigateMapper(this, options)).filterNotNull()) {
            state!!.push(entry as CollectionState)
        }
    }

    /**
     * Pops [backstackentry] from the back stack; reports an error if it is not on it.
     */
    open fun popBackStack(backstackentry: CollectionState, savePopUpState: Boolean) {
        // The back stack is read once; pushes and pops made later do not change this list.
        val backStack = state!!.backStack.flow.value as List<*>
        if (backstackentry in backStack) {
            // Walks from the top down to the entry. If canPop turns false first, the last entry
            // visited is popped, or nothing if none was visited.
            val iterator = backStack.listIterator(backStack.size)
            var found: CollectionState? = null
            while (canPop()) {
                found = iterator.previous() as CollectionState?
                if (found == backstackentry) {
                    break
                }
            }
            if (found != null) {
                state!!.pop(found, savePopUpState)
            }
            return
        }
        BackStackErrors.missingEntry(
            "popBackStack was called with ",
            backstackentry,
            " which does not exist in back stack ",
            backStack
        )
    }

    /**
     * The default implementation returns `true`.
     */
    open fun canPop(): Boolean {
        return true
    }
}
