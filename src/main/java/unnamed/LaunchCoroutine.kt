/*
 * Wraps a launch as a suspend function object: invoking it starts a coroutine on Dispatchers.IO in
 * the scope given to the constructor, running ExportVideoLambda built from the stored text, delay,
 * config, context and callbacks.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LaunchCoroutine(
    val scope: CoroutineScope,
    val text: String,
    val delayMs: Long,
    val config: MediaSource2,
    val context: Context,
    val action: (File?, Int) -> Unit,
    val onDone: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val ioDispatcher = Dispatchers.IO
        val action = this.action
        val onDone = this.onDone
        val text = this.text
        val delayMs = this.delayMs
        val config = this.config
        val context = this.context
        val block = ExportVideoLambda(text, delayMs, config, context, action, onDone)

        // The scope argument of invoke goes unused, and launch returns at once without waiting for
        // the block.
        this.scope.launch(ioDispatcher, block = block)
    }

}
