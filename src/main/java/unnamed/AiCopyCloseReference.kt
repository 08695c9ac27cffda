/*
 * Wraps the close action as a zero-argument function object; calling it hands the captured view
 * model, flag, dismiss callback and copy state to dismissAndNotify.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

class AiCopyCloseReference(
    val viewModel: AiCopywritingViewModel,
    val onClose: Boolean,
    val dismissOnClose: () -> Unit,
    val copyState: MutableState<*>,
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "close",
    "AiCopyResultScreen\$lambda\$133\$lambda\$128\$close(Lcom/rennovel/vlogger/aicopy/AiCopywritingViewModel;ZLkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;)V",
    0,
), Function0<Unit> {
    /**
     * Takes no arguments, because every input was fixed when the object was built.
     */
    override fun invoke() {
        dismissAndNotify(viewModel, onClose, dismissOnClose, copyState)
    }
}
