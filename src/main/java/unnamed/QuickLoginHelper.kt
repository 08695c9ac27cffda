/*
 * Handles the app's login entry points: a one-tap carrier login page built with the JVerify UI
 * builder, the exchange of its login token for a verification token, a WeChat authorization
 * request, and a loading dialog shown while login work runs. showQuickLoginPage lays out the page
 * and waits for JVerifyHelper.loginAuth, then on success hands the token to exchangeCredential, so
 * callers receive VerifiedToken, VerificationFailed, CancelledResult or null. activeActivities is
 * a weakly keyed set used by showLoadingDialog to ignore repeat requests for an activity that
 * already has a dialog, without keeping finished activities reachable.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.LoginMethod
import com.rennovel.vlogger.android.bi.LoginMethodClick
import com.rennovel.vlogger.android.dashboard.guest.GuestDashboardActivity
import com.rennovel.vlogger.android.util.Constant
import java.util.Collections
import java.util.WeakHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object QuickLoginHelper {
    val logTag: LogTag = LogTag.Auth
    /**
     * Entries are also removed explicitly when the dialog coroutine ends, so the guard does not
     * depend on garbage collection.
     */
    val activeActivities: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    suspend fun exchangeCredential(credential: String): Any? {
        // The call built by exchangeCredentialOnIo runs on the IO dispatcher; its outcome is
        // mapped to a result type, failures are logged, and any outcome type not handled here is
        // reported.
        val outcome = withContext(Dispatchers.IO, exchangeCredentialOnIo(credential, null, 1.toByte()))
        return when {
            // Only the verificationToken of the response is kept.
            outcome is Success<*> -> VerifiedToken(((outcome as Success<*>).value as MobileVerificationResponse).verificationToken)
            outcome is ApiError -> {
                val error = (outcome as ApiError).error
                Logger5.warn(logTag, "[JV] 换验证凭证失败 error=%s", error.toString())
                VerificationFailed(error)
            }
            // A progress outcome is not expected from this one-shot call, so it is treated as a
            // failure with no error attached.
            outcome is PercentProgress -> {
                Logger5.logMessage(logTag, "[JV] 换验证凭证收到非预期的 Progress 结果")
                VerificationFailed(null)
            }
            else -> {
                ErrorReporter2.reportUnexpected()
                null
            }
        }
    }

    suspend fun showQuickLoginPage(activity: FragmentActivity, onOtherMobile: () -> Unit): Any? {
        val width = ScreenUtils.getScreenSize(activity).x
        val widthDp = ScreenUtils.pxToDp(activity, width)
        // Screens whose height, converted by ScreenUtils.pxToDp, is 780 or less get the Compact
        // layout, whose offsets and logo size feed the builder below.
        val layoutMode = if (ScreenUtils.pxToDp(activity, ScreenUtils.getScreenSize(activity).y) <= 780) {
            LoginLayoutMode.Compact
        } else {
            LoginLayoutMode.Regular
        }
        val uiConfig = JVerifyUIConfig.Builder()
            .setDimensionUnit(1)
            .setStatusBarHidden(false)
            .setStatusBarTransparent(false)
            .setStatusBarColorWithNav(true)
            .setStatusBarDarkMode(true)
            .setNavColor(-1)
            .setNavTransparent(false)
            .setNavText("")
            .setNavReturnImgPath("ic_pns_close")
            .setLogoImgPath("ic_login_logo")
            .setLogoWidth(layoutMode.logoSize.width)
            .setLogoHeight(layoutMode.logoSize.height)
            .setLogoOffsetY(layoutMode.logoOffsetY)
            .setSloganTextColor(activity.getColor(R.color.pns_slogan_text_color))
            .setSloganTextSize(12)
            .setSloganOffsetY(layoutMode.sloganOffsetY)
            .setNumberColor(activity.getColor(R.color.pns_number_text_color))
            .setNumberSize(24)
            .setNumFieldOffsetY(layoutMode.numFieldOffsetY)
            .setLogBtnText(activity.getString(R.string.login_mobile_quick_login))
            .setLogBtnTextColor(activity.getColor(R.color.text_on_brand_soft))
            .setLogBtnTextSize(16)
            .let { builder ->
                val lastMethod = SettingsStore.getValue(Constant.Key.LOGIN_LAST_METHOD, "")
                // Users whose last login method was one-key or text code get the button background
                // variant that marks the last used method.
                val buttonBg = if (lastMethod == LoginMethod.OneKey.toString() ||
                    lastMethod == LoginMethod.TextCode.toString()
                ) {
                    "background_pns_quick_login_button_last_login"
                } else {
                    "background_pns_quick_login_button"
                }
                builder.setLogBtnImgPath(buttonBg)
                    .setLogBtnWidth(widthDp - 30 * 2)
                    .setLogBtnOffsetX(30)
                    .setLogBtnHeight(56)
                    .setLogBtnOffsetY(layoutMode.logBtnOffsetY)
                    .applyPrivacyUiConfig(activity)
                    .setPrivacyTopOffsetY(layoutMode.privacyTopOffsetY)
                    .let { builder ->
                        val useOtherBtn = activity.layoutInflater.inflate(R.layout.layout_pns_use_other_mobile, null)
                        // The view fills the width, wraps its height (-1, -2) and aligns to the
                        // parent top (rule 10), with a top margin 64 dp past the login button's
                        // offset: an offset of 300 places it at 364 dp, below the 56-high button.
                        useOtherBtn.layoutParams = RelativeLayout.LayoutParams(-1, -2).apply {
                            addRule(10)
                            topMargin = ScreenUtils.dpToPx(activity, layoutMode.logBtnOffsetY + 64)
                        }
                        useOtherBtn.findViewById<TextView>(R.id.button_use_other_mobile)
                            .setOnClickListener(LambdaClickListener(OtherMobileLoginAction(22.toByte(), activity)))
                        builder.addCustomView(useOtherBtn, false, null).let { builder ->
                            // 底部自定义布局
                            val customView = activity.layoutInflater.inflate(R.layout.layout_pns_custom_view, null)
                            customView.layoutParams = RelativeLayout.LayoutParams(-1, -2).apply {
                                // Rule 12 aligns the custom bottom view to the bottom of its
                                // parent.
                                addRule(12)
                            }
                            val bottomPadding = ScreenUtils.dpToPx(activity, layoutMode.otherMobileMarginBottom)
                            val tinyMargin = activity.resources.getDimensionPixelSize(R.dimen.margin_small)
                            customView.setPadding(0, 0, 0, bottomPadding)
                            // The base bottom padding and the small margin are handed to
                            // BottomPaddingListener, which runs whenever window insets are applied
                            // to this view.
                            ViewCompat.setOnApplyWindowInsetsListener(customView, BottomPaddingListener(bottomPadding, tinyMargin))
                            customView.findViewById<ImageView>(R.id.button_switch_wechat_login)
                                .setOnClickListener(LambdaClickListener { onOtherMobile() })
                            builder.addCustomView(customView, false, null).build()
                        }
                    }
            }

        // Finishing the activity is the action passed to loginAuth alongside the UI config.
        val dismissOnBackPress: () -> Unit = { activity.finish() }
        val loginResult = JVerifyHelper.loginAuth(
            activity, uiConfig, dismissOnBackPress
        )
        // A cancel gives CancelledResult; a carrier failure is logged with its code and message
        // and gives VerificationFailed(null); a success continues to the token exchange; any other
        // value is reported and gives null.
        return when (loginResult) {
            LoginCancelled -> {
                Logger5.debug(logTag, "[JV] 用户取消授权")
                CancelledResult
            }
            is LoginFailureResult -> {
                Logger5.error(logTag, "[JV] 取号失败 code=%s content=%s", loginResult.code?.toString() ?: "null", loginResult.message ?: "")
                VerificationFailed(null)
            }
            is LoginSucceeded -> exchangeCredential(loginResult.loginToken)
            else -> {
                ErrorReporter2.reportUnexpected()
                null
            }
        }
    }

    fun loginWithWechat(activity: Activity) {
        val wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true)
        // If WeChat is not installed, an error toast is shown and nothing is logged or sent.
        if (!wxApi.isWXAppInstalled) {
            ToastMessage().apply {
                messageResId = R.string.main_activity_error_wechat_not_installed
                showAsError = true
            }.show(activity)
            return
        }
        LoginMethodClick(LoginMethod.Wechat).also {
            // The same click event goes to both analytics loggers.
            AnalyticsLogger.logEvent(it)
            Analytics2.sendEvent(it, LoginMethodClick::class.java)
        }
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            // The state is 16 letters from PhoneNumberPatterns.randomLetters, and the scope asks
            // for user info.
            state = PhoneNumberPatterns.randomLetters(16)
        }
        wxApi.sendReq(req)
    }

    fun showLoadingDialog(activity: FragmentActivity, onCancel: () -> Unit, onTimeout: () -> Unit) {
        // A second call for an activity already in activeActivities is ignored until the first
        // call's coroutine finishes.
        if (activity in activeActivities) {
            Logger5.debug(logTag, "[JV] 取号还在路上，忽略这次点击")
            return
        }
        activeActivities.add(activity)
        val loadingDialog = LoadingDialog(activity, R.style.Theme_VLogger_LoadingDialog).apply {
            messageResId = null
            message = null
            backgroundColorRes = R.color.loading_dialog_content_background_color
            messageColorRes = R.color.loading_dialog_content_icon_color
            indicatorColorRes = R.color.loading_dialog_content_icon_color
        }
        val observer = LifecycleObserver4(7.toByte(), loadingDialog)
        // Runs in the activity's lifecycleScope, so cancellation on destroy still reaches the
        // finally block, which detaches the observer, dismisses the dialog and clears the guard
        // entry.
        activity.lifecycleScope.launch {
            activity.lifecycle.addObserver(observer)
            try {
                // The two callbacks run in order inside the try, so an exception from either one
                // still triggers the cleanup.
                onCancel()
                onTimeout()
            } finally {
                activity.lifecycle.removeObserver(observer)
                loadingDialog.dismiss()
                activeActivities.remove(activity)
            }
        }
    }

    fun showDefaultLoadingDialog(activity: FragmentActivity) {
        // With no-op callbacks, the cleanup in showLoadingDialog runs as soon as its coroutine
        // starts.
        showLoadingDialog(activity, {}, {})
    }

    fun redirectToQuickLogin(context: Context, activity: Activity) {
        // Looks for a top activity matching ActivityPredicate for this activity; a
        // FragmentActivity gets the loading dialog, and anything else, null included, leads to the
        // guest dashboard.
        when (val topActivity = TopActivityFinder.find(ActivityPredicate(16.toByte(), activity))) {
            is FragmentActivity -> {
                Logger5.info(logTag, "[JV] 授权页垫在 %s 上", topActivity.javaClass.simpleName)
                showDefaultLoadingDialog(topActivity)
            }
            else -> {
                (Intent(context, GuestDashboardActivity::class.java).apply {
                    putExtra("pageIndex", 0)
                    putExtra("startsQuickLogin", true)
                    if (context !is Activity) {
                        // Starting an activity from a context that is not an Activity requires
                        // FLAG_ACTIVITY_NEW_TASK.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }).also { context.startActivity(it) }
            }
        }
    }
}
