/*
 * Supplies ActionCallbackHolder instances, each given its own fresh DelayBlock as onAction.
 */
package unnamed

object ActionCallbackHolderFactory : () -> ActionCallbackHolder {
    override fun invoke(): ActionCallbackHolder = ActionCallbackHolder().also {
        it.onAction = DelayBlock(2, null, 26)
    }
}
