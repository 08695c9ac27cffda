/*
 * Carries out the user-center host operations for one AppCompatActivity: account lookup,
 * membership and web navigation, WeChat checks and dialogs, desktop QR scanning and
 * usage-allowance listening. Several methods share state. The lazily created WeChat API and scan
 * host are reused across calls. _callbackFlow holds at most one pending WeChat binding entry,
 * which refreshMembership publishes and waits on. listener tracks the single usage handler.
 * waitForWeChatAuth uses Registry2.current so that only one scan runs at a time.
 */
package unnamed

import android.content.Intent
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.WebViewActivity
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit
import com.rennovel.vlogger.android.mine.DesktopLoginActivity
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.internal.Ref
import java.util.UUID

/**
 * 个人中心控制器，负责处理个人中心页的各种操作。
 */
class UserCenterController(private val activity: AppCompatActivity) : DialogHost2 {

    /**
     * Created on first access and then reused by each later WeChat check.
     */
    private val wxApi: Lazy<IWXAPI> = lazy {
        WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true)
    }

    /**
     * 当前登录用户的账号信息，未登录或缺少凭证时为 null
     */
    override fun getAccountInfo(): AccountInfo? {
        // Needs both a current user and a session token; if either is missing the result is null.
        val user = AuthManager.currentUser
        if (user != null) {
            val token = ApiConfig.session.token
            if (token != null) {
                return AccountInfo(user.id, token, user.phone, user.loginMethod, user.email, user.avatarUrl)
            }
        }
        return null
    }

    /**
     * 会员中心页面入口
     */
    override fun openMembershipPage(url: String) {
        AppLinkRouter(url).navigate(activity, MembershipCenterPageVisit.Source.UserCenter)
    }

    /**
     * 显示桌面端扫码登录结果页
     */
    override fun showDesktopLoginResult(result: DesktopQrResult) {
        val intent = Intent(activity, DesktopLoginActivity::class.java)
        // A success passes its QR id as "qr_id", and an error passes its enum name as "error", so
        // the result page gets exactly one of the two extras.
        when (result) {
            is DesktopQrResult.Success -> intent.putExtra("qr_id", result.qrId)
            is DesktopQrResult.Error -> intent.putExtra("error", result.error.name)
        }
        activity.startActivity(intent)
    }

    /**
     *  弹出确认框，确认后跳转微信打开链接
     */
    override fun openInWeChat(url: String, extraData: String?) {
        // With extraData present and WeChat not installed, a toast is shown and the method returns
        // without the confirmation dialog.
        if (extraData != null && !wxApi.value.isWXAppInstalled) {
            val iwxapi = wxApi.value ?: WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true)
            if (!iwxapi.isWXAppInstalled) {
                ToastBuilder().apply {
                    messageResId = R.string.main_activity_error_wechat_not_installed
                }.show(activity)
            }
            return
        }

        val supportFragmentManager = activity.supportFragmentManager
        // Navigation runs only when the dialog's confirm callback fires, with this host and the
        // original url.
        val onConfirm = { ShortcutHelper.navigateToShortcut(this, url) }
        DialogHelper.showTwoButtonDialog(
            String.format(
                activity.getString(R.string.dialog_title_open_external_app),
                activity.getString(R.string.general_live_platform_wechat),
            ),
            supportFragmentManager,
        ) { onConfirm() }
    }

    /**
     *  购买会员dialog
     */
    override fun showPurchaseDialog() {
        AlertDialogBuilder().also { builder ->
            builder.titleResId = R.string.dialog_title_user_customer
            // Both buttons use the same listener class, and the purchase flag tells the choices
            // apart.
            builder.positiveListener = VipDialogClickListener2(this, purchase = true)
            builder.negativeListener = VipDialogClickListener2(this, purchase = false)
            builder.positiveTextResId = R.string.general_purchase_membership
            builder.negativeTextResId = R.string.general_close
            builder.cancelable = true
        }.build().apply {
            show(activity.supportFragmentManager, null)
        }
    }

    /**
     * 打开网页。
     *
     * - [url] 以 "http" 开头：按完整 URL 处理。
     * - 否则：视为站点相对路径，去掉开头的 "/" 后基于 academyServerUrl 解析。
     *   [inApp] 为 true 时用内置 [WebViewActivity] 打开。
     */
    override fun openWebPage(url: String, inApp: Boolean) {
        // Absolute input is parsed as is. For relative input, every leading slash is removed
        // first, so "//help" becomes "help" and is resolved against academyServerUrl. A parse
        // IllegalArgumentException yields null.
        val builder: HexDigits? = if (url.startsWith("http")) {
            try {
                UrlBuilder().apply { parse(null, url) }.build()
            } catch (e: IllegalArgumentException) {
                null
            }
        } else {
            val base = ApiConfig.academyServerUrl
            val relative = url.trimStart('/')
            val urlBuilder = try {
                UrlBuilder().apply { parse(base, relative) }
            } catch (e: IllegalArgumentException) {
                null
            }
            urlBuilder?.build()
        }

        // An unresolvable url is only logged, and nothing opens.
        if (builder == null) {
            Logger5.warn(LogCategory.App, "openWebPage: cannot resolve $url")
            return
        }
        // The in-app view gets the built object, while the external path gets only its url string.
        if (inApp) {
            WebViewActivity.openWebView(activity, builder)
        } else {
            WebViewActivity.openUrl(activity, builder.url)
        }

    }

    private var listener: TaskResultHandler? = null

    /**
     * 触发刷新用户微信绑定信息
     */
    override suspend fun refreshMembership() {
        // Runs the callback of any entry already published. That callback clears the entry and
        // completes the earlier waiter before a new entry is published.
        _callbackFlow.value?.second?.invoke()
        // A cached binding skips both the network fetch and the loading dialog.
        var binding = WechatBindingPrefetcher.getCachedBinding()
        if (binding == null) {
            val dialog = LoadingDialog(activity, R.style.Theme_VLogger_LoadingDialog).apply {
                backgroundColorRes = R.color.loading_dialog_content_background_color
                messageColorRes = R.color.loading_dialog_content_icon_color
                messageResId = null
                message = null
                indicatorColorRes = R.color.loading_dialog_content_icon_color
            }
            dialog.show()
            // finally dismisses the dialog even if the fetch throws or the coroutine is cancelled.
            val result = try {
                WechatBindingApi.fetchBinding()
            } finally {
                dialog.dismiss()
            }
            // A Failure shows its formatted error, and any other non-success shows the
            // disconnected message. In both cases no entry is published.
            if (result !is ApiResult.Success) {
                val error = (result as? ApiResult.Failure)?.error
                val message = if (error != null) {
                    ErrorMessageFormatter.format(error, activity)
                } else {
                    activity.getString(R.string.toast_internet_disconnected)
                }
                ToastBuilder().apply {
                    this.message = message
                    isError = true
                }.show(activity)
                return
            }
            binding = result.data as WechatBinding
            // Records the binding together with its user id and an elapsedRealtime timestamp.
            WechatBindingPrefetcher.cachedBinding = binding
            WechatBindingPrefetcher.cachedUserId = AuthManager.currentUser?.id
            WechatBindingPrefetcher.cachedAtMs = SystemClock.elapsedRealtime()
        }

        val user = AuthManager.currentUser
        val state = SourceCopier.createDefault()
        // lateinit lets the entry's own callback refer to the entry for compareAndSet.
        lateinit var updateEntry: ParamPair
        // Without a phone number, the masked phone comes from an empty string. displayName falls
        // back to the phone when the nickname is null.
        updateEntry = ParamPair(
            WechatBindingEntry(
                maskedPhone = maskPhone(user?.phone.orEmpty()),
                displayName = binding.nickname ?: user?.phone.orEmpty(),
                isBound = binding.alreadyBound,
            ),
            {
                _callbackFlow.compareAndSet(updateEntry, null)
                state.complete()
            },
        )
        // Publishes only when no entry is present, so an existing entry is never overwritten.
        _callbackFlow.compareAndSet(null, updateEntry)
        try {
            // Suspends until the callback completes state. finally removes the entry only if it is
            // still this one, so cancellation leaves no stale entry and never clears a newer one.
            state.loadSuspend()
        } finally {
            _callbackFlow.compareAndSet(updateEntry, null)
        }
    }

    /**
     * null means no binding entry is waiting; observers read it through callbackFlow.
     */
    private val _callbackFlow = MutableStateFlow<ParamPair?>(null)
    val callbackFlow = _callbackFlow.asStateFlow()

    /**
     * 启动扫码并等待结果。
     */
    override suspend fun waitForWeChatAuth(): Any? {
        // Reuses one lazily created scan host across calls.
        val host = scanHost.value
        return suspendCancellableCoroutine { cont ->
            val helper = if (Registry2.current != null) {
                null
            } else {
                // A fresh holder with a random UUID wraps the host and this continuation, and it
                // is registered before the scanner starts.
                MultiRoleHolder(UUID.randomUUID().toString(), Flag(ModeCallback(host, cont))).also {
                    Registry2.current = it
                }
            }

            if (helper == null) {
                cont.resume(ScanResult(ScanStatus.SCAN_IN_PROGRESS))
                return@suspendCancellableCoroutine
            }

            val permission = DesktopQrPermissionDelegate(host, helper)
            val singleReq = LegacyBarcodeScanner(
                permission,
                ScanCallback(host, helper),
                LambdaDispatcher3(helper),
            )
            singleReq.start()
            // Kept on the host so that cancellation can release it.
            host.scanner = singleReq
            cont.invokeOnCancellation {
                host.scanner?.release()
                host.scanner = null
                // Clears the registry only while it still holds this call's helper.
                if (Registry2.current === helper) {
                    Registry2.current = null
                }
            }
        }
    }

    /**
     * 更新使用订阅情况回调
     */
    override fun updateListener(callback: MultiCallbackAdapter?) {
        // The previous handler is always removed first, so passing null only unregisters it.
        listener?.let(UsageAllowanceManager.instance::removeListener)
        listener = null
        if (callback == null) return

        // Shared flag, starting true, that is handed to the new handler together with the
        // callback.
        val firstUpdate = Ref.BooleanRef().also { it.element = true }
        listener = TaskResultHandler(firstUpdate, callback).also {
            UsageAllowanceManager.instance.addListener(it)
        }
    }

    private val viewModel = lazy { CloseActionOwner(activity as android.content.Context) }
    private val scanHost = lazy { DesktopScanHost(activity) }


}
