/*
 * No-argument function that forwards its four captured values to dismissAndNotify on each call.
 */
package unnamed

class CloseActionReference2(
    private val viewModel: TaskScope,
    private val dismissable: Boolean,
    private val onClose: () -> Unit,
    private val state: MutableValue<Boolean>,
) : () -> Unit {
    override fun invoke() = dismissAndNotify(viewModel, dismissable, onClose, state)
}
