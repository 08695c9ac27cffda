/*
 * Script text fragment whose page name is ARScriptTextView; once the base class has built the
 * view, its Compose view renders ARScriptTextContent bound to this fragment.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView

class ARScriptFragment : ScriptTextFragment() {
    override val pageName: String = "ARScriptTextView"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val composeView: ComposeView = binding.composeView
        composeView.setContent {
            ARScriptTextContent(this)
        }
    }
}
