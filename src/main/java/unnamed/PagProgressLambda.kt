/*
 * When run as a coroutine block, sets the PAG view's progress and adds the nanoseconds that
 * setProgress call took to the handler's frameIdCounter.
 */
package unnamed

import com.rennovel.vlogger.android.videoeditor.handler.EffectsPreviewHandler
import kotlinx.coroutines.CoroutineScope
import org.libpag.PAGView

class PagProgressLambda(val view: PAGView, val progress: Double, val handler: EffectsPreviewHandler) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(pState: CoroutineScope) {
        val nanoTime = System.nanoTime()
        view.setProgress(progress)
        handler.frameIdCounter.addAndGet(System.nanoTime() - nanoTime)
    }
}
