/*
 * Runs one of two actions on a BaseNode chosen by kind: kind 0 looks up a HandlerFactory through
 * NodeLocalLookup and installs it as the node's indication factory, and any other kind calls
 * node.callback() and returns true.
 */
package unnamed

class IndicationSetter(
    private val node: BaseNode,
    private val kind: Byte
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val handler = NodeLocalLookup.lookup(node, FlowUtils.defaultPolicy) as HandlerFactory?
                if (handler == null) {
                    val warn = "clickable only supports IndicationNodeFactory instances provided to " +
                        "LocalIndication, but Indication was provided instead. Either migrate " +
                        "the Indication implementation to implement IndicationNodeFactory, or use " +
                        "the other clickable overload that takes an Indication parameter, and " +
                        "explicitly pass LocalIndication.current there. The Indication instance " +
                        "provided here was: " + handler
                    // Reached when the lookup yields null, so the message ends with "null".
                    LayoutLog.fail(warn)
                }
                var existing = node.indicationFactory
                node.indicationFactory = handler
                // Cleanup happens only when a different non-null factory was already installed;
                // the first install, or reinstalling the same factory, leaves the listener alone.
                if (existing != null) if (handler != existing) {
                    var saved = node.visibilityListener
                    // An attached node with no listener keeps its indication state untouched.
                    if (saved != null || !node.isAttached) {
                        if (saved != null) {
                            node.removeListener(saved)
                        }
                        node.visibilityListener = null
                        node.resetIndication()
                    }
                }
                return Unit
            }
            else -> {
                node.callback()
                return true
            }
        }
    }

}
