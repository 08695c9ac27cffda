/*
 * Finishes a login that another screen started. Unless the view model already holds an active
 * flow, it starts a login from a WeChat code or verification token extra, and it finishes when
 * neither is present. Two coroutines collect flow state, and the UI is Compose content.
 * handleAuthSession completes the session at most once per activity. handleAuthError chooses
 * between a ban dialog, a stopped-flow dialog or a toast, and it reports whether a dialog took
 * over. Results from those two dialogs arrive through fragment result listeners.
 */
package com.rennovel.vlogger.android.activity

import android.os.Bundle
import com.rennovel.foundation.network.response.AuthFlowProvider
import com.rennovel.vlogger.android.bi.LoginMethod
import unnamed.AccountBannedHelper
import unnamed.AppLogger
import unnamed.AuthFlowCollectLambda
import unnamed.AuthFlowContentLambda
import unnamed.AuthFlowLambda
import unnamed.AuthFlowResponse
import unnamed.AuthFlowViewModel
import unnamed.BackPressHelper
import unnamed.BackPressLambda
import unnamed.BanPresentation
import unnamed.CaptionLayoutFactory
import unnamed.ComposeActivityHelper
import unnamed.ComposableLambda2
import unnamed.CoroutineStarter
import unnamed.ErrorTextFormatter
import unnamed.FragmentResultAdapter
import unnamed.LifecycleScopes
import unnamed.LogCategory
import unnamed.LoginNavigator
import unnamed.MaterialIcons
import unnamed.MobileVerification
import unnamed.NetworkError
import unnamed.SessionCompletionLambda
import unnamed.SystemBarsHelper
import unnamed.ToastBuilder
import unnamed.WeChatAuthRequest

class AuthFlowActivity : BaseActivity() {

    companion object {
        val AUTH_PAGE = LogCategory.Auth

        /**
         * Finds the login method whose name matches [value], falling back to WeChat.
         */
        fun parseLoginMethod(value: String): LoginMethod {
            // The match uses each entry's toString. For example, "TextCode" yields TextCode, while
            // an empty or unknown string yields Wechat.
            return LoginMethod.entries.firstOrNull {
                it.toString() == value
            } ?: LoginMethod.Wechat
        }
    }

    private val viewName = "AuthFlowView"
    /**
     * Created on first access through getViewModel.
     */
    private val authViewModel = lazy(AuthFlowLambda(this, 4))
    fun getViewModel(): AuthFlowViewModel = authViewModel.value as AuthFlowViewModel
    /**
     * Set on the first handleAuthSession call, so any later terminal responses are ignored.
     */
    var sessionHandled = false
    override fun getViewName(): String {
        return viewName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyDefaultBarStyles(this)
        BackPressHelper.addCallback(onBackPressedDispatcher, this, BackPressLambda(this, 0), 2)
        // Both listeners are tied to this activity's lifecycle. Each dialog's acknowledgement key
        // routes to its own AuthFlowLambda callback.
        supportFragmentManager.setFragmentResultListener(
            "AccountBannedDialog.acknowledged",
            this,
            FragmentResultAdapter(AuthFlowLambda(this, 2), 0),
        )
        supportFragmentManager.setFragmentResultListener(
            "AuthFlowStoppedDialog.acknowledged",
            this,
            FragmentResultAdapter(AuthFlowLambda(this, 3), 1),
        )

        // The method is stored as a string. When the extra is absent it defaults to Wechat's
        // toString, which parseLoginMethod maps back to Wechat.
        getViewModel().loginMethod = intent.getStringExtra("extra_login_method") ?: LoginMethod.Wechat.toString()

        // When the view model already holds a flow, no new login is started and the extras are not
        // read.
        if (getViewModel().activeFlow == null) {
            val wechatCode = intent.getStringExtra("extra_wechat_code")
            val verificationToken = intent.getStringExtra("extra_verification_token")
            when {
                // The WeChat code is checked first, so it wins when both extras are present. An
                // empty string counts as absent.
                !wechatCode.isNullOrEmpty() -> {
                    getViewModel().startLogin(
                        WeChatAuthRequest(wechatCode),
                        AuthFlowProvider.WeChat,
                    )
                }

                !verificationToken.isNullOrEmpty() -> {
                    getViewModel().startLogin(
                        MobileVerification(verificationToken),
                        AuthFlowProvider.Mobile,
                    )
                }

                else -> {
                    AppLogger.warn(
                        AUTH_PAGE,
                        "[AuthFlow] 没有凭证就被拉起来了，直接退出",
                    )
                    // finish does not leave onCreate, so the collectors and Compose content below
                    // are still set up.
                    finish()
                }
            }
        }

        CoroutineStarter.launch(LifecycleScopes.scopeOf(this), null, AuthFlowCollectLambda(this, null, 1), 3)
        CoroutineStarter.launch(LifecycleScopes.scopeOf(this), null, AuthFlowCollectLambda(this, null, 2), 3)

        val content = AuthFlowContentLambda(0, this)
        ComposeActivityHelper.setComposeContent(this, ComposableLambda2(-1726048853, content, true))
    }

    override fun onDestroy() {
        // The static cache is cleared before super.onDestroy runs.
        MaterialIcons.predicateCache = null
        super.onDestroy()
    }

    fun handleAuthSession(response: AuthFlowResponse) {
        // The flag is set before the null check, so a response without a session also uses up the
        // single allowed handling.
        if (sessionHandled) {
            return
        }
        sessionHandled = true
        val session = response.session
        if (session == null) {
            AppLogger.warn(AUTH_PAGE, "[AuthFlow] 终态没有 session，无法完成登录")
            finish()
            return
        }
        // Session completion runs in the activity's lifecycle scope.
        CoroutineStarter.launch(
            LifecycleScopes.scopeOf(this),
            null,
            SessionCompletionLambda(session, this, null, 13),
            3
        )
    }

    fun handleAuthError(error: NetworkError): Boolean {
        // A ban dialog takes priority over every other error handling and counts as handled.
        if (AccountBannedHelper.resolveBanPresentation(error) == BanPresentation.BanDialog) {
            AccountBannedHelper.showAccountBannedDialog(this, error)
            return true
        }

        // When the stopped-flow dialog cannot be shown, a long toast carries the same message. The
        // return value is then false, so true means a dialog is on screen.
        if (ErrorTextFormatter.stopsAuthFlow(error)) {
            val errorMessage = ErrorTextFormatter.format(error, this)
            val showDialog = CaptionLayoutFactory.showAuthFlowStoppedDialog(this, errorMessage)
            if (!showDialog) {
                val toast = ToastBuilder()
                toast.message = errorMessage
                toast.longDuration = true
                toast.show(this)
            }
            return showDialog
        }

        // Any other error shows a long toast and is reported as not handled by a dialog.
        val toast = ToastBuilder()
        toast.message = ErrorTextFormatter.format(error, this)
        toast.longDuration = true
        toast.show(this)

        return false
    }

    fun navigateToLoginMethod() {
        val loginMethod = parseLoginMethod(getViewModel().loginMethod)
        // Every method other than Wechat is sent to the TextCode login. An unparseable stored
        // value first becomes Wechat through parseLoginMethod.
        val targetMethod =
            when (loginMethod) {
                LoginMethod.Wechat -> LoginMethod.Wechat

                else -> LoginMethod.TextCode
            }
        LoginNavigator.startLogin(this, targetMethod, true)
    }
}
