/*
 * Hosts a bridge-enabled web page with an optional app bar, pull-to-refresh and native handlers
 * that page scripts call by name. Construction inflates the layout, fails fast on any missing
 * view, and wires the back button, swipe refresh, web view client and chrome client to this group.
 * applyPageConfig sets the URL and toolbar state and registers bridge handlers only if
 * webViewHandlers was assigned first. The webViewLoadFail flag and the nativeReloadSuppressed hook
 * decide between a script-side refresh, a full reload and reloading the stored URL.
 */
package com.rennovel.vlogger.android.view.customview

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.view.VloggerWebView
import unnamed.BannerResponseCallback
import unnamed.BindingViews
import unnamed.ClickListenerWrapper
import unnamed.Errors
import unnamed.FteControlBinding
import unnamed.JsBridgeResponseHandler
import unnamed.LazyStrings
import unnamed.LogCategory
import unnamed.MultiCallbackAdapter
import unnamed.PlatformConfig
import unnamed.RefreshPageHandler
import unnamed.ResponseCallback
import unnamed.TrialAccessExpirationHandler
import unnamed.VloggerWebChromeClient
import unnamed.VloggerWebViewClient
import unnamed.WebResponseCallback
import unnamed.WebViewListener
import unnamed.WebViewResponseHandler
import unnamed.WebViewUiConfig
import unnamed.ViewClickHandler
import unnamed.isNonEmpty

class CustomWebViewGroup(context: Context) : FrameLayout(context, null, 0) {

    /**
     * Public flag read by refresh and reload; reload clears it after reloading the stored URL.
     */
    var webViewLoadFail = false
    /**
     * Last URL passed to applyPageConfig or loadUrl; being lateinit, reading it before either has
     * run throws, which reload does after a failed load.
     */
    private lateinit var actualUrl: String
    private var title: String? = null
    /**
     * True when the toolbar is off or the URL has nav=hide; updatePadding then drops this group's
     * top padding to zero.
     */
    private var navHidden: Boolean = false
    /**
     * Top inset in pixels from the config's toolbarPaddingTop, placed on the app bar or on this
     * group by updatePadding.
     */
    private var statusBarHeight: Int = 0
    var shouldClosePageByNative = false
    private val binding: FteControlBinding
    private val logCategory = LogCategory.Util
    /**
     * Must be set before applyPageConfig; when it is null there, the page gets no native handlers
     * at all.
     */
    var webViewHandlers: PlatformConfig? = null

    lateinit var listener: WebViewListener
    var onMainFrameNavigationStarted: (() -> Unit)? = null

    /**
     * Checked first by refresh and reload; returning true makes both return without doing
     * anything, and the default never suppresses.
     */
    var nativeReloadSuppressed: () -> Boolean = { false }

    val bridgeWebView: WebView
        get() = binding.webView

    init {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.layout_webview_page, this, false)

        addView(root)

