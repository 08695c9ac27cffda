/*
 * Turns a font pick into coroutine work: each invocation builds a new PackagingCaptionTask from
 * the picked FontResource and the selection, context, view model and mutable value captured at
 * construction, then passes it to CoroutineStarter.startUndispatched in the captured scope with a
 * null context and the argument 3.
 */
package unnamed

import android.content.Context
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class CaptionFontSelectionHandler(
    val scope: CoroutineScope,
    val fontSelection: CaptionFontSelection,
    val context: Context,
    val viewModel: VideoPlayerViewModel,
    val fontResource: MutableValue
) :
    (FontResource) -> Unit {
    override fun invoke(res: FontResource) {
        CoroutineStarter.startUndispatched(
            this@CaptionFontSelectionHandler.scope,
            null as CoroutineContext?,
            PackagingCaptionTask(
                this@CaptionFontSelectionHandler.fontSelection,
                res,
                this@CaptionFontSelectionHandler.context,
                this@CaptionFontSelectionHandler.viewModel,
                this@CaptionFontSelectionHandler.fontResource,
                null
            ),
            3
        )
    }
}
