/*
 * Resets the draft for the given scope and state through WriteCardUi whenever invoked.
 */
package unnamed

class AiCopyWriteCloseAction(
    private val viewModel: TaskScope,
    private val visibleState: MutableState2,
) : () -> Unit {
    override fun invoke() {
        WriteCardUi.resetDraft(viewModel, visibleState)
    }
}