        // Each lookup casts to the expected view type and fails with the resource name when the
        // view is absent; the app bar ConstraintLayout lookup is only checked and its result is
        // not kept.
        val actionButton = BindingViews.findChildViewById(R.id.appBar_action_button, root) as MaterialButton?
            ?: Errors.fail("Missing required view with ID: ${root.resources.getResourceName(
                R.id.appBar_action_button)}")

        val actionTextButton = BindingViews.findChildViewById(R.id.appBar_action_text_button, root) as MaterialButton?
            ?: Errors.fail("Missing required view with ID: ${root.resources.getResourceName(
                R.id.appBar_action_text_button)}")

        val backButton = BindingViews.findChildViewById(R.id.appBar_back_button, root) as MaterialButton?
            ?: Errors.fail("Missing required view with ID: ${root.resources.getResourceName(
                R.id.appBar_back_button)}")

        BindingViews.findChildViewById(R.id.appBar_layout, root) as ConstraintLayout?
            ?: Errors.fail("Missing required view with ID: ${root.resources.getResourceName(
                R.id.appBar_layout)}")

        val titleView = BindingViews.findChildViewById(R.id.appBar_title, root) as TextView?
            ?: Errors.fail("Missing required view with ID: ${root.resources.getResourceName(
                R.id.appBar_title)}")

        val appBarWebView = BindingViews.findChildViewById(R.id.appBar_webView, root) as AppBarLayout?
            ?: Errors.fail("Missing required view with ID: ${root.resources.getResourceName(
                R.id.appBar_webView)}")

        val swipeRefreshLayout = BindingViews.findChildViewById(R.id.swipeRefreshLayout_webview, root) as SwipeRefreshLayout?
            ?: Errors.fail("Missing required view with ID: ${root.resources.getResourceName(
                R.id.swipeRefreshLayout_webview)}")

        val vloggerWebView = BindingViews.findChildViewById(R.id.webview, root) as VloggerWebView?
            ?: Errors.fail("Missing required view with ID: ${root.resources.getResourceName(
                R.id.webview)}")

        binding = FteControlBinding(
            root as ConstraintLayout,
            actionButton,
            actionTextButton,
            backButton,
            titleView,
            appBarWebView,
            swipeRefreshLayout,
            vloggerWebView
        )

        // Overrides the false initializer, so every instance starts with this flag true.
        shouldClosePageByNative = true
        // The back button, swipe refresh, web view client and chrome client all receive this group
        // as an argument.
        backButton.setOnClickListener(ViewClickHandler(6, this))
        swipeRefreshLayout.setOnRefreshListener(MultiCallbackAdapter(7, this))
        vloggerWebView.webViewClient = VloggerWebViewClient(this, vloggerWebView)
        vloggerWebView.webChromeClient = VloggerWebChromeClient(this)
    }

    /**
     * Example: a config with a toolbar and a URL ending in ?nav=hide gives navHidden true, yet
     * updatePadding still takes the toolbar branch, because hasToolbar is true.
     */
    fun applyPageConfig(url: String, config: WebViewUiConfig) {
        actualUrl = url
        val hasToolbar = config.hasToolbar
        title = config.toolbarTitle
        statusBarHeight = config.toolbarPaddingTop
        // getQueryParameter gives null when nav is absent, which is not equal to hide, so with a
        // toolbar only an explicit nav=hide hides navigation.
        val queryParameter = Uri.parse(url).getQueryParameter("nav")
        navHidden = !hasToolbar || queryParameter == "hide"

        // A title that fails isNonEmpty leaves the title view's current text in place.
        if (title.isNonEmpty()) {
            binding.titleView.text = title
        }

        val appBarLayout = binding.appBarLayout
        val actionButton = binding.actionButton
        appBarLayout.visibility = if (hasToolbar) View.VISIBLE else View.GONE
        binding.backButton.visibility = if (config.backButtonVisible) View.VISIBLE else View.GONE
        actionButton.visibility = if (config.iconActionButtonVisible) View.VISIBLE else View.GONE

        // A null iconResourceId keeps the button's current icon; otherwise the value is converted
        // with toInt before the drawable lookup.
        config.iconResourceId?.let { resId ->
            actionButton.icon = ContextCompat.getDrawable(context, resId.toInt())
        }

        binding.actionTextButton.visibility = if (config.textActionButtonVisible) View.VISIBLE else View.GONE
        // Runs after navHidden and statusBarHeight are assigned above, since updatePadding reads
        // both.
        updatePadding(hasToolbar)
        binding.swipeRefreshLayout.isEnabled = config.enableRefresh

        // Runs only when webViewHandlers is non-null at this call; each name is what page scripts
        // call, and most handlers get pc plus a numeric argument as given.
        webViewHandlers?.let { pc ->
            val wv = binding.webView

            wv.registerHandler("getResourceFromAlbum", ResponseCallback(pc, 0))
            wv.registerHandler("getUserInfo", ResponseCallback(pc, 1))
            wv.registerHandler("openWebview", ResponseCallback(pc, 13))
            wv.registerHandler("uploadFile", ResponseCallback(pc, 17))
            wv.registerHandler("saveResourceToAlbum", ResponseCallback(pc, 18))
            wv.registerHandler("insertTask", ResponseCallback(pc, 19))
            wv.registerHandler("shareInfo", ResponseCallback(pc, 20))
            wv.registerHandler("openMiniProgram", ResponseCallback(pc, 22))
            wv.registerHandler("getSystemInfo", ResponseCallback(pc, 23))
            wv.registerHandler("clearCache", JsBridgeResponseHandler(pc, wv, 1))
            wv.registerHandler("openOfficialAccounts", ResponseCallback(pc, 11))
            wv.registerHandler("callPayV2", ResponseCallback(pc, 21))

            // Reads the shared lazy holder; the value itself is not used here
            LazyStrings.lazyValue
            wv.registerHandler("getIAPConfig", ResponseCallback(pc, 24))

            wv.registerHandler("shareToWx", ResponseCallback(pc, 25))
            wv.registerHandler("openAppLink", ResponseCallback(pc, 26))
            wv.registerHandler("shouldClosePageByNative", ResponseCallback(pc, 27))
            wv.registerHandler("setToolBar", ResponseCallback(pc, 28))
            wv.registerHandler("browserSetting", WebViewResponseHandler(pc, 1))
            wv.registerHandler("closeWebView", WebViewResponseHandler(pc, 0))
            wv.registerHandler("readClipboard", ResponseCallback(pc, 2))
            wv.registerHandler("openVIPServiceDialog", ResponseCallback(pc, 3))
            wv.registerHandler("reloadPage", ResponseCallback(pc, 4))
            wv.registerHandler("openWechatBinding", ResponseCallback(pc, 5))
            wv.registerHandler("openVIPRewardDialog", ResponseCallback(pc, 6))
            wv.registerHandler("createProject", ResponseCallback(pc, 7))

            // Both banner handlers take their callbacks from pc.config.bannerCallbacks, read once
            // here.
            val bannerCallbacks = pc.config.bannerCallbacks
            wv.registerHandler(
                "getBannerPresentedTimes",
                BannerResponseCallback(pc, bannerCallbacks.getBannerPresentedTimes, 0)
            )
            wv.registerHandler(
                "onBannerPresented",
                BannerResponseCallback(pc, bannerCallbacks.onBannerPresented, 1)
            )

            wv.registerHandler("getScriptText", ResponseCallback(pc, 8))
            wv.registerHandler("goToTextExtraction", ResponseCallback(pc, 9))
            wv.registerHandler("onProjectTypeDialogPresented", ResponseCallback(pc, 10))
            wv.registerHandler("shouldHideAIGC", ResponseCallback(pc, 12))
            wv.registerHandler("submitKeyBehaviors", ResponseCallback(pc, 14))
            // This is the only handler built without pc.
            wv.registerHandler("getTrialAccessExpirationStatus", TrialAccessExpirationHandler())
            wv.registerHandler("openVipGroupDialog", ResponseCallback(pc, 15))
            wv.registerHandler("trackSensorsEvent", ResponseCallback(pc, 16))
        }
    }

    /**
     * After a failed load this falls back to reload; otherwise it passes refreshPage and a
     * RefreshPageHandler to the web view's b.
     */
    fun refresh() {
        if (nativeReloadSuppressed()) return
        if (webViewLoadFail) {
            reload()
            return
        }
        binding.webView.b("refreshPage", RefreshPageHandler())
    }

    /**
     * After a failed load it reloads from actualUrl instead of calling the web view's own reload,
     * then clears the failure flag.
     */
    fun reload() {
        if (nativeReloadSuppressed()) return

        if (webViewLoadFail) {
            loadUrl(actualUrl)
            webViewLoadFail = false
            return
        }

        binding.webView.reload()
    }

    /**
     * Passes shouldQuit and a WebResponseCallback holding this group to the web view's b.
     */
    fun requestQuit() {
        binding.webView.b("shouldQuit", WebResponseCallback(this))
    }

    /**
     * The URL is read before destroy because it is returned afterwards. Once destroyed, the
     * platform WebView must not be used again, so refresh, reload and loadUrl on this group are
     * not expected after this call.
     */
    fun destroyWebView(): String? {
        val url = binding.webView.url
        val wv = binding.webView

        wv.stopLoading()
        wv.clearHistory()
        wv.clearCache(true)
        wv.destroy()
        return url
    }

    /**
     * With a toolbar, the status bar inset goes on the app bar and this group's top padding is 0.
     * From applyPageConfig a false hasToolbar also makes navHidden true, so the top padding is 0
     * as well. Only a direct call with false after a toolbar config without nav=hide applies
     * statusBarHeight, e.g. 60, to this group.
     */
    fun updatePadding(hasToolbar: Boolean) {
        if (hasToolbar) {
            binding.appBarLayout.setPadding(0, statusBarHeight, 0, 0)
            setPadding(paddingLeft, 0, paddingRight, paddingBottom)
        } else {
            binding.appBarLayout.setPadding(0, 0, 0, 0)
            val topPadding = if (navHidden) 0 else statusBarHeight
            setPadding(paddingLeft, topPadding, paddingRight, paddingBottom)
        }
    }

    /**
     * Records the URL for later reloads, passes it to JSHookAop.loadUrl, and then loads it in the
     * web view.
     */
    fun loadUrl(url: String) {
        actualUrl = url
        val wv = binding.webView
        JSHookAop.loadUrl(wv, url)
        wv.loadUrl(url)
    }

    /**
     * Also forces the icon button visible, overriding iconActionButtonVisible from the last
     * config.
     */
    fun setIconActionButtonClickListener(onClick: ClickListenerWrapper) {
        binding.actionButton.setOnClickListener(onClick)
        binding.actionButton.visibility = View.VISIBLE
    }
}
