/*
 * Hosts a stack of CustomWebViewGroup pages in one fragment: openWebView adds user, version and
 * token query parameters to a URL, wires each page's handlers back to this fragment, pushes the
 * page onto webViewList and can cover the placeholder with a shimmer skeleton until
 * hideLoadingOverlay swaps the original view back. Back presses and close requests pop the top
 * page, and finish the activity when only one page remains. Intercepted requests are answered from
 * the single permitted local file or from a user-picked image. Sharing runs from stored share info
 * through an image load to a confirmation dialog and a message scene. The layout must be inflated
 * in onCreateView before any method that touches binding.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.ethanhua.skeleton.R as SkeletonR
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit
import com.rennovel.vlogger.android.bi.ShareSettings
import com.rennovel.vlogger.android.view.customview.CustomWebViewGroup
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import io.supercharge.shimmerlayout.ShimmerLayout
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.net.URLDecoder

/**
 * Subclasses customise behaviour through the open hooks (onPageLoad, onWebViewAdded,
 * onWebViewClosed, onSetActionButton, onEvent, openUrlEvent, onOpenMembership, setCallback), while
 * request interception, back handling and view creation are final.
 */
open class WebContainerFragment : TrackedFragment(false), WebContainerCallback {

    /**
     * At most one dialog is tracked; dismissLoadingDialog nulls it, so a second dismiss does
     * nothing.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Set by setCallback when the page's pay-order handler fires.
     */
    private var listener: ResultCallback? = null
    /**
     * Latest share payload from the page; shareToScene writes the chosen scene into it, and
     * showShareSheet reads its image URL.
     */
    private var shareInfo: ShareInfo? = null

    private val logCategory = LogCategory.Web

    private lateinit var binding: SharedComponentHub

    /**
     * Back stack of open pages, with the top page at the end; its size decides whether closing
     * pops a page or finishes the activity.
     */
    private val webViewList = ArrayList<CustomWebViewGroup>()
    /**
     * Skeleton from the latest openWebView call that had an offset; hideLoadingOverlay uses its
     * viewSwapper to put the real view back.
     */
    private var shimmerHelper: ShimmerSkeleton? = null
    /**
     * Referer value the page sets through onSetReferer; every later openWebView passes it on in
     * place of the caller's referer.
     */
    private var startIndex = 0
    private val lazyFactory = lazy { requireContext().applicationContext }
    private val lazyDefault = lazy {
        object :
            DefaultCallback {
            override fun onDefault() {
            }
        }
    }
    /**
     * Back action the page registers through onSetBackAction and triggers through onBackAction; it
     * does nothing until set.
     */
    private var customCallback: () -> Unit = {}
    /**
     * Holds whatever the page stores through onSetPageUrl, and returns it through onGetPageUrl.
     */
    private var pageUrl: String = ""

    /**
     * Reloads the top page after clearing any fullscreen view.
     */
    final override fun onReload() {
        reloadTopWebView()
    }

    private val subscriptions = RequestTracker()

    /** The one local file the page may read through https://local_path/, as a subclass hands it on. */
    protected var localPath: String? = null

    /**
     * Substring that makes shouldInterceptRequest answer with the picked image when it appears in
     * a requested URL; the page replaces the default through onSetImagePathMarker.
     */
    private var imagePathMarker: String = "null"
    /**
     * Content URI of the last image picked through either launcher; stays null until a pick
     * succeeds.
     */
    private var imageUri: Uri? = null

    //处理需要拦截的请求
    final override fun shouldInterceptRequest(request: WebResourceRequest?): WebResourceResponse? {
        Logger5.d(logCategory, "request url " + request?.url.toString())
        val url = request?.url.toString()
        return when {
            url.startsWith("https://local_path/") -> {
                var url1: String? = null
                try {
                    url1 = URLDecoder.decode(url.substring(19), "utf-8")
                    Logger5.d(LogCategory.CloudSpace, "filePath = $url1")
                    // Only the exact path in localPath is served. Any other path, or any path
                    // while localPath is null, throws FileNotFoundException, which the IOException
                    // handler turns into a null response, so the WebView handles the request
                    // itself.
                    if (url1 != localPath) throw FileNotFoundException(url1)
                    val fileInputStream = FileInputStream(url1)
                    // The body is labelled video/mp4 whatever the file's extension.
                    WebResourceResponse("video/mp4", "UTF-8", fileInputStream)
                } catch (e: IOException) {
                    Logger5.u(logCategory, "request url error")
                    e.printStackTrace()
                    null
                }
            }

            else -> {
                // Requests containing the marker are answered from the picked image only after a
                // pick has set imageUri; before that they pass through untouched.
                if (request?.url.toString().contains(imagePathMarker) && imageUri != null) {
                    try {
                        // openInputStream reports a missing or unreadable URI as
                        // FileNotFoundException, an IOException, so the catch below returns null.
                        val fileInputStream = requireContext().contentResolver.openInputStream(imageUri!!)
                        WebResourceResponse("image/*", "UTF-8", fileInputStream)
                    } catch (e: IOException) {
                        Logger5.u(logCategory, "request url error")
                        e.printStackTrace()
                        null
                    }
                } else {
                    null
                }
            }
        }
    }

