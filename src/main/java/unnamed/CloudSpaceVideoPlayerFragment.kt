/*
 * Opens a cloud-space video page in a web view, using a remote object id, a local file path, or
 * both, taken from the fragment arguments. onViewCreated builds a space/play URL on the academy
 * server and opens it with a share icon. It then registers a back-press handler that drives the
 * newest web view.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.rennovel.vlogger.R

class CloudSpaceVideoPlayerFragment : WebContainerFragment() {

    private val viewName = "CloudSpaceVideoPlayerWebView"

    private var remoteId: String? = null

    override fun getScreenName(): String {
        return viewName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments there is nothing to play, so the hosting activity is closed.
        if (arguments == null) {
            requireActivity().finish()
            return
        }
        remoteId = arguments?.getString("videoRemoteId", null)
        localPath = arguments?.getString("videoLocalPath", null)
        if (remoteId == null && localPath == null) {
            requireActivity().finish()
            return
        }
        val url =
            ApiConfig.getAcademyServerUrl()
                .newBuilder()
                .addPathSegment("space")
                .addPathSegment("play")
                .apply {
                    if (localPath != null) {
                        addParam("videoUrl", "https://local_path/$localPath")
                        addParam("object_id", remoteId)
                    } else if (remoteId != null) {
                        addParam("object_id", remoteId)
                    }
                }
                .build()
                .toString()
        Logger5.log(
            LogCategory.CloudSpace,
            "cloud space video player url %s", url
        )
        openWebView(
            url,
            webViewUiConfig = WebViewUiConfig(
                isBackable = false,
                showIconActionButton = true,
                iconActionDrawableResId = R.drawable.ic_share,
            ),
        )
        // Tapping the share icon only writes a log entry.
        webViewList.lastOrNull()?.setIconActionButtonClickListener(
            ClickListenerWrapper {
                Logger5.log(LogCategory.CloudSpace, "isIconActionButtonShow not support platform")
            }
        )
        // The callback is tied to viewLifecycleOwner, so it is removed when the fragment's view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            BackPressCallback {
                val position0View = webViewList.last()
                Logger5.log(
                    LogCategory.CloudSpace,
                    "webView:${position0View.hashCode()},backable:${position0View.isBackable()}"
                )
                val webView = position0View
                // Web history is used only when the view reports itself backable and has a page to
                // return to. Otherwise the view's own back callback runs, or the activity finishes
                // if it has none.
                if (webView.isBackable() && webView.canGoBack()) {
                    webView.goBack()
                } else {
                    Logger5.log(LogCategory.CloudSpace, "jsBridge:itemUrl${position0View.getCurrentItemFlow()}")
                    position0View.onBackPressedWebCallback?.invoke()
                        ?: requireActivity().finish()
                }
            }
        )
    }
}
