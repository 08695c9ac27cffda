/*
 * Connects a WebView's page events to its CustomWebViewGroup. Page starts set app bar visibility
 * and padding from the URL. Page finishes stop the refresh spinner, fill an empty title and notify
 * the group listener. Errors stop the spinner and may swap in a bundled error page. Request
 * interception is offered to the group listener before the base client.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.view.VloggerWebView
import com.rennovel.vlogger.android.view.customview.CustomWebViewGroup

/**
 * Loaded on main-frame host lookup failures and recognized again in onPageFinished so that page
 * can be themed.
 */
private const val ERROR_PAGE_URL = "file:///android_asset/error_page.html"

class VloggerWebViewClient(
    private val webViewGroup: CustomWebViewGroup,
    view: VloggerWebView,
) : BridgeWebViewClient(view) {
    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        val binding = webViewGroup.binding
        val tag = webViewGroup.logCategory
        Logger.d(tag, "webView on page finished")
        if (url == ERROR_PAGE_URL) {
            // Apply the app's primary color to the bundled error page
            val primary = ContextCompat.getColor(webViewGroup.context, R.color.color_primary).and(0x00ffffff)
            val js = "document.documentElement.style.setProperty('--primary-color', '${"#%06X".format(primary)}');"
            view.evaluateJavascript(js, null)
        }
        view.title?.let { pageTitle ->
            Logger.d(tag, "webView title : $pageTitle")
            // The page title fills the title view only when the group's own title is null or
            // empty, so an explicitly set title is kept.
            if (webViewGroup.title == null || webViewGroup.title?.isEmpty() == true)
                (binding.titleView as TextView).text = pageTitle
        }
        (binding.refreshLayout as SwipeRefreshLayout).isRefreshing = false
        webViewGroup.listener.onPageFinished(view)
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        val binding = webViewGroup.binding
        // Fired before the URL is checked, so it runs for every page start, including one with a
        // null URL.
        webViewGroup.onMainFrameNavigationStarted?.invoke()
        if (url != null) {
            // The "nav" query parameter controls whether the app bar is shown
            val nav = Uri.parse(url).getQueryParameter("nav")
            // For example ?nav=hide hides the app bar; any value other than empty, show or hide
            // leaves visibility and padding as they were.
            when (nav) {
                null, "", "show" -> {
                    (binding.appBar as AppBarLayout).visibility = View.VISIBLE
                    webViewGroup.updatePadding(true)
                }

                "hide" -> {
                    (binding.appBar as AppBarLayout).visibility = View.GONE
                    webViewGroup.updatePadding(false)
                }
            }
        }
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        super.onReceivedError(view, request, error)
        val binding = webViewGroup.binding
        Logger.d(webViewGroup.logCategory, "webView error ${error?.errorCode} ${error?.description}")
        (binding.refreshLayout as SwipeRefreshLayout).isRefreshing = false
        // Only main-frame host-lookup failures switch to the error page, and only while native reload
        // is not suppressed; other errors just stop the spinner.
        if (request?.isForMainFrame == true &&
            error?.errorCode == WebViewClient.ERROR_HOST_LOOKUP && !webViewGroup.nativeReloadSuppressed()) {
            // Marks the failure on the group before the error page is loaded.
            webViewGroup.webViewLoadFail = true
            val webView = binding.webView as VloggerWebView
            JSHookAop.loadUrl(webView, ERROR_PAGE_URL)
            webView.loadUrl(ERROR_PAGE_URL)
        }
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?,
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        Logger.d(webViewGroup.logCategory, "webView http error ${errorResponse?.statusCode}")
        (webViewGroup.binding.refreshLayout as SwipeRefreshLayout).isRefreshing = false
    }

    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest?,
    ): WebResourceResponse? {
        // The group listener gets the first chance to answer, and a null from it falls back to the
        // base client; WebView calls this method off the UI thread.
        val intercepted = webViewGroup.listener.shouldInterceptRequest(request)
        return intercepted ?: super.shouldInterceptRequest(view, request)
    }
}
