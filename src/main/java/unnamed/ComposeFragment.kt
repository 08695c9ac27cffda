/*
 * A fragment whose view is a new ComposeView, built on each onCreateView with a composition
 * strategy set and LinkExtractorComposables.webScreenContent as its content.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

class ComposeFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws if the fragment is not attached to a context.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(zue.a)
            setContent(LinkExtractorComposables.webScreenContent)
        }
    }
}
