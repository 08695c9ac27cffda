/*
 * Links an insets-offset modifier node to the attach tracker of the view it sits in. On enter, it
 * gets that tracker, passes the view to it, and swaps in the provider that stateMapper derives
 * from the tracker. On exit, it lowers the tracker's count and clears the view's listeners when
 * the count hits zero.
 */
package unnamed

class AttachedViewBinder(provider: InsetsProvider) : InsetsOffsetModifierNode(provider) {

    lateinit var stateMapper: (ViewAttachTracker) -> InsetsProvider

    var attachHolder: ViewAttachTracker? = null

    override fun onEnter() {
        val currentView = NodeViews.requireView(this)
        val holder = ViewAttachTrackers.current(currentView)
        holder.attach(currentView)
        // stateMapper is lateinit, so it must be assigned before the node enters, or this line
        // throws.
        val newProvider = stateMapper(holder)
        if (newProvider != delegate) {
            delegate = newProvider
            updateConsumedInsets()
        }
        attachHolder = holder
        super.onEnter()
    }

    override fun onExit() {
        val v = NodeViews.requireView(this)
        attachHolder?.let {
            it.attachCount--
            // Last accessor detached: drop the listeners installed on the view
            if (it.attachCount == 0) {
                ViewCompat2.setApplyInsetsListener(v, null)
                InsetsAnimation.setCallback(v, null)
                v.removeOnAttachStateChangeListener(it.attachListener)
            }
        }
        super.onExit()
    }
}
