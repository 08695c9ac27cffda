/*
 * A no-argument function object that, when invoked, passes its four captured values unchanged to
 * dismissAndNotify. The FunctionReferenceImpl superclass only carries the reference's name, close,
 * and its signature metadata.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

public class CloseActionReference(
    val viewModel: TaskScope,
    val isDismissable: Boolean,
    val onClose: () -> Unit,
    val state: MutableState<Boolean>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "close",
    "AiCopyResultScreen\$lambda\$133\$lambda\$128\$close(Lcom/rennovel/vlogger/aicopy/AiCopywritingViewModel;ZLkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;)V",
    0
), () -> Unit {
    override fun invoke() {
        dismissAndNotify(viewModel, isDismissable, onClose, state)
    }
}
