/*
 * Returns true when the expected node is no longer the focus owner resolved from the focused node;
 * otherwise it defers to c8e.j.
 */
package unnamed

private class FocusOwnerCheckLambda(
    private val expectedFocusOwner: j26,
    private val focusedNode: j26,
    private val range: f1b,
    private val flags: Int,
    private val callbackOwner: ma1
) : (xg2) -> Boolean? {


    override fun invoke(scope: xg2): Boolean? {
        val node = focusedNode
        val activeNode = (gl4.h(node).focusOwner as q16).h()
        return if (expectedFocusOwner === activeNode) {
            val isSuccessful = c8e.j(flags, callbackOwner, node, range)
            // A false result is returned as false only when scope.a() is false; otherwise it
            // becomes null, so there are three outcomes.
            if (isSuccessful || !scope.a()) {
                isSuccessful
            } else {
                null
            }
        } else {
            true
        }
    }
}
