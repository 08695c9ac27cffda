/*
 * Commits a highlight style for one role: the view model applies it, and the compose state then
 * gets the style read back for that role, or the requested style when none is returned.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel

class HighlightStyleCommitFunction(val viewModel: VideoPlayerViewModel, val role: StyleEditScope, val highlightState: MutableState<Style>) : Function1<Style, Unit> {
    override fun invoke(requestedStyle: Style) {
        viewModel.applyHighlightStyle(role, requestedStyle)
        val savedStyle = viewModel.captionState.resolveFontFamily(role)
        val localStyle = savedStyle ?: requestedStyle
        highlightState.value = localStyle
    }
}
