package unnamed

import androidx.compose.runtime.MutableState

/** AiCopyWriteScreen 中 close 的函数引用：以 ViewModel 与状态调用 [closeCopywriting]。 */
class CopywriteCloseAction(
    val viewModel: AiCopywritingViewModel,
    val visibleState: MutableState<Boolean>,
) : () -> Unit {

    /**
     * Each call reuses the ViewModel and state captured at construction.
     */
    override fun invoke() {
        closeCopywriting(viewModel, visibleState)
    }
}
