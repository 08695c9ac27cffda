/*
 * Serves as the font-picker callback: each chosen FontResource launches a coroutine in the given
 * scope that runs a PackagingCaptionTask with the shared throttled runner, context, view model and
 * font state.
 */
package unnamed

import android.content.Context
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Function implementation for font selection
 */
class CaptionFontSelectFunction(
    private val scope: CoroutineScope,
    private val fontSelection: ThrottledRunner,
    private val context: Context,
    private val viewModel: VideoPlayerViewModel,
    private val fontState: MutableState2
) : (FontResource) -> Unit {
    /**
     * Returns without waiting, because the selection work runs in the launched coroutine.
     */
    override fun invoke(font: FontResource) {
        scope.launch(
            block = PackagingCaptionTask(
                fontSelection = fontSelection,
                fontResource = font,
                context = context,
                viewModel = viewModel,
                fontState = fontState,
            ),
        )
    }
}