    /**
     * The base implementation only keeps the callback and ignores the order, leaving it to
     * overrides.
     */
    open fun setCallback(order: OrderResponse, callback: ResultCallback) {
        this.listener = callback
    }

    //============ 微信相关 ============
    private var pendingCallback: ResultCallback? = null

    /**
     * Returns true only when the activity was finished. With two or more pages it pops the top one
     * and returns false, whatever popWebView reports.
     */
    fun closeCurrentPage(): Boolean {
        if (hasMultipleWebViews()) {
            popWebView()//webView 出栈
            return false
        } else {
            requireActivity().finish()
            return true
        }
    }

    open fun onPageLoad(url: String) {
    }

    open fun onWebViewAdded(webViewGroup: CustomWebViewGroup) {
    }

    open fun onWebViewClosed() {
    }

    //============ 图片分享相关 ===========
    private var fileLauncher: ActivityResultLauncher<String>? = null

    /**
     * Only a RESULT_OK result updates imageUri, so a cancelled pick leaves the earlier image in
     * place.
     */
    private val imageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val imageUri: Uri? = result.data?.data
            Logger5.d(logCategory, "imageUri: $imageUri")
            this.imageUri = imageUri
        }
    }

    /**
     * Reverses the swap done in openWebView: removes the shimmer's pre-draw listener p when
     * present, calls b on it, then puts sourceView back into parentView at targetIndex with the
     * saved layout params. If no shimmer was built, only the placeholder is hidden.
     */
    final override fun hideLoadingOverlay(view: WebView) {
        // 停止骨架屏动画并把原视图放回原位
        shimmerHelper?.let { skeleton ->
            val swapper = skeleton.viewSwapper
            val shimmerLayout = swapper.shimmerView as ShimmerLayout?
            if (shimmerLayout != null) {
                if (shimmerLayout.p != null) {
                    shimmerLayout.viewTreeObserver.removeOnPreDrawListener(shimmerLayout.p)
                }
                shimmerLayout.b()
            }
            val sourceView = swapper.sourceView
            val parentView = swapper.parentView
            // A null parentView means the swap never took place, so there is nothing to restore.
            if (parentView != null) {
                parentView.removeView(swapper.currentView)
                parentView.addView(sourceView, swapper.targetIndex, swapper.layoutParams)
                swapper.currentView = sourceView
                swapper.shimmerView = null
            }
        }
        // isShown is false when the placeholder or an ancestor is already hidden, so only a
        // visible placeholder is changed here.
        if (binding.frameLayoutWebviewPlaceholder.isShown) {
            binding.frameLayoutWebviewPlaceholder.visibility = View.GONE
        }
    }

    private var fullscreenShown: Boolean = false

    /**
     * Only one fullscreen view exists at a time. The flag tells popWebView to clear it through
     * reloadTopWebView.
     */
    final override fun showFullscreenView(view: View) {
        binding.frameLayoutFullscreenContainer.apply {
            removeAllViews()
            visibility = View.VISIBLE
            addView(view)
            // Raises the container above the web view stack within its parent.
            bringToFront()
            fullscreenShown = true

        }
    }

    // 处理返回事件
    final override fun handleBack() {
        val current = this.webViewList.lastOrNull()
        // When the page has not asked for native closing, the back press goes to the page through
        // requestQuit, which decides for itself whether to leave.
        if (current != null && !current.shouldClosePageByNative) {
            current.requestQuit()
        } else {
            this.closeCurrentPage()
        }
    }

    /**
     * Returns true when the stack is empty afterwards, including when it was already empty. The
     * page leaves the list and the container before destroyWebView runs, and onWebViewClosed fires
     * last, when the new top is already in place.
     */
    fun popWebView(): Boolean {
        if (webViewList.isEmpty()) return true
        // reloadTopWebView empties the fullscreen container, resets fullscreenShown and reloads
        // the page that is still on top at that moment.
        if (fullscreenShown) {
            reloadTopWebView()
        }
        val currentWebView = webViewList.last()
        Logger5.d(logCategory, "close webView webViewList size : ${this.webViewList.size}")
        if (webViewList.isNotEmpty()) {
            webViewList.removeAt(webViewList.lastIndex)
        }
        binding.frameLayoutWebviewContainer.removeView(currentWebView)
        currentWebView.destroyWebView()
        onWebViewClosed()
        return webViewList.isEmpty()
    }

    //初始化 webview 组件
    fun openWebView(
        url: String,
        uiConfig: WebViewUiConfig,
        offset: Int?
    ) {
        // Each call pushes a new page on top, and the earlier pages stay in the container beneath
        // it.
        val webView = CustomWebViewGroup(requireContext())
        webView.listener = this
        val host = WebViewHandlerHost(requireContext(), parentFragmentManager)
        // 注册 js 调用 native 的各项处理
        val handlers = host.handlers
        handlers.onShowToast = { host.showToast(it) }
        handlers.onCopyText = { host.copyToClipboard(it) }
        handlers.onVibrate = { host.vibrate() }
        handlers.onOpenAppSettings = { host.openAppSettings() }
        handlers.onOpenExternalLink = { host.openExternalLink(it) }
        // Close requests from the page follow the same rules as a native close: pop when several
        // pages exist, otherwise finish.
        handlers.onClosePage = { closeCurrentPage() }
        handlers.onOpenUrl = { openUrlEvent(it) }
        handlers.onOpenMembership = { onOpenMembership(it) }
        handlers.onOpenVipDialog = { onEvent(it) }
        handlers.onShareToScene = { shareToScene(it) }
        handlers.onShowLoading = { showLoadingDialog() }
        handlers.onDismissLoading = { dismissLoadingDialog() }
        handlers.onShareInfo = {
            shareInfo = it
            showShareSheet()
        }
        handlers.onBindWechat = { info, callback -> showWechatBinding(info, callback) }
        handlers.onLog = { }
        // Payment orders only reach setCallback, so subclasses override it to act on them.
        handlers.onPayOrder = { order, callback -> setCallback(order, callback) }
        handlers.onSetActionButton = { view, button -> onSetActionButton(view, button) }
        // Both pick paths end in imageUri: a GET_CONTENT intent through imageLauncher, or
        // GetContent through fileLauncher, which stays null until onViewCreated registers it, so
        // that call does nothing before then.
        handlers.onPickImage = { imageLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*")) }
        handlers.onPickFile = { fileLauncher?.launch("image/*") }
        handlers.onSetImagePathMarker = { imagePathMarker = it }
        handlers.onSetPageUrl = { pageUrl = it }
        // The page's referer is held in startIndex and affects only pages opened after this call.
        handlers.onSetReferer = { startIndex = it }
        handlers.onSetBackAction = { customCallback = it }
        handlers.onPopWebView = { popWebView() }
        handlers.onReloadPage = { reloadTopWebView() }
        handlers.onShowFullscreen = { showFullscreenView(it) }
        handlers.onExitFullscreen = { reloadTopWebView() }
        handlers.onCanGoBack = { hasMultipleWebViews() }
        handlers.onGetPageUrl = { pageUrl }
        handlers.onSetPendingCallback = { pendingCallback = it }
        handlers.onBackAction = { customCallback() }
        webView.setWebViewHandlers(WebViewHandlerAdapter(host))
        // toHttpUrl throws IllegalArgumentException for anything that is not an http or https URL,
        // so such URLs load without the user, version and token parameters.
        val myWebUrl = try {
            val myUri = url.toHttpUrl()
                .newBuilder()
                .addQueryParameter("user_id", AuthManager.currentUser?.userId)
                .addQueryParameter("app_version", "7.6.5")
                .addQueryParameter("token", ApiConfig.currentSession.token)
                .toString()
            myUri

        } catch (e: java.lang.IllegalArgumentException) {
            url
        }
        // The nav flag uses the same fallback. Example: an https page with hasToolbar false gains
        // user_id, app_version and token, then nav=hide, in that order.
        val myWebUri = try {
            val myUri = myWebUrl.toHttpUrl()
                .newBuilder()
                .addQueryParameter("nav", if (uiConfig.hasToolbar) "show" else "hide")
                .toString()
            myUri
        } catch (e: java.lang.IllegalArgumentException) {
            myWebUrl
        }

        // The config is rebuilt field by field so that referer comes from startIndex rather than
        // from the caller's uiConfig.
        webView.applyPageConfig(myWebUri, uiConfig = WebViewUiConfig(
            toolbarTitle = uiConfig.toolbarTitle,
            hasToolbar = uiConfig.hasToolbar,
            referer = this.startIndex,
            backButtonVisible = uiConfig.backButtonVisible,
            iconActionButtonVisible = uiConfig.iconActionButtonVisible,
            iconResourceId = uiConfig.iconResourceId,
            textActionButtonVisible = uiConfig.textActionButtonVisible,
            enableRefresh = uiConfig.enableRefresh,
        ))
        // The hook runs before the page starts loading and before it joins the container or the
        // list.
        onWebViewAdded(webView)

        Logger5.d(logCategory, "create webView load url : $url webViewList size : ${this.webViewList.size}")
        // Loads the group's actualUrl rather than myWebUri.
        webView.binding.webView.loadUrl(webView.actualUrl)

        binding.frameLayoutWebviewContainer.addView(
            webView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        webViewList.add(webView)
        // onPageLoad receives the caller's undecorated url.
        onPageLoad(url)
        // The placeholder is hidden on every open and shown again only when offset is given.
        binding.frameLayoutWebviewPlaceholder.visibility = View.GONE
        // offset serves as the skeleton's layout resource id, not as a distance.
        offset?.let {
            binding.frameLayoutWebviewPlaceholder.visibility = View.VISIBLE
            val placeholder = binding.frameLayoutWebviewPlaceholder
            val builder = ShimmerSkeletonBuilder()
            builder.view = placeholder
            builder.shimmerColor = ContextCompat.getColor(placeholder.context, SkeletonR.color.shimmer_color)
            builder.layoutResId = it
            val newShimmer = ShimmerSkeleton(builder)
            val actualView = newShimmer.actualView
            val parent = actualView.parent
            val shimmerLayout: ShimmerLayout?
            if (parent == null) {
                Log.e("jq4", "the source view have not attach to any view")
                shimmerLayout = null
            } else {
                // Inflating against the parent with attachToRoot false gives the shimmer layout
                // parameters suited to that parent without adding it.
                val layout = LayoutInflater.from(actualView.context)
                    .inflate(SkeletonR.layout.layout_shimmer, parent as ViewGroup, false) as ShimmerLayout
                layout.setShimmerColor(newShimmer.shimmerColor)
                layout.setShimmerAngle(20)
                layout.setShimmerAnimationDuration(1000)
                val skeletonView = LayoutInflater.from(actualView.context)
                    .inflate(newShimmer.layoutResId, layout, false)
                // The skeleton's own layout params, when present, are copied onto the shimmer
                // container.
                val layoutParams = skeletonView.layoutParams
                if (layoutParams != null) {
                    layout.layoutParams = layoutParams
                }
                layout.addView(skeletonView)
                // On attach it calls c. On detach it removes the pre-draw listener p if set and
                // calls b, the same teardown hideLoadingOverlay performs.
                layout.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        layout.c()
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        if (layout.p != null) {
                            layout.viewTreeObserver.removeOnPreDrawListener(layout.p)
                        }
                        layout.b()
                    }
                })
                // c is also called right away, while the layout is still detached.
                layout.c()
                shimmerLayout = layout
            }
            // 用骨架屏替换原视图
            if (shimmerLayout != null) {
                val swapper = newShimmer.viewSwapper
                // The swap is skipped when the shimmer is already the current view.
                if (swapper.currentView != shimmerLayout) {
                    run swap@{
                        if (shimmerLayout.parent != null) {
                            (shimmerLayout.parent as ViewGroup).removeView(shimmerLayout)
                        }
                        val sourceView = swapper.sourceView
                        var parentView = swapper.parentView
                        // parentView and targetIndex are looked up once and cached on the swapper,
                        // so hideLoadingOverlay can restore the source view to the same slot. If
                        // the source view has no parent, the swap is abandoned.
                        if (parentView == null) {
                            parentView = sourceView.parent as ViewGroup?
                            swapper.parentView = parentView
                            if (parentView == null) {
                                Log.e("mzc", "the source view have not attach to any view")
                                return@swap
                            }
                            // Example: if the placeholder is the third child, targetIndex becomes
                            // 2 and the shimmer is inserted at index 2.
                            for (index in 0 until parentView.childCount) {
                                if (sourceView == parentView.getChildAt(index)) {
                                    swapper.targetIndex = index
                                    break
                                }
                            }
                        }
                        swapper.shimmerView = shimmerLayout
                        parentView.removeView(swapper.currentView)
                        shimmerLayout.id = swapper.targetId
                        parentView.addView(shimmerLayout, swapper.targetIndex, swapper.layoutParams)
                        swapper.currentView = shimmerLayout
                    }
                }
            }
            shimmerHelper = newShimmer
        }
    }


    /**
     * The fullscreen container and flag are always cleared first, even when no page is open;
     * reload2 then runs on the top page only.
     */
    fun reloadTopWebView() {
        binding.frameLayoutFullscreenContainer.apply {
            removeAllViews()
            visibility = View.GONE
            fullscreenShown = false
        }
        if (this.webViewList.isEmpty()) return
        val current = this.webViewList.last()
        Logger5.d(logCategory, "reload webView")
        current.reload2()
    }

    fun showShareSheet() {
        // Returns quietly when the fragment is detached.
        val ctx = context ?: return
        val imageLoader = ImageLoaders.obtain(ctx)
        val request = ImageRequestBuilder(ctx)
        request.data = this.shareInfo?.imgUrl
        request.placeholder(R.drawable.ic_app_icon)
        request.error(R.drawable.ic_app_icon)
        // The share dialog waits for the image request's listener to fire instead of opening at
        // once.
        request.listener = {
            shareInfo?.let { info -> showOpenWechatDialog(info) }
        }
        val handle = imageLoader.execute(request.build())
        // Tracking the handle lets onPause pause the pending load and onDestroy clear it.
        subscriptions.add(handle)
    }

    fun showOpenWechatDialog(shareInfo: ShareInfo) {
        // Builds the title by inserting the platform name string into the open-external-app
        // string.
        val title = String.format(
            requireContext().getString(R.string.dialog_title_open_external_app),
            requireContext().getString(R.string.general_live_platform_wechat),
        )
        DialogHelper.showAgreeDialog(title, parentFragmentManager){
            // Example: shareType 1 maps to WXSceneTimeline. Type 3 and any unlisted value end the
            // agree action without sharing.
            val scene = when (shareInfo.shareType) {
                0 -> SendMessageToWX.Req.WXSceneSession
                1 -> SendMessageToWX.Req.WXSceneTimeline
                2 -> SendMessageToWX.Req.WXSceneFavorite
                3 ->
                    return@showAgreeDialog
                else -> return@showAgreeDialog
            }
            // Nothing is sent when currentUser or its userId is null.
            AuthManager.currentUser?.userId?.let {
                val task = ParseSimpleBackgroundRunnable(shareInfo.link, it, scene)
                task.shareToWeChat()
            }

        }
    }

    fun showWechatBinding(bindingInfo: WechatBindingInfo, callback: ResultCallback) {
        // The avatar prefers the binding info's URL, then the current user's, then an empty
        // string; the nickname always comes from the current user.
        val user = AuthManager.currentUser
        val nickname = user?.nickname ?: ""
        val avatarUrl = bindingInfo.avatarUrl ?: (user?.avatarUrl ?: "")
        binding.composeViewWechatBinding.visibility = View.VISIBLE
        binding.composeViewWechatBinding.setContent {
            WechatBindingPanel(nickname, bindingInfo, avatarUrl, this@WebContainerFragment, callback)
        }
    }

    /**
     * With a single page, closing finishes the activity instead of popping.
     */
    fun hasMultipleWebViews(): Boolean {
        return webViewList.size > 1
    }

    open fun onSetActionButton(view: View, actionButton: ActionButton) {
    }

    //分享到微信场景 0 : 微信好友 1 : 朋友圈 2 : 微信收藏 3 分享给微信联系人
    fun shareToScene(scene: Int) {
        // Copied to a local so the null check holds for the rest of the method.
        val shareInfo1 = shareInfo
        if (shareInfo1 == null) {
            Logger5.u(logCategory, "share fail share info is null")
            return
        }
        val shareTarget = when (scene) {
            0 -> "WXSceneSession"
            1 -> "WXSceneTimeline"
            2 -> "WXSceneFavorite"
            3 -> "WXSceneSpecifiedContact"
            else -> ""
        }
        // showOpenWechatDialog later maps this stored shareType to a message scene. An unknown
        // scene reports an empty target in the event.
        shareInfo1.shareType = scene
        val imageUrl = shareInfo1.link
        val event = ShareSettings(shareTarget, imageUrl)
        BiEventReporter.sendEvent(event)
        showOpenWechatDialog(shareInfo1)
    }

    open fun onEvent(response: OpenVipGroupDialogResponse) {
    }

    /**
     * Opens the URL as a new page with the default UI config and no skeleton.
     */
    open fun openUrlEvent(event: OpenUrlEvent) {
        openWebView(event.url, uiConfig = WebViewUiConfig(), null)
    }

    //跳转会员中心
    open fun onOpenMembership(response: OpenAppLinkResponse) {
        // Navigates through the app link string, tagging the visit source as H5.
        val router = AppLinkRouter(response.appLinkString)
        router.navigate(requireContext(), MembershipCenterPageVisit.Source.H5)
    }

    fun showLoadingDialog() {
        // The same color resource is used for both the indicator and the text.
        val color = R.color.loading_dialog_content_icon_color

        // Each call creates a new dialog and replaces the tracked reference.
        val dialog = LoadingDialog(requireContext(), R.style.Theme_VLogger_LoadingDialog)
        dialog.loadingBackground = R.color.loading_dialog_content_background_color
        dialog.loadingIndicator = color
        dialog.loadingTextRes = null
        dialog.loadingText = null
        dialog.loadingTextColor = color
        dialog.show()
        loadingDialog = dialog
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Views are bound by hand. missingId always names the lookup being attempted, so the
        // exception reports the first required view that is absent.
        val view = inflater.inflate(R.layout.fragment_vlogger_college, container, false)
        var missingId = R.id.composeView_wechat_binding
        val composeViewWechatBinding = view.findViewById<ComposeView>(R.id.composeView_wechat_binding)
        if (composeViewWechatBinding != null) {
            missingId = R.id.frameLayout_fullscreen_container
            val frameLayoutFullscreenContainer = view.findViewById<FrameLayout>(R.id.frameLayout_fullscreen_container)
            if (frameLayoutFullscreenContainer != null) {
                missingId = R.id.frameLayout_webview_container
                val frameLayoutWebviewContainer = view.findViewById<FrameLayout>(R.id.frameLayout_webview_container)
                if (frameLayoutWebviewContainer != null) {
                    missingId = R.id.frameLayout_webview_placeholder
                    val frameLayoutWebviewPlaceholder =
                        view.findViewById<FrameLayout>(R.id.frameLayout_webview_placeholder)
                    if (frameLayoutWebviewPlaceholder != null) {
                        // The root cast requires the inflated layout to have a ConstraintLayout
                        // root; otherwise a ClassCastException is thrown.
                        binding = SharedComponentHub(
                            view as ConstraintLayout,
                            composeViewWechatBinding,
                            frameLayoutFullscreenContainer,
                            frameLayoutWebviewContainer,
                            frameLayoutWebviewPlaceholder
                        )
                        return binding.root
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }

    final override fun onDestroy() {
        super.onDestroy()
        //销毁 webview
        for (it in webViewList) {
            it.destroyWebView()
            binding.frameLayoutWebviewContainer.removeView(it)
        }
        webViewList.clear()
        loadingDialog?.dismiss()
        subscriptions.clear()
    }

    override fun onPause() {
        super.onPause()
        // Pending image loads are paused and the loading dialog is dismissed and forgotten
        // whenever the fragment pauses.
        subscriptions.pause()
        dismissLoadingDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result overwrites imageUri only when a URI comes back, so cancelling keeps the
        // earlier pick.
        fileLauncher =
            registerForActivityResult(
                ActivityResultContracts.GetContent()
            ) { uri ->
                if (uri != null) {
                    imageUri = uri
                }
            }
        // Pads the root by the system bar insets and returns the insets, so children still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Asks for a fresh inset pass so the padding applies even if insets were dispatched before
        // the listener was set.
        ViewCompat.requestApplyInsets(binding.root)
    }

    companion object {
        @JvmStatic
        fun decodeBase64Bitmap(base64Str: String): Bitmap {
            val imageAsBytes = Base64.decode(base64Str.split(",")[1], Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.size)
        }
    }

}
