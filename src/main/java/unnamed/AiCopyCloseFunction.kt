/*
 * Callback that forwards its view model and state to entrypoint_cb_on_close.
 */
package unnamed

class AiCopyCloseFunction(
    private val viewModel: TaskStateMachine,
    private val state: MutableValue<Any?>
) : () -> Unit {
    override fun invoke() {
        AiCopyScreenKt.entrypoint_cb_on_close(viewModel, state)
    }
}
