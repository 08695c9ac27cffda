/*
 * Shows the Mine user center page in a web container and attaches a QR-scanning bridge to its web
 * view. On view creation it logs and opens the Mine URL with a placeholder layout. When a web view
 * is added, it installs a web message listener on the default origins plus the page's own origin,
 * if the platform supports that. qrBridge is disposed in onDestroyView. On pause, an active job in
 * the app settings state is marked released; on resume, that job rechecks permission and the
 * latest web view refreshes.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.WebViewActivity
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit
import com.rennovel.vlogger.android.view.customview.CustomWebViewGroup

internal class UserCenterWebViewFragment : WebContainerFragment() {

    val qrBridge: WebViewBridgeController = WebViewBridgeController(this, PermissionAction(this, 0))

    val webPageLauncher: ActivityLauncher = registerForActivityResult(PickerContract(5), ActivityResultDispatcher(11, this))

    override fun getScreenName() = "UserCenterWebView"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger5.e(logCategory, "user center url %s", Tutorials.Mine.pageUrl())
        openWebView(Tutorials.Mine.config().url, WebViewUiConfig(null, false, 0, false, null, false, 245), R.layout.view_user_center_placeholder)
    }

    override fun onViewReady(view: View, bottomInsets: WindowInsetsSnapshot) {
        // Converts 52 dp to pixels; at density 3 this adds 156 px below the bottom inset.
        val extraPadding = (52.0f * resources.displayMetrics.density).toInt()
        val bottomInset = bottomInsets.impl.insets(2).bottom
        val existingPadding = ViewInsetsAccess.rootInsets(view)?.impl?.insets(2)?.bottom ?: 0
        // Takes the larger of the passed bottom inset and the view's current root inset, so the
        // padding clears both.
        val substituteBottomInset = maxOf(bottomInset, existingPadding)
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, substituteBottomInset + extraPadding)
    }

    override fun onWebViewAdded(webView: CustomWebViewGroup) {
        val bridgeWebView = webView.getBridgeWebView()
        val qrBridge = this.qrBridge
        val logTag = WebViewBridgeController.logTag
        // Without listener support only a warning is logged and scanQRCode is unavailable, but the
        // navigation hooks below are still set.
        if (!WebFeatureSupport.isSupported("WEB_MESSAGE_LISTENER")) {
            Logger5.warn(logTag, "WEB_MESSAGE_LISTENER is not supported; scanQRCode is unavailable")
        } else {
            try {
                // The page's own origin is added only when originOf returns one, so the defaults
                // alone are used otherwise.
                var origins = QrBridgeOrigins.defaults
                val origin = QrBridgeOrigins.originOf(Tutorials.Mine.pageUrl())
                if (origin != null) {
                    origins = origins + origin
                }
                val mineUrl = Tutorials.Mine.pageUrl()
                Logger5.info(logTag, "installing vsDesktopQrBridge for origins=$origins mineUrl=$mineUrl")
                WebMessageBridge.addListener(bridgeWebView, origins, BridgeCallback(8, qrBridge))
            } catch (e: IllegalArgumentException) {
                Logger5.warn(logTag, "installing vsDesktopQrBridge failed: $e")
            }
        }
        webView.setOnMainFrameNavigationStarted(PermissionAction(this, 1))
        webView.setNativeReloadSuppressed(PermissionAction(this, 2))
    }

    override fun onDestroyView() {
        qrBridge.dispose()
        super.onDestroyView()
    }

    override fun openUrlEvent(event: OpenUrlEvent) {
        WebViewActivity.Companion.openUrl(requireContext(), event.url)
    }

    override fun onOpenMembership(response: OpenAppLinkResponse) {
        AppLinkRouter(response.appLinkString).navigate(requireContext(), MembershipCenterPageVisit.Source.UserCenter)
    }

    override fun onPause() {
        // Only a job waiting in the app settings state is marked released. In every other case
        // pause runs unchanged.
        val job = qrBridge.activeJob?.takeIf { it.state == PermissionType.AppSettings } ?: return super.onPause()
        job.released = true
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        qrBridge.activeJob?.checkPermissionAfterSettings()
        val webViews = webViewGroups
        if (webViews.isNotEmpty()) {
            // Only the most recently added web view group is refreshed.
            val group = webViews.last()
            Logger5.d(logCategory, "refresh webView")
            group.refresh()
        }
        // The startup task runs without dispatch in the view lifecycle scope, so it is tied to the
        // view rather than the fragment.
        CoroutineStarter.startUndispatched(getLifecycleScope(viewLifecycleOwner), null, StartupTaskLambda(2, null, 22), 3)
    }
}
