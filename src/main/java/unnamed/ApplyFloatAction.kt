/*
 * Deferred call that passes the stored float to the listener's onValueChanged each time it runs.
 */
package unnamed

class ApplyFloatAction(
    private val target: ResListener,
    private val value: Float,
) : () -> Unit {
    override fun invoke() {
        target.onValueChanged(value)
    }
}
