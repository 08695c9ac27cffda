/*
 * Function object that, when invoked, passes the captured flag to owner.applyFlag.
 */
package unnamed

class DeferredFlagSetter(
    private val owner: LazyBackCallback,
    private val enabled: Boolean,
) : () -> Unit {
    override fun invoke() {
        owner.applyFlag(enabled)
    }
}
