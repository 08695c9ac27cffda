/*
 * Shows a full-screen dialog that hosts a web view group, which loads the url from the fragment
 * arguments and receives the title through its UI config. onCreateView inflates the layout and
 * builds the view holder. onViewCreated creates the group, loads the page and adds the group to
 * the holder's container, and onDestroy destroys the web view and detaches it. The fragment also
 * serves as the group's listener, so text selection is disabled by script and dismiss requests go
 * to dismissDialog.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.view.VloggerWebView
import com.rennovel.vlogger.android.view.customview.CustomWebViewGroup

class UserTermsFragment : DismissibleDialogFragment(), WebViewGroupListener {
    override fun isPersistent(): Boolean {
        return true
    }

    override fun onDismiss2() {

    }

    override fun onViewReady(view: View) {

    }

    private lateinit var binding : TaggedHolder2

    private lateinit var webViewGroup : CustomWebViewGroup

    override fun disableTextSelection(view: WebView) {
        // The script sets webkitUserSelect to none on the document root, turning off text
        // selection on the page. The same script goes first through the hook call and then through
        // the WebView's own loadUrl.
        JSHookAop.loadUrl(view, "javascript: (function () { \n" +
                "    document.documentElement.style.webkitUserSelect = 'none'; \n" +
                "})()            ");
        view.loadUrl("javascript: (function () { \n" +
                "    document.documentElement.style.webkitUserSelect = 'none'; \n" +
                "})()            ");
    }

    override fun onDismissRequest() {
        dismissDialog(force = false, refreshDialog = false)
    }

    /**
     * No response is substituted for any request here.
     */
    override fun shouldInterceptRequest(request: WebResourceRequest): WebResourceResponse? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogTheme(R.style.Theme_VLogger_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is bound by hand. The fullscreen container is checked first, then the web
        // view container, and a missing one throws NullPointerException with its resource name.
        // Only the web view container and the root are passed to the holder.
        val view = inflater.inflate(R.layout.fragment_user_terms, container, false)
        val id = R.id.frameLayout_fullscreen_container
        val frameFullscreenContainer = view.findViewById<FrameLayout?>(R.id.frameLayout_fullscreen_container)
        if (frameFullscreenContainer != null) {
            val id2 = R.id.frameLayout_webview_container
            val frameWebViewContainer = view.findViewById<FrameLayout?>(R.id.frameLayout_webview_container)
            if (frameWebViewContainer != null) {
                this.binding = TaggedHolder2(view as ConstraintLayout, frameWebViewContainer, 25.toByte())
                return view
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id2)
            )
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The web view is destroyed before the group is removed from the container that
        // onViewCreated added it to.
        this.webViewGroup.destroyWebView()
        this.binding.secondary.removeView(webViewGroup as View)
    }

    override fun onResume() {
        super.onResume()
        // Here -1 is MATCH_PARENT for both width and height, so the dialog window fills the screen
        // each time the fragment resumes.
        dialog?.let { it.window!!.setLayout(-1, -1) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Create the web view group and load the URL passed in the arguments
        val args = arguments
        if (args != null) {
            // A missing "url" argument is replaced so that applyPageConfig always receives a
            // non-null String.
            var loadUrl = args.getString("url") as String?
            if (loadUrl == null) {
                loadUrl = ""
            }
            val title = args.getString("title")
            this.webViewGroup = CustomWebViewGroup(requireContext()).apply {
                applyPageConfig(loadUrl, WebViewUiConfig(title = title))
                // The fragment registers as the group's WebViewGroupListener, whose overrides
                // above are the callbacks it receives.
                listener = this@UserTermsFragment
                Logger5.debug(LogCategory.View, "create webViewGroup load url : $loadUrl")
                // Inside apply the receiver is the new group, so binding and actualUrl resolve
                // against the group and are read after applyPageConfig has run.
                JSHookAop.loadUrl(binding.webView as VloggerWebView, actualUrl)
                binding.webView.loadUrl(actualUrl)
            }
            // The group is attached at MATCH_PARENT width and height, filling the holder's
            // container.
            this.binding.secondary.addView(webViewGroup as View, -1, -1)
        }
    }
}
