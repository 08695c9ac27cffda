/*
 * Fragment that shows its screen as Compose content: onCreateView returns a ComposeView whose
 * content is ExportScreenContent bound to this fragment.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView

class ProjectVideosFragment : TrackedFragment(false) {

    override val screenName = "ProjectVideosView"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(zue.a)
            setContent {
                // The qualified this refers to the fragment, not to the ComposeView receiver of
                // apply.
                ExportScreenContent(fragment = this@ProjectVideosFragment)
            }
        }
}
