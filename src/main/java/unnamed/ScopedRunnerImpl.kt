/*
 * runInScope runs a ScopedTask over this runner, the input and the block inside coroutineScope, so
 * it returns only once that work and its children finish.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.coroutineScope

class ScopedRunnerImpl(val scope: InitialLocalState) : InputSource {

    val isWrapping = mutableStateOf(false)

    val handle = ScopeHandle(1.toByte(), this)

    val exceptionHandler: MutationCoordinator = MutationCoordinator()

    override suspend fun runInScope(expr: InputSource2, block: suspend ScopeHandle.() -> Unit) {
        coroutineScope(ScopedTask(this, expr, block, 25.toByte()))
    }
}
