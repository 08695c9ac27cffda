/*
 * Zero-argument action that hands its view model and state to WriteCardUi.resetDraft.
 */
package unnamed

class CloseAiCopyWriteAction(
    private val viewModel: TaskScope,
    private val state: StateHolder,
) : () -> Unit {

    override fun invoke() {
        WriteCardUi.resetDraft(viewModel, state)
    }
}
