/*
 * Hosts Compose content in a fragment. View creation builds a UserCenterController for the host
 * activity, copies the configured API base URL into ApiConfig2 when it can be read, and returns a
 * ComposeView showing AppScaffold.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ComposeHostFragment : Fragment() {
    var presenter: UserCenterController? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws if the host activity is not an AppCompatActivity.
        presenter = UserCenterController(requireActivity() as AppCompatActivity)
        val apiBase = runCatching { ApiConfig.serverConfiguration.apiBaseUrl }.getOrNull()
        if (apiBase != null) ApiConfig2.baseUrl = apiBase
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(zue.a)
            setContent {
                AppScaffold()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Syncs the user center on every resume; the job ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val useCase = ApiUseCases(viewLifecycleOwner.lifecycleScope)
            useCase.syncUserCenter()
        }
    }
}
