/*
 * Navigator named "dialog" that creates dialog destinations, pushes each navigated entry onto its
 * state in order, and on pop completes the transitions of entries after the popped one.
 */
package unnamed

@Navigator.Name("dialog")
class DialogNavigator : Navigator() {

    override fun createDestination(): NavDestination =
        ComposeDialogDestination(this, DialogProperties()) { }

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavigatorExtras?) {
        entries.forEach { state().push(it) }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state().pop(popUpTo, savedState)
        // This lookup runs after the pop, so if popUpTo is no longer in the back stack, indexOf
        // gives -1 and every remaining entry is marked complete.
        val popIndex = state().backStack.value.indexOf(popUpTo)
        state().backStack.value.forEachIndexed { index, entry ->
            if (index > popIndex) {
                state().markTransitionComplete(entry)
            }
        }
    }
}
