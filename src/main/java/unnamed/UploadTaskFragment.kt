/*
 * Hosts the upload detail screen as Compose content, passing it the fragment's state holder and
 * dismiss callback.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import kotlin.jvm.functions.Function1

class UploadTaskFragment : TrackedFragment(false) {
    @JvmField
    val stateHolder =  androidx.compose.runtime.e.b(0)
    /**
     * Defaults to a no-op. It is read inside the content lambda, so replace it before the view is
     * created.
     */
    @JvmField
    var onDismiss :Function1<Int,Unit> = {}
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionDisposerFactory)
            setContent {
                UploadDetailPage(stateHolder, onDismiss = onDismiss)
            }
        }
    }
}
